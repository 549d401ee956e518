/*
 * Binds a row whose LinearLayout root holds two image views and three text views. inflate builds
 * the tree from its layout resource, bind finds ivAddCart, ivProductImage, tvPrice, tvProductName
 * and tvSubtitle in that order, and the private constructor stores them in public final fields. A
 * missing child aborts binding with a NullPointerException naming the first one not found, so
 * callers never get a partly filled binding.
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
import com.sz.baseapp.view.RadioImageView;

public final class AdapterTakeoutProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  /**
   * Typed as RadioImageView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RadioImageView ivProductImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubtitle;

  private AdapterTakeoutProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCart, @NonNull RadioImageView ivProductImage,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivProductImage = ivProductImage;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTakeoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTakeoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_takeout_product_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTakeoutProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it.
    int id;
    missingId: {
      // ivAddCart is checked first, so if it and tvSubtitle are both missing, the message names
      // ivAddCart.
      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RadioImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdapterTakeoutProductItemBinding((LinearLayout) rootView, ivAddCart,
          ivProductImage, tvPrice, tvProductName, tvSubtitle);
    }
    // Example message: "Missing required view with ID: com.quavavo.aolai:id/tvSubtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
