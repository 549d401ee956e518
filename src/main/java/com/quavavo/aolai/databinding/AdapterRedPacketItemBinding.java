/*
 * Binds the adapter_red_packet_item layout, a LinearLayout root with a RadioImageView cover and
 * three TextViews. Both inflate paths end in bind, which searches the four ids in order and either
 * returns an instance holding all of them or throws, naming the first id not found.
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

import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;

public final class AdapterRedPacketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioImageView ivCover;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only once all four views are non-null.
   */
  private AdapterRedPacketItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioImageView ivCover, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here applies its layout params, while attaching stays below, so root remains
    // the inflated view.
    View root = inflater.inflate(R.layout.adapter_red_packet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedPacketItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivCover;
      // A view under this id that is not a RadioImageView throws ClassCastException at this
      // assignment.
      RadioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterRedPacketItemBinding((LinearLayout) rootView, ivCover, tvMoney, tvName,
          tvTime);
    }
    // Reached only by a break; a missing tvMoney leaves id at R.id.tvMoney, so tvName and tvTime
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
