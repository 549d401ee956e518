/*
 * Holds typed references to the six id-bearing views of the fragment_kxjy_product_list layout: a
 * search row with a text field and a button, a refresh container, an empty-page panel and a
 * RecyclerView. It also offers static factories that build the binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The final fields are filled once by the protected constructor, which a
 * subclass calls with views it has taken from the inflated tree.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentKxjyProductListBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSearch;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final RoundLinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The view arguments are stored exactly as given, with no null checks. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass shown passes 0.
   */
  protected FragmentKxjyProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSearch, EditText etSearchName, RoundLinearLayout layoutSearch,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearchName = etSearchName;
    this.layoutSearch = layoutSearch;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentKxjyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component. As with LayoutInflater, a non-null parent
    // still supplies layout params when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKxjyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through untyped. The returned object is whatever the library creates
    // for R.layout.fragment_kxjy_product_list, cast to this type.
    return ViewDataBinding.<FragmentKxjyProductListBinding>inflateInternal(inflater, R.layout.fragment_kxjy_product_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentKxjyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKxjyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a container and is not
    // attached to any view.
    return ViewDataBinding.<FragmentKxjyProductListBinding>inflateInternal(inflater, R.layout.fragment_kxjy_product_list, null, false, component);
  }

  public static FragmentKxjyProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKxjyProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_kxjy_product_list, because the
    // library is asked to bind that layout id.
    return (FragmentKxjyProductListBinding)bind(component, view, R.layout.fragment_kxjy_product_list);
  }
}
