/*
 * Holds typed references to the views of the product list layout: a search row with an input, a
 * clear icon and a search button, a horizontally scrolling category strip, three sort options, a
 * pull-to-refresh container around the product RecyclerView, and an empty-state panel. Callers get
 * an instance either from an inflate method, which builds a new view tree from
 * R.layout.fragment_product_list, or from bind, which wraps a tree that already exists. A concrete
 * subclass passes every view to the protected constructor once, and the fields are final, so the
 * references stay fixed for the life of the binding.
 */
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

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final HorizontalScrollView layoutCategory;

  @NonNull
  public final LinearLayout layoutCategoryItems;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSales;

  /**
   * Assigns each view argument to the field of the same name. A subclass must pass its views in
   * exactly this parameter order. Four LinearLayout parameters sit next to each other, and the
   * three sort TextViews are also adjacent, so swapping two of them would put the wrong view in a
   * field without any cast failure.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClearSearch, HorizontalScrollView layoutCategory,
      LinearLayout layoutCategoryItems, LinearLayout layoutSearch, LinearLayout layoutSort,
      LinearLayout llEmptyPage, RecyclerView rvProductList, SmartRefreshLayout smartRefresh,
      TextView tvSearchBtn, TextView tvSortDefault, TextView tvSortPrice, TextView tvSortSales) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.layoutCategory = layoutCategory;
    this.layoutCategoryItems = layoutCategoryItems;
    this.layoutSearch = layoutSearch;
    this.layoutSort = layoutSort;
    this.llEmptyPage = llEmptyPage;
    this.rvProductList = rvProductList;
    this.smartRefresh = smartRefresh;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSortDefault = tvSortDefault;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true the new tree is added
   * to root. When it is false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one, and uses the default
   * component. The cast in the overload below assumes the view was built from
   * fragment_product_list.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
