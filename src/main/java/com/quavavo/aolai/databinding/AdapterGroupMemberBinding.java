/*
 * Inflates or wraps the adapter_group_member layout and exposes its LinearLayout root, a
 * CircleImageView ivCircleUserHead and tvName as final fields. bind looks up the two children and
 * throws if either is missing. Otherwise it builds the binding through the private constructor,
 * the only way a binding is made.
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
import com.sz.baseapp.view.CircleImageView;

public final class AdapterGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCircleUserHead;

  @NonNull
  public final TextView tvName;

  private AdapterGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivCircleUserHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCircleUserHead = ivCircleUserHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null. False leaves
    // attaching to the caller.
    View root = inflater.inflate(R.layout.adapter_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout missing both children reports this ID rather than tvName.
      id = R.id.ivCircleUserHead;
      CircleImageView ivCircleUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleUserHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new AdapterGroupMemberBinding((LinearLayout) rootView, ivCircleUserHead, tvName);
    }
    // Only reached after a break, when id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
