/*
 * Binds a list section whose LinearLayout root holds a title, an amount text and a nested
 * RecyclerView for detail rows. inflate creates the tree, bind looks up rvSkuDetail, tvMoney and
 * tvTitle in turn, and the private constructor keeps them; any missing one ends binding with a
 * NullPointerException that names it.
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

import com.quavavo.aolai.R;

public final class AdapterSkuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvSkuDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private AdapterSkuListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSkuDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSkuDetail = rvSkuDetail;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when asked, so bind gets the
    // inflated root either way.
    View root = inflater.inflate(R.layout.adapter_sku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkuListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it.
    int id;
    missingId: {
      // rvSkuDetail is checked first, so it is named in the error whenever it is absent, whatever
      // else is missing.
      id = R.id.rvSkuDetail;
      RecyclerView rvSkuDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSkuDetail == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSkuListBinding((LinearLayout) rootView, rvSkuDetail, tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
