/*
 * Inflates or wraps the adapter_heiyin_circle layout, whose root is a RoundLinearLayout, and
 * exposes a RoundImageView and three TextViews as final fields. bind resolves the four children
 * once, in order, and throws naming the first one missing. Both inflate overloads end in bind.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RoundImageView;

public final class AdapterHeiyinCircleBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Filled from the view with ID ivGoods_img. The field name and the resource ID differ, so a
   * search for one will not find the other.
   */
  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvTime;

  private AdapterHeiyinCircleBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundImageView ivGoodsImg, @NonNull TextView tvCircleName,
      @NonNull TextView tvRemake, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvCircleName = tvCircleName;
    this.tvRemake = tvRemake;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeiyinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeiyinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The optional addView below is what attaches the
    // root.
    View root = inflater.inflate(R.layout.adapter_heiyin_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeiyinCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID keeps its underscore, so this line must change along with the ID in the
      // layout, not just the field.
      id = R.id.ivGoods_img;
      RoundImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvRemake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a RoundLinearLayout root. Another root type throws ClassCastException.
      return new AdapterHeiyinCircleBinding((RoundLinearLayout) rootView, ivGoodsImg, tvCircleName,
          tvRemake, tvTime);
    }
    // A missing ivGoods_img is reported as com.quavavo.aolai:id/ivGoods_img, the resource name
    // rather than the field name ivGoodsImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
