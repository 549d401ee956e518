/*
 * Binds the pop_function_select_view layout: inflate builds the tree under an optional parent, and
 * bind looks up three TextViews, tvLaHei, tvMapCancel and tvTouShu, then stores them with the
 * RelativeLayout root. getRoot returns that root, and the public final fields give direct access
 * to the three text views.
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

public final class PopFunctionSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLaHei;

  @NonNull
  public final TextView tvMapCancel;

  @NonNull
  public final TextView tvTouShu;

  private PopFunctionSelectViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLaHei,
      @NonNull TextView tvMapCancel, @NonNull TextView tvTouShu) {
    this.rootView = rootView;
    this.tvLaHei = tvLaHei;
    this.tvMapCancel = tvMapCancel;
    this.tvTouShu = tvTouShu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFunctionSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFunctionSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent, if any, only lends layout params. addView
    // runs when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_function_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFunctionSelectViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order is tvLaHei, tvMapCancel, tvTouShu; with tvMapCancel missing, id stays
      // R.id.tvMapCancel at the break and tvTouShu is never looked up.
      id = R.id.tvLaHei;
      TextView tvLaHei = ViewBindings.findChildViewById(rootView, id);
      if (tvLaHei == null) {
        break missingId;
      }

      id = R.id.tvMapCancel;
      TextView tvMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCancel == null) {
        break missingId;
      }

      id = R.id.tvTouShu;
      TextView tvTouShu = ViewBindings.findChildViewById(rootView, id);
      if (tvTouShu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new PopFunctionSelectViewBinding((RelativeLayout) rootView, tvLaHei, tvMapCancel,
          tvTouShu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
