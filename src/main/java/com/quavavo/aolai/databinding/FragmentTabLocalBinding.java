/*
 * Holds the 25 views with ids from the fragment_tab_local layout as public final fields, together
 * with a bindable LocalLifeVM view model. The static inflate and bind methods create or attach the
 * binding for R.layout.fragment_tab_local through ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones. The view
 * model is written through the abstract setViewModel, which a subclass implements, and is read
 * back through getViewModel from the protected mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.sz.jiliaolai.uimain.viewmodel.LocalLifeVM;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class FragmentTabLocalBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Typed as TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Typed as a plain View, so a caller that needs a more specific type must cast it.
   */
  @NonNull
  public final View indicatorPoints;

  @NonNull
  public final ImageView ivJiliEco1;

  @NonNull
  public final ImageView ivJiliEco2;

  @NonNull
  public final ImageView ivJiliEco3;

  @NonNull
  public final ImageView ivTravel1;

  @NonNull
  public final ImageView ivTravel2;

  @NonNull
  public final ImageView ivTravel3;

  @NonNull
  public final LinearLayout llJiliEco;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabPoints;

  @NonNull
  public final LinearLayout llTravelEnt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noticeBarLayout;

  /**
   * Only the views are exposed here; each RecyclerView's adapter and layout manager are set by
   * callers.
   */
  @NonNull
  public final RecyclerView rvBrandChain;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabPoints;

  @Bindable
  protected LocalLifeVM mViewModel;

  /**
   * Parameter order is alphabetical by field name, so a subclass passes mapped slots out of layout
   * order.
   */
  protected FragmentTabLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView etSearch, CircleIndicator indicator, View indicatorPoints,
      ImageView ivJiliEco1, ImageView ivJiliEco2, ImageView ivJiliEco3, ImageView ivTravel1,
      ImageView ivTravel2, ImageView ivTravel3, LinearLayout llJiliEco, LinearLayout llSearchBox,
      LinearLayout llTabAll, LinearLayout llTabPoints, LinearLayout llTravelEnt,
      NestedScrollView nestedScrollView, LinearLayout noticeBarLayout, RecyclerView rvBrandChain,
      RecyclerView rvCategory, RecyclerView rvShopList, LinearLayout searchBarLayout,
      TextView tvLoadMore, TextView tvNotice, TextView tvTabAll, TextView tvTabPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.indicatorPoints = indicatorPoints;
    this.ivJiliEco1 = ivJiliEco1;
    this.ivJiliEco2 = ivJiliEco2;
    this.ivJiliEco3 = ivJiliEco3;
    this.ivTravel1 = ivTravel1;
    this.ivTravel2 = ivTravel2;
    this.ivTravel3 = ivTravel3;
    this.llJiliEco = llJiliEco;
    this.llSearchBox = llSearchBox;
    this.llTabAll = llTabAll;
    this.llTabPoints = llTabPoints;
    this.llTravelEnt = llTravelEnt;
    this.nestedScrollView = nestedScrollView;
    this.noticeBarLayout = noticeBarLayout;
    this.rvBrandChain = rvBrandChain;
    this.rvCategory = rvCategory;
    this.rvShopList = rvShopList;
    this.searchBarLayout = searchBarLayout;
    this.tvLoadMore = tvLoadMore;
    this.tvNotice = tvNotice;
    this.tvTabAll = tvTabAll;
    this.tvTabPoints = tvTabPoints;
  }

  /**
   * Abstract so that a subclass decides how a new view model is stored and whether it triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LocalLifeVM viewModel);

  @Nullable
  public LocalLifeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only provides
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to inflateInternal with fragment_tab_local and returns its binding.
    return ViewDataBinding.<FragmentTabLocalBinding>inflateInternal(inflater, R.layout.fragment_tab_local, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root.
    return ViewDataBinding.<FragmentTabLocalBinding>inflateInternal(inflater, R.layout.fragment_tab_local, null, false, component);
  }

  @NonNull
  public static FragmentTabLocalBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from fragment_tab_local.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_tab_local.
    return (FragmentTabLocalBinding)bind(component, view, R.layout.fragment_tab_local);
  }
}
