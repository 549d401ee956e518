// Stands in for the class the data-binding compiler generates from res/layout/fragment_new_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_new_home.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCoupon1;

  @NonNull
  public final ImageView ivCoupon2;

  @NonNull
  public final ImageView ivFloatingButton;

  @NonNull
  public final ImageView ivMerchantArea;

  @NonNull
  public final ImageView ivNewArea;

  @NonNull
  public final ImageView ivSvipArea;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final RecyclerView rvGrid7020;

  @NonNull
  public final RecyclerView rvGrid7021;

  @NonNull
  public final RecyclerView rvGrid7022;

  @NonNull
  public final RecyclerView rvGrid7023;

  @NonNull
  public final RecyclerView rvGrid7024;

  @NonNull
  public final RecyclerView rvGrid7025;

  @NonNull
  public final RecyclerView rvGrid7026;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvViewIncome;

  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTop, ImageView ivAvatar, ImageView ivCoupon1, ImageView ivCoupon2,
      ImageView ivFloatingButton, ImageView ivMerchantArea, ImageView ivNewArea,
      ImageView ivSvipArea, LinearLayout layoutUserInfo, RecyclerView rvGrid7020,
      RecyclerView rvGrid7021, RecyclerView rvGrid7022, RecyclerView rvGrid7023,
      RecyclerView rvGrid7024, RecyclerView rvGrid7025, RecyclerView rvGrid7026,
      SmartRefreshLayout smartRefresh, TextView tvGreeting, TextView tvViewIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.ivAvatar = ivAvatar;
    this.ivCoupon1 = ivCoupon1;
    this.ivCoupon2 = ivCoupon2;
    this.ivFloatingButton = ivFloatingButton;
    this.ivMerchantArea = ivMerchantArea;
    this.ivNewArea = ivNewArea;
    this.ivSvipArea = ivSvipArea;
    this.layoutUserInfo = layoutUserInfo;
    this.rvGrid7020 = rvGrid7020;
    this.rvGrid7021 = rvGrid7021;
    this.rvGrid7022 = rvGrid7022;
    this.rvGrid7023 = rvGrid7023;
    this.rvGrid7024 = rvGrid7024;
    this.rvGrid7025 = rvGrid7025;
    this.rvGrid7026 = rvGrid7026;
    this.smartRefresh = smartRefresh;
    this.tvGreeting = tvGreeting;
    this.tvViewIncome = tvViewIncome;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  public static FragmentNewHomeBinding bind(@NonNull View view) {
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
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
