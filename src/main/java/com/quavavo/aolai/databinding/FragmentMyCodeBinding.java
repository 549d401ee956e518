/*
 * Declares typed view fields for the fragment_my_code layout, including a title bar with back
 * button, two tab-like rows each with a label and a View, a code card with shop icon, vendor name
 * and vendor selector, and user name and share views. It provides static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my_code, using DataBindingUtil.getDefaultComponent() when no component is
 * given. FragmentMyCodeBindingImpl supplies the views through the protected constructor.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentMyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final RoundLinearLayout layoutCode;

  @NonNull
  public final LinearLayout llSharCode;

  @NonNull
  public final LinearLayout llShopCode;

  @NonNull
  public final RelativeLayout rlytTitle;

  @NonNull
  public final RoundTextView rtSelectVendor;

  @NonNull
  public final TextView tvSharCode;

  @NonNull
  public final TextView tvSharWx;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Typed as plain View, so any view class in the layout fits here.
   */
  @NonNull
  public final View vSharCode;

  @NonNull
  public final View vShopCode;

  /**
   * A subclass must pass the views in this parameter order, which follows the field names and not
   * their place in the layout. A mismatch would silently assign views to the wrong fields.
   */
  protected FragmentMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShar, ImageView ivBack, ImageView ivShopIcon, RoundLinearLayout layoutCode,
      LinearLayout llSharCode, LinearLayout llShopCode, RelativeLayout rlytTitle,
      RoundTextView rtSelectVendor, TextView tvSharCode, TextView tvSharWx, TextView tvShopCode,
      TextView tvUserName, TextView tvVendorName, View vSharCode, View vShopCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShar = imgShar;
    this.ivBack = ivBack;
    this.ivShopIcon = ivShopIcon;
    this.layoutCode = layoutCode;
    this.llSharCode = llSharCode;
    this.llShopCode = llShopCode;
    this.rlytTitle = rlytTitle;
    this.rtSelectVendor = rtSelectVendor;
    this.tvSharCode = tvSharCode;
    this.tvSharWx = tvSharWx;
    this.tvShopCode = tvShopCode;
    this.tvUserName = tvUserName;
    this.tvVendorName = tvVendorName;
    this.vSharCode = vSharCode;
    this.vShopCode = vShopCode;
  }

  @NonNull
  public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component parameter is typed as Object, and this overload is marked @Deprecated.
    return ViewDataBinding.<FragmentMyCodeBinding>inflateInternal(inflater, R.layout.fragment_my_code, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the caller decides where the tree goes.
    return ViewDataBinding.<FragmentMyCodeBinding>inflateInternal(inflater, R.layout.fragment_my_code, null, false, component);
  }

  public static FragmentMyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for R.layout.fragment_my_code from this view is this
    // class.
    return (FragmentMyCodeBinding)bind(component, view, R.layout.fragment_my_code);
  }
}
