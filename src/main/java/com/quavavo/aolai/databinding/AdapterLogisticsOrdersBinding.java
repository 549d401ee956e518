/*
 * Wraps the adapter_logistics_orders layout so callers reach its RelativeLayout root and three
 * children through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each child by id in order and either builds the instance or throws, naming the first
 * id not found.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class AdapterLogisticsOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private AdapterLogisticsOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytView, @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llytView = llytView;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogisticsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogisticsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attaching is left to the
    // check below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_logistics_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogisticsOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.llyt_view;
      LinearLayout llytView = ViewBindings.findChildViewById(rootView, id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AdapterLogisticsOrdersBinding((RelativeLayout) rootView, llytView, tvAddress,
          tvTime);
    }
    // Reached only through a break, with id still holding the failed lookup: a missing tv_address
    // leaves id at R.id.tv_address, and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
