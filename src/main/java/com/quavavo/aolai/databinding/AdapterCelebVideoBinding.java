/*
 * View binding for the adapter_celeb_video layout: a LinearLayout root holding two image views and
 * a count text view. inflate inflates the layout without attaching it, adds it to the parent only
 * on request, and then calls bind. bind finds each child by id in a fixed order and builds the
 * holder once all three are present. Otherwise it throws naming the first missing id.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class AdapterCelebVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivLick;

  @NonNull
  public final TextView tvLickNumber;

  private AdapterCelebVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBag,
      @NonNull ImageView ivLick, @NonNull TextView tvLickNumber) {
    this.rootView = rootView;
    this.ivBag = ivBag;
    this.ivLick = ivLick;
    this.tvLickNumber = tvLickNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCelebVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCelebVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_celeb_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCelebVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if ivLick is absent, the message names R.id.ivLick.
    missingId: {
      id = R.id.ivBag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.ivLick;
      ImageView ivLick = ViewBindings.findChildViewById(rootView, id);
      if (ivLick == null) {
        break missingId;
      }

      id = R.id.tvLickNumber;
      TextView tvLickNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLickNumber == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other view
      // type.
      return new AdapterCelebVideoBinding((LinearLayout) rootView, ivBag, ivLick, tvLickNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
