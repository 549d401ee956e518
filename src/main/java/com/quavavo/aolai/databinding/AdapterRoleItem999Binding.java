/*
 * Binds the adapter_role_item999 layout, whose root is itself the only bound view, a TextView.
 * bind does no child lookup; it casts the root and stores it twice.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavo.aolai.R;

public final class AdapterRoleItem999Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRole;

  /**
   * Both arguments are the same TextView, as bind passes rootView for each.
   */
  private AdapterRoleItem999Binding(@NonNull TextView rootView, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoleItem999Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoleItem999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only below, so bind gets the TextView and not the parent.
    View root = inflater.inflate(R.layout.adapter_role_item999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoleItem999Binding bind(@NonNull View rootView) {
    // The explicit check throws with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvRole = (TextView) rootView;

    return new AdapterRoleItem999Binding((TextView) rootView, tvRole);
  }
}
