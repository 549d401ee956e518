/*
 * Binds the pop_map_select_view layout: inflate builds the view tree, and bind resolves four
 * TextViews, tvMapBd, tvMapCancel, tvMapGd and tvMapTx, keeping them with the RelativeLayout root
 * in final fields. A caller gets either a binding with all four views or a NullPointerException
 * from bind naming the first absent id.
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

public final class PopMapSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMapBd;

  @NonNull
  public final TextView tvMapCancel;

  @NonNull
  public final TextView tvMapGd;

  @NonNull
  public final TextView tvMapTx;

  private PopMapSelectViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMapBd,
      @NonNull TextView tvMapCancel, @NonNull TextView tvMapGd, @NonNull TextView tvMapTx) {
    this.rootView = rootView;
    this.tvMapBd = tvMapBd;
    this.tvMapCancel = tvMapCancel;
    this.tvMapGd = tvMapGd;
    this.tvMapTx = tvMapTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a given parent supplies layout params only, and with
    // attachToParent true the addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.pop_map_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapSelectViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order is tvMapBd, tvMapCancel, tvMapGd, tvMapTx. For instance, if tvMapGd is
      // missing, the first two are found, id is R.id.tvMapGd at the break, and tvMapTx is never
      // checked.
      id = R.id.tvMapBd;
      TextView tvMapBd = ViewBindings.findChildViewById(rootView, id);
      if (tvMapBd == null) {
        break missingId;
      }

      id = R.id.tvMapCancel;
      TextView tvMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCancel == null) {
        break missingId;
      }

      id = R.id.tvMapGd;
      TextView tvMapGd = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGd == null) {
        break missingId;
      }

      id = R.id.tvMapTx;
      TextView tvMapTx = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTx == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for any other root type.
      return new PopMapSelectViewBinding((RelativeLayout) rootView, tvMapBd, tvMapCancel, tvMapGd,
          tvMapTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
