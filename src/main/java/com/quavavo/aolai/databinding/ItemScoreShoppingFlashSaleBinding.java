/*
 * Exposes the seven views of the item_score_shopping_flash_sale layout under a RelativeLayout
 * root. inflate creates the view tree and calls bind. bind resolves each child in a fixed order
 * and stops at the first one that is absent, turning its id into the exception message. A binding
 * only exists once every lookup has succeeded, so callers can use all fields without null checks.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class ItemScoreShoppingFlashSaleBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(), typed as RelativeLayout instead of the plain View
   * that the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once by the private constructor, which bind reaches only after
   * all seven lookups return a view.
   */
  @NonNull
  public final TextView flashSaleBrand;

  @NonNull
  public final ImageView flashSaleCart;

  @NonNull
  public final TextView flashSaleCountdown;

  @NonNull
  public final ImageView flashSaleImage;

  @NonNull
  public final TextView flashSaleName;

  @NonNull
  public final TextView flashSaleScore;

  @NonNull
  public final TextView flashSaleScoreIncome;

  /**
   * Private so that bind is the only way to create an instance; both inflate overloads end in
   * bind.
   */
  private ItemScoreShoppingFlashSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flashSaleBrand, @NonNull ImageView flashSaleCart,
      @NonNull TextView flashSaleCountdown, @NonNull ImageView flashSaleImage,
      @NonNull TextView flashSaleName, @NonNull TextView flashSaleScore,
      @NonNull TextView flashSaleScoreIncome) {
    this.rootView = rootView;
    this.flashSaleBrand = flashSaleBrand;
    this.flashSaleCart = flashSaleCart;
    this.flashSaleCountdown = flashSaleCountdown;
    this.flashSaleImage = flashSaleImage;
    this.flashSaleName = flashSaleName;
    this.flashSaleScore = flashSaleScore;
    this.flashSaleScoreIncome = flashSaleScoreIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreShoppingFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreShoppingFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand afterwards. This way bind gets the
    // layout root and not the parent. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_score_shopping_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreShoppingFlashSaleBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up, so a missing view can be named in the error.
    int id;
    // The lookups run in declaration order, and the first failure ends the block. If both the
    // countdown and the name are missing, only flashSaleCountdown is reported.
    missingId: {
      id = R.id.flashSaleBrand;
      TextView flashSaleBrand = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleBrand == null) {
        break missingId;
      }

      id = R.id.flashSaleCart;
      ImageView flashSaleCart = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleCart == null) {
        break missingId;
      }

      id = R.id.flashSaleCountdown;
      TextView flashSaleCountdown = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleCountdown == null) {
        break missingId;
      }

      id = R.id.flashSaleImage;
      ImageView flashSaleImage = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleImage == null) {
        break missingId;
      }

      id = R.id.flashSaleName;
      TextView flashSaleName = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleName == null) {
        break missingId;
      }

      id = R.id.flashSaleScore;
      TextView flashSaleScore = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleScore == null) {
        break missingId;
      }

      id = R.id.flashSaleScoreIncome;
      TextView flashSaleScoreIncome = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleScoreIncome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemScoreShoppingFlashSaleBinding((RelativeLayout) rootView, flashSaleBrand,
          flashSaleCart, flashSaleCountdown, flashSaleImage, flashSaleName, flashSaleScore,
          flashSaleScoreIncome);
    }
    // Converts the numeric id left by the failed step into its resource name, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
