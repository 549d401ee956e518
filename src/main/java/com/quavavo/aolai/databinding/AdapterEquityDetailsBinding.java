/*
 * Inflates or wraps the adapter_equity_details layout and exposes its LinearLayout root plus the
 * llDetails and tvTitle children as final fields. Both inflate overloads end in bind, which looks
 * up each child once and throws if either is absent, so a returned binding always holds non-null
 * views.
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

public final class AdapterEquityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvTitle;

  private AdapterEquityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEquityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEquityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params. Attaching happens below, and
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.adapter_equity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEquityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterEquityDetailsBinding((LinearLayout) rootView, llDetails, tvTitle);
    }
    // getResourceName turns the ID into a name such as com.quavavo.aolai:id/tvTitle for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
