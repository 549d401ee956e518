/*
 * Binds the adapter_order_item layout: a LinearLayout root holding a CardView, a RecyclerView and
 * seven TextViews. The inflate overloads produce the view tree, and bind walks the nine ids in a
 * fixed order, building the instance only if every one is found and otherwise throwing with the
 * first missing id. Each instance holds one tree, since the fields are final.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class AdapterOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final TextView btnPayMoney;

  @NonNull
  public final TextView btnUserConfirm;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Private; only bind calls it, with nine views it has already checked for null.
   */
  private AdapterOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnLogistics, @NonNull TextView btnPayMoney,
      @NonNull TextView btnUserConfirm, @NonNull CardView layoutItem,
      @NonNull RecyclerView rvProductList, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogistics = btnLogistics;
    this.btnPayMoney = btnPayMoney;
    this.btnUserConfirm = btnUserConfirm;
    this.layoutItem = layoutItem;
    this.rvProductList = rvProductList;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params written on the layout's root are not applied from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the returned root is the inflated layout itself; the
    // explicit addView below handles attaching, and fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups follow field order; a TextView id that names another view type throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogistics;
      TextView btnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btnPayMoney;
      TextView btnPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMoney == null) {
        break missingId;
      }

      id = R.id.btnUserConfirm;
      TextView btnUserConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUserConfirm == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      // Only the reference is taken; nothing here sets an adapter or layout manager on this
      // RecyclerView.
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterOrderItemBinding((LinearLayout) rootView, btnCancel, btnLogistics,
          btnPayMoney, btnUserConfirm, layoutItem, rvProductList, tvOrderNo, tvOrderStatus,
          tvPayMoney);
    }
    // id still holds the failed lookup: a missing layoutItem is reported by its resource name, and
    // rvProductList and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
