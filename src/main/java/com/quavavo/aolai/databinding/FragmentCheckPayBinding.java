// Stands in for the class the data-binding compiler generates from res/layout/fragment_check_pay.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_check_pay.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentCheckPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWashCar;

  @NonNull
  public final ImageView ckBalance;

  @NonNull
  public final ImageView ckCoupons;

  @NonNull
  public final ImageView ckOne;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvSingle;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvCardMumber;

  @NonNull
  public final TextView tvDeviceName;

  protected FragmentCheckPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWashCar, ImageView ckBalance, ImageView ckCoupons, ImageView ckOne,
      LayoutToolbarBinding includeToolbar, RecyclerView rvCoupons, RecyclerView rvMoney,
      RecyclerView rvSingle, TextView tvBalanceMoney, TextView tvCardMumber,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWashCar = btnWashCar;
    this.ckBalance = ckBalance;
    this.ckCoupons = ckCoupons;
    this.ckOne = ckOne;
    this.includeToolbar = includeToolbar;
    this.rvCoupons = rvCoupons;
    this.rvMoney = rvMoney;
    this.rvSingle = rvSingle;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvCardMumber = tvCardMumber;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static FragmentCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_check_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPayBinding>inflateInternal(inflater, R.layout.fragment_check_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_check_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPayBinding>inflateInternal(inflater, R.layout.fragment_check_pay, null, false, component);
  }

  public static FragmentCheckPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckPayBinding)bind(component, view, R.layout.fragment_check_pay);
  }
}
