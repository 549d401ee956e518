// Stands in for the class the data-binding compiler generates from res/layout/fragment_group_buying.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_group_buying.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentGroupBuyingBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rlvList;

  protected FragmentGroupBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LayoutToolbarBinding includeToolbar, RectangleIndicator indicator,
      SmartRefreshLayout listSmartRefresh, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeToolbar = includeToolbar;
    this.indicator = indicator;
    this.listSmartRefresh = listSmartRefresh;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_buying, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBuyingBinding>inflateInternal(inflater, R.layout.fragment_group_buying, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_buying, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBuyingBinding>inflateInternal(inflater, R.layout.fragment_group_buying, null, false, component);
  }

  public static FragmentGroupBuyingBinding bind(@NonNull View view) {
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
  public static FragmentGroupBuyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupBuyingBinding)bind(component, view, R.layout.fragment_group_buying);
  }
}
