/*
 * Binds the adapter_luck_draw layout: a RelativeLayout root holding two RadioImageView2 children,
 * ivImg and ivImg1. Every inflate path goes through bind, which looks both up in that order and
 * throws if either is absent.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView2;

public final class AdapterLuckDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioImageView2 ivImg;

  @NonNull
  public final RadioImageView2 ivImg1;

  private AdapterLuckDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioImageView2 ivImg, @NonNull RadioImageView2 ivImg1) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImg1 = ivImg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_luck_draw, parent, false);
    // Attaching by hand rather than through inflate keeps root pointing at the inflated layout,
    // since inflate returns the parent when it attaches; a null parent here fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_img;
      RadioImageView2 ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      RadioImageView2 ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      return new AdapterLuckDrawBinding((RelativeLayout) rootView, ivImg, ivImg1);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if ivImg
    // is missing, ivImg1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
