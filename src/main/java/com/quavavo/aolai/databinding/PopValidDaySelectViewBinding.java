/*
 * Binds the pop_valid_day_select_view layout: inflate builds and optionally attaches the tree, and
 * bind finds four TextViews, tvDay3, tvDay30, tvDay7 and tvMapCancel, saving them with the
 * RelativeLayout root. All fields are final and assigned once, and any null lookup aborts
 * construction, so a binding never holds a null view.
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

public final class PopValidDaySelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvMapCancel;

  private PopValidDaySelectViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay3,
      @NonNull TextView tvDay30, @NonNull TextView tvDay7, @NonNull TextView tvMapCancel) {
    this.rootView = rootView;
    this.tvDay3 = tvDay3;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvMapCancel = tvMapCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopValidDaySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopValidDaySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only gives layout params, and with
    // attachToParent true the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_valid_day_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopValidDaySelectViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the order tvDay3, tvDay30, tvDay7, tvMapCancel; with tvDay7 missing, id is
      // R.id.tvDay7 at the break and tvMapCancel is skipped.
      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay30;
      TextView tvDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvMapCancel;
      TextView tvMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCancel == null) {
        break missingId;
      }

      // This is reached only with all four views found; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new PopValidDaySelectViewBinding((RelativeLayout) rootView, tvDay3, tvDay30, tvDay7,
          tvMapCancel);
    }
    // getResourceName maps the id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
