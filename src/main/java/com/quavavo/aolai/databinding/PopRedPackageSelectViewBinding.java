/*
 * Binds the pop_red_package_select_view layout: inflate creates the tree and passes its root to
 * bind. bind finds tvMapCancel, tvType1 and tvType2 and stores them, with the RelativeLayout root,
 * in final fields set once by the private constructor.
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

public final class PopRedPackageSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMapCancel;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private PopRedPackageSelectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMapCancel, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.tvMapCancel = tvMapCancel;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedPackageSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedPackageSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attachment is decided by the addView below; parent, when
    // supplied, still shapes the layout params, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.pop_red_package_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedPackageSelectViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // tvMapCancel is checked before tvType1 and tvType2; if both type views were missing, id
      // would be R.id.tvType1 at the break, so only that name reaches the message.
      id = R.id.tvMapCancel;
      TextView tvMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapCancel == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // This is reached once all three lookups succeed; the root cast needs a RelativeLayout.
      return new PopRedPackageSelectViewBinding((RelativeLayout) rootView, tvMapCancel, tvType1,
          tvType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
