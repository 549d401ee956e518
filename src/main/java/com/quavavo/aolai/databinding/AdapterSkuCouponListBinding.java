/*
 * Binds a coupon row whose root is a RoundRelativeLayout holding a close icon and three text
 * views: inflate builds the tree, and bind checks ivClose, tvEndTime, tvMoney and tvName in that
 * order before the private constructor stores them. A missing child stops binding with a
 * NullPointerException naming that child's resource.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.quavavo.aolai.R;

public final class AdapterSkuCouponListBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private AdapterSkuCouponListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvEndTime, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkuCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkuCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; attaching, if asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sku_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkuCouponListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it.
    int id;
    missingId: {
      // If ivClose and tvName are both absent, the error names ivClose, because it is checked
      // first.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's root is a
      // RoundRelativeLayout.
      return new AdapterSkuCouponListBinding((RoundRelativeLayout) rootView, ivClose, tvEndTime,
          tvMoney, tvName);
    }
    // getResourceName turns the stored id into a package-qualified name, so the message reads like
    // "Missing required view with ID: com.quavavo.aolai:id/tvEndTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
