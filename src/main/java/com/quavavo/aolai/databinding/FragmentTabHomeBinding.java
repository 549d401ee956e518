/*
 * Holds the 25 views with ids from the fragment_tab_home layout as public final fields: banners,
 * indicators, RecyclerViews, text views, layouts, a SmartRefreshLayout and a NestedScrollView. The
 * static inflate and bind methods create or attach the binding for R.layout.fragment_tab_home
 * through ViewDataBinding's inflateInternal and bind. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Callers use the fields directly; nothing here is bound to data.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sz.baseapp.view.MarqueeTextView;
import com.sz.baseapp.view.RadioImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final Banner bannerAirLife;

  /**
   * Paired with banner in field naming only; nothing in this class connects the indicator to a
   * Banner.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RectangleIndicator indicator2;

  @NonNull
  public final RadioImageView ivCover3;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final RoundLinearLayout layoutNotice;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * Only stored here; whether it is shown or hidden is up to callers.
   */
  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llProduct3;

  @NonNull
  public final MarqueeTextView mtvNotice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundLinearLayout rlMyGroupTwo;

  @NonNull
  public final RecyclerView rlvCatList;

  @NonNull
  public final RecyclerView rlvList7;

  @NonNull
  public final RecyclerView rlvShopProductList;

  @NonNull
  public final RecyclerView rlvTopAdvList;

  @NonNull
  public final LinearLayout rlytSearch;

  @NonNull
  public final RoundTextView tvHomeSearch;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. A subclass therefore passes mapped slots out of sequence, for example banner2 from
   * slot 21 right after banner from slot 7.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner banner2, Banner bannerAirLife, RectangleIndicator indicator,
      RectangleIndicator indicator2, RadioImageView ivCover3, ImageView ivHomeScan,
      RoundLinearLayout layoutNotice, SmartRefreshLayout listSmartRefresh,
      LinearLayout llEmptyPage, LinearLayout llProduct, LinearLayout llProduct3,
      MarqueeTextView mtvNotice, NestedScrollView nestedScrollView,
      RoundLinearLayout rlMyGroupTwo, RecyclerView rlvCatList, RecyclerView rlvList7,
      RecyclerView rlvShopProductList, RecyclerView rlvTopAdvList, LinearLayout rlytSearch,
      RoundTextView tvHomeSearch, TextView tvMoney3, TextView tvShare, TextView tvShopTitle,
      TextView tvTitle3) {
    // The parent constructor runs first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner2 = banner2;
    this.bannerAirLife = bannerAirLife;
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.ivCover3 = ivCover3;
    this.ivHomeScan = ivHomeScan;
    this.layoutNotice = layoutNotice;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llProduct = llProduct;
    this.llProduct3 = llProduct3;
    this.mtvNotice = mtvNotice;
    this.nestedScrollView = nestedScrollView;
    this.rlMyGroupTwo = rlMyGroupTwo;
    this.rlvCatList = rlvCatList;
    this.rlvList7 = rlvList7;
    this.rlvShopProductList = rlvShopProductList;
    this.rlvTopAdvList = rlvTopAdvList;
    this.rlytSearch = rlytSearch;
    this.tvHomeSearch = tvHomeSearch;
    this.tvMoney3 = tvMoney3;
    this.tvShare = tvShare;
    this.tvShopTitle = tvShopTitle;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, LayoutInflater adds the inflated root to parent; when it is
    // false, parent only shapes the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged; a null value is passed
    // through as given.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root with no layout params from a
    // container.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere and only the binding is missing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's layout is fragment_tab_home.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
