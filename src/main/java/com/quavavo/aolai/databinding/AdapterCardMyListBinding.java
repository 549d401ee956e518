/*
 * View binding for the adapter_card_my_list layout, whose root is a RoundLinearLayout holding the
 * card, shop and end-time text views, a right-hand container and the valid/invalid round labels.
 * The inflate methods inflate the layout and hand the root to bind. bind looks up each child by id
 * and builds the holder only when all six are found. If any child is missing, it throws with the
 * resource name of the first absent id.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public final class AdapterCardMyListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final RoundTextView tvInvalidCard;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final RoundTextView tvValidCard;

  /**
   * Private because instances are only made by bind after every child lookup has succeeded.
   */
  private AdapterCardMyListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llRight, @NonNull TextView tvCardName, @NonNull TextView tvEndTime,
      @NonNull RoundTextView tvInvalidCard, @NonNull TextView tvShopName,
      @NonNull RoundTextView tvValidCard) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvCardName = tvCardName;
    this.tvEndTime = tvEndTime;
    this.tvInvalidCard = tvInvalidCard;
    this.tvShopName = tvShopName;
    this.tvValidCard = tvValidCard;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. Attachment is
    // done manually below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_card_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardMyListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // not found. For example, a missing tvEndTime breaks out with id = R.id.tvEndTime.
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvInvalidCard;
      RoundTextView tvInvalidCard = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCard == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvValidCard;
      RoundTextView tvValidCard = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCard == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // RoundLinearLayout.
      return new AdapterCardMyListBinding((RoundLinearLayout) rootView, llRight, tvCardName,
          tvEndTime, tvInvalidCard, tvShopName, tvValidCard);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
