/*
 * Binds one product card layout: inflate builds the view tree from the layout resource, bind looks
 * up eleven required children by id, and the private constructor stores them in public final
 * fields, with the root kept behind getRoot. Callers either inflate fresh, optionally attaching to
 * a parent, or hand an existing root to bind. Lookups run in a fixed order, and the first absent
 * child aborts binding with a NullPointerException that names its resource, so a returned binding
 * always has every field set.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;

public final class AdapterShopProductItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioImageView ivProductImage;

  @NonNull
  public final RoundTextView tvBuyBtn;

  @NonNull
  public final RoundTextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePlus;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only non-null views
   * it has found.
   */
  private AdapterShopProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioImageView ivProductImage, @NonNull RoundTextView tvBuyBtn,
      @NonNull RoundTextView tvDiscount, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePlus, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvProductName, @NonNull TextView tvScore, @NonNull TextView tvScoreUnit,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvBuyBtn = tvBuyBtn;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPricePlus = tvPricePlus;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // and attaching is done below, so bind always receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_shop_product_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      // The lookups run in declaration order, so if both ivProductImage and tvPrice are absent,
      // the error names ivProductImage.
      id = R.id.ivProductImage;
      RadioImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvBuyBtn;
      RoundTextView tvBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBtn == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      RoundTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePlus;
      TextView tvPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePlus == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreUnit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new AdapterShopProductItemBinding((LinearLayout) rootView, ivProductImage, tvBuyBtn,
          tvDiscount, tvOriginalPrice, tvPrice, tvPricePlus, tvPriceSymbol, tvProductName, tvScore,
          tvScoreUnit, tvSubtitle);
    }
    // This gives the full name, such as "com.quavavo.aolai:id/tvPrice", so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
