// Stands in for the class the data-binding compiler generates from res/layout/fragment_online_outlet.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_online_outlet.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentOnlineOutletBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner7035;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final RecyclerView flashSaleRecyclerView;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final RecyclerView rvBrandGrid;

  @NonNull
  public final RecyclerView rvCategoryGrid;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFlashSaleMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSales;

  protected FragmentOnlineOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner7035, Banner bannerTop, RecyclerView flashSaleRecyclerView,
      LinearLayout layoutFlashSale, RecyclerView rvBrandGrid, RecyclerView rvCategoryGrid,
      RecyclerView rvProductList, SmartRefreshLayout smartRefresh, TextView tvFlashSaleMore,
      TextView tvSearch, TextView tvSortDefault, TextView tvSortPrice, TextView tvSortSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner7035 = banner7035;
    this.bannerTop = bannerTop;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.layoutFlashSale = layoutFlashSale;
    this.rvBrandGrid = rvBrandGrid;
    this.rvCategoryGrid = rvCategoryGrid;
    this.rvProductList = rvProductList;
    this.smartRefresh = smartRefresh;
    this.tvFlashSaleMore = tvFlashSaleMore;
    this.tvSearch = tvSearch;
    this.tvSortDefault = tvSortDefault;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @NonNull
  public static FragmentOnlineOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_online_outlet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineOutletBinding>inflateInternal(inflater, R.layout.fragment_online_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_online_outlet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineOutletBinding>inflateInternal(inflater, R.layout.fragment_online_outlet, null, false, component);
  }

  public static FragmentOnlineOutletBinding bind(@NonNull View view) {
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
  public static FragmentOnlineOutletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnlineOutletBinding)bind(component, view, R.layout.fragment_online_outlet);
  }
}
