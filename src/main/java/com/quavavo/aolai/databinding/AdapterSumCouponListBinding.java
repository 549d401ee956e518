/*
 * Binds a coupon group card whose RoundLinearLayout root holds a cover image, an llAdd container,
 * a nested RecyclerView and three text views. inflate builds the tree and optionally attaches it;
 * bind finds all six children in a fixed order and hands them to the private constructor. The
 * first child not found stops binding with a NullPointerException whose message carries that
 * child's resource name, so every public field of a returned binding is set.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;

public final class AdapterSumCouponListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RadioImageView ivCover;

  /**
   * The view found for llAdd is assigned as a LinearLayout, so a different widget under that id
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTitle;

  private AdapterSumCouponListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RadioImageView ivCover, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rlvList, @NonNull TextView tvMoney, @NonNull TextView tvSkuName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llAdd = llAdd;
    this.rlvList = rlvList;
    this.tvMoney = tvMoney;
    this.tvSkuName = tvSkuName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSumCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSumCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is separate, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_sum_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSumCouponListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it.
    int id;
    missingId: {
      // Lookups go ivCover, llAdd, rlvList, tvMoney, tvSkuName, tvTitle; for example, with rlvList
      // and tvTitle both absent, the error names rlvList.
      id = R.id.ivCover;
      RadioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout for this cast to succeed.
      return new AdapterSumCouponListBinding((RoundLinearLayout) rootView, ivCover, llAdd, rlvList,
          tvMoney, tvSkuName, tvTitle);
    }
    // Turns the failed id into a name such as com.quavavo.aolai:id/tvSkuName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
