// Stands in for the class the data-binding compiler generates from res/layout/fragment_shop_income_data.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_shop_income_data.json).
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

import com.quavavo.aolai.R;

public abstract class FragmentShopIncomeDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopAvatar;

  @NonNull
  public final TextView tvDate30Days;

  @NonNull
  public final TextView tvDate7Days;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDateYesterday;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvOrderCoderCount;

  @NonNull
  public final TextView tvOrderCoderMoney;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserViewCount;

  protected FragmentShopIncomeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShopAvatar, TextView tvDate30Days, TextView tvDate7Days,
      TextView tvDateRange, TextView tvDateYesterday, TextView tvJoinTime,
      TextView tvOrderCoderCount, TextView tvOrderCoderMoney, TextView tvOrderCount,
      TextView tvOrderMoney, TextView tvRefundAmount, TextView tvShopName, TextView tvUpdateTime,
      TextView tvUserViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopAvatar = ivShopAvatar;
    this.tvDate30Days = tvDate30Days;
    this.tvDate7Days = tvDate7Days;
    this.tvDateRange = tvDateRange;
    this.tvDateYesterday = tvDateYesterday;
    this.tvJoinTime = tvJoinTime;
    this.tvOrderCoderCount = tvOrderCoderCount;
    this.tvOrderCoderMoney = tvOrderCoderMoney;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderMoney = tvOrderMoney;
    this.tvRefundAmount = tvRefundAmount;
    this.tvShopName = tvShopName;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserViewCount = tvUserViewCount;
  }

  @NonNull
  public static FragmentShopIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_income_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopIncomeDataBinding>inflateInternal(inflater, R.layout.fragment_shop_income_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopIncomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_income_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopIncomeDataBinding>inflateInternal(inflater, R.layout.fragment_shop_income_data, null, false, component);
  }

  public static FragmentShopIncomeDataBinding bind(@NonNull View view) {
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
  public static FragmentShopIncomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopIncomeDataBinding)bind(component, view, R.layout.fragment_shop_income_data);
  }
}
