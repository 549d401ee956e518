/*
 * Binds the pop_hotel_number_select_view layout, holding its RelativeLayout root and five
 * TextViews: tvMapCancel and tvNumber1 through tvNumber4. inflate creates and optionally attaches
 * the tree, then delegates to bind, which either finds all five views and builds the binding or
 * throws naming the first missing id. PopTaskStatusSelectViewBinding has the same field set, but
 * this class inflates a different layout resource.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class PopHotelNumberSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMapCancel;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  private PopHotelNumberSelectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMapCancel, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3, @NonNull TextView tvNumber4) {
    this.rootView = rootView;
    this.tvMapCancel = tvMapCancel;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHotelNumberSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHotelNumberSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only provides layout params, and the manual
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_hotel_number_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHotelNumberSelectViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run tvMapCancel first, then tvNumber1 to tvNumber4 in order. For example, with only
      // tvNumber3 absent, three views are found, id is R.id.tvNumber3 when the block breaks out,
      // and tvNumber4 is skipped.
      id = R.id.tvMapCancel;
      TextView tvMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCancel == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      // This is reached only with all five views present; a root other than RelativeLayout fails
      // the cast.
      return new PopHotelNumberSelectViewBinding((RelativeLayout) rootView, tvMapCancel, tvNumber1,
          tvNumber2, tvNumber3, tvNumber4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
