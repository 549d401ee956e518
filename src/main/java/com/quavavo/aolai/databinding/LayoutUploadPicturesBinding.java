/*
 * Binds the layout_upload_pictures layout, which exposes no child views: inflate creates the tree,
 * and bind only checks and casts its root, kept as the LinearLayout returned by getRoot.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavo.aolai.R;

public final class LayoutUploadPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutUploadPicturesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, lends layout params, and attachment
    // happens through addView only if asked.
    View root = inflater.inflate(R.layout.layout_upload_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadPicturesBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure case is a null root, reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUploadPicturesBinding((LinearLayout) rootView);
  }
}
