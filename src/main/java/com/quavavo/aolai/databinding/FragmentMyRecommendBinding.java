// Stands in for the class the data-binding compiler generates from res/layout/fragment_my_recommend.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_my_recommend.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentMyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMineOrders;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llVendor;

  @NonNull
  public final RelativeLayout rlShopUser;

  @NonNull
  public final TextView tvMoneyToday;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvMyShopToday;

  @NonNull
  public final TextView tvMyShopTotal;

  @NonNull
  public final TextView tvShopToday;

  @NonNull
  public final TextView tvShopTotal;

  @NonNull
  public final TextView tvUserToday;

  @NonNull
  public final TextView tvUserTotal;

  @NonNull
  public final TextView tvVendorCheck;

  @NonNull
  public final TextView tvVendorName;

  protected FragmentMyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMineOrders, LinearLayout llInvite, LinearLayout llVendor,
      RelativeLayout rlShopUser, TextView tvMoneyToday, TextView tvMoneyTotal,
      TextView tvMyShopToday, TextView tvMyShopTotal, TextView tvShopToday, TextView tvShopTotal,
      TextView tvUserToday, TextView tvUserTotal, TextView tvVendorCheck, TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMineOrders = layoutMineOrders;
    this.llInvite = llInvite;
    this.llVendor = llVendor;
    this.rlShopUser = rlShopUser;
    this.tvMoneyToday = tvMoneyToday;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvMyShopToday = tvMyShopToday;
    this.tvMyShopTotal = tvMyShopTotal;
    this.tvShopToday = tvShopToday;
    this.tvShopTotal = tvShopTotal;
    this.tvUserToday = tvUserToday;
    this.tvUserTotal = tvUserTotal;
    this.tvVendorCheck = tvVendorCheck;
    this.tvVendorName = tvVendorName;
  }

  @NonNull
  public static FragmentMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRecommendBinding>inflateInternal(inflater, R.layout.fragment_my_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRecommendBinding>inflateInternal(inflater, R.layout.fragment_my_recommend, null, false, component);
  }

  public static FragmentMyRecommendBinding bind(@NonNull View view) {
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
  public static FragmentMyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyRecommendBinding)bind(component, view, R.layout.fragment_my_recommend);
  }
}
