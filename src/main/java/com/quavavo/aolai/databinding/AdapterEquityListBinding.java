/*
 * Inflates or wraps the adapter_equity_list layout, whose root is a RoundLinearLayout, and exposes
 * the rvSkuDetail RecyclerView and tvTitle as final fields. The one-argument inflate delegates
 * with no parent. The three-argument one inflates, attaches if asked, and passes the root to bind,
 * where the children are resolved.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

public final class AdapterEquityListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvSkuDetail;

  @NonNull
  public final TextView tvTitle;

  private AdapterEquityListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rvSkuDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSkuDetail = rvSkuDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEquityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEquityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_equity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEquityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSkuDetail;
      RecyclerView rvSkuDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSkuDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundLinearLayout. A different root type fails
      // with ClassCastException rather than the missing-view error.
      return new AdapterEquityListBinding((RoundLinearLayout) rootView, rvSkuDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
