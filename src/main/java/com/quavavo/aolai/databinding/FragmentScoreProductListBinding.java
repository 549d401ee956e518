// Stands in for the class the data-binding compiler generates from res/layout/fragment_score_product_list.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_score_product_list.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScoreProductListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llSubCategoryContainer;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final HorizontalScrollView subCategorySection;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSortSales;

  @NonNull
  public final TextView tvSortScore;

  protected FragmentScoreProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClearSearch, LinearLayout llEmptyPage,
      LinearLayout llSubCategoryContainer, RecyclerView rvProductList,
      HorizontalScrollView subCategorySection, SmartRefreshLayout swipeRefresh, TabLayout tablayout,
      TextView tvFilter, TextView tvSortSales, TextView tvSortScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.llEmptyPage = llEmptyPage;
    this.llSubCategoryContainer = llSubCategoryContainer;
    this.rvProductList = rvProductList;
    this.subCategorySection = subCategorySection;
    this.swipeRefresh = swipeRefresh;
    this.tablayout = tablayout;
    this.tvFilter = tvFilter;
    this.tvSortSales = tvSortSales;
    this.tvSortScore = tvSortScore;
  }

  @NonNull
  public static FragmentScoreProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_score_product_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScoreProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreProductListBinding>inflateInternal(inflater, R.layout.fragment_score_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_score_product_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScoreProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreProductListBinding>inflateInternal(inflater, R.layout.fragment_score_product_list, null, false, component);
  }

  public static FragmentScoreProductListBinding bind(@NonNull View view) {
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
  public static FragmentScoreProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreProductListBinding)bind(component, view, R.layout.fragment_score_product_list);
  }
}
