/*
 * Inflates or wraps the adapter_heiyin_address layout and exposes its LinearLayout root with six
 * TextViews, from cbDefaultAddr to userphone, as final fields. The inflate overloads create the
 * view tree and pass it to bind. bind checks all six IDs in order before the private constructor
 * stores them, so callers never see a binding with a missing view.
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

public final class AdapterHeiyinAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this ID may be a TextView or any subclass. Code using it
   * gets only TextView methods without a cast.
   */
  @NonNull
  public final TextView cbDefaultAddr;

  @NonNull
  public final TextView tvAddressDel;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView useraddress;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView userphone;

  private AdapterHeiyinAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbDefaultAddr, @NonNull TextView tvAddressDel,
      @NonNull TextView tvAddressEdit, @NonNull TextView useraddress, @NonNull TextView username,
      @NonNull TextView userphone) {
    this.rootView = rootView;
    this.cbDefaultAddr = cbDefaultAddr;
    this.tvAddressDel = tvAddressDel;
    this.tvAddressEdit = tvAddressEdit;
    this.useraddress = useraddress;
    this.username = username;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeiyinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and its root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeiyinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_heiyin_address, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeiyinAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order, starting here, so if several IDs are absent only the first is
      // reported.
      id = R.id.cbDefaultAddr;
      TextView cbDefaultAddr = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddr == null) {
        break missingId;
      }

      id = R.id.tvAddressDel;
      TextView tvAddressDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDel == null) {
        break missingId;
      }

      id = R.id.tvAddressEdit;
      TextView tvAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEdit == null) {
        break missingId;
      }

      id = R.id.useraddress;
      TextView useraddress = ViewBindings.findChildViewById(rootView, id);
      if (useraddress == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.userphone;
      TextView userphone = ViewBindings.findChildViewById(rootView, id);
      if (userphone == null) {
        break missingId;
      }

      return new AdapterHeiyinAddressBinding((LinearLayout) rootView, cbDefaultAddr, tvAddressDel,
          tvAddressEdit, useraddress, username, userphone);
    }
    // For example, a layout without useraddress stops at the fourth check and puts
    // com.quavavo.aolai:id/useraddress in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
