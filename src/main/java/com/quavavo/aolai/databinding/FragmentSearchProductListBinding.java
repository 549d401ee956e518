/*
 * Holds typed references to a RoundTextView, an EditText, a RoundLinearLayout, a
 * SmartRefreshLayout, a LinearLayout and a RecyclerView from the fragment_search_product_list
 * layout. The static inflate and bind overloads all resolve through ViewDataBinding with that
 * layout id, and FragmentSearchProductListBindingImpl supplies the views through the protected
 * constructor. No variables or listeners are declared, so callers attach behaviour to the exposed
 * fields themselves.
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

public abstract class FragmentSearchProductListBinding extends ViewDataBinding {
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
   * Parameters follow field order, and the Impl passes 0 local fields because nothing here is
   * observed.
   */
  protected FragmentSearchProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSearch, EditText etSearchName,
      RoundLinearLayout layoutSearch, SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearchName = etSearchName;
    this.layoutSearch = layoutSearch;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts a component of any type; the other inflate forms delegate
   * here or to the two-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductListBinding>inflateInternal(inflater, R.layout.fragment_search_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductListBinding>inflateInternal(inflater, R.layout.fragment_search_product_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_search_product_list; the result is cast to
   * this type.
   */
  public static FragmentSearchProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchProductListBinding)bind(component, view, R.layout.fragment_search_product_list);
  }
}
