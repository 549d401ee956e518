/*
 * Declares the six typed view fields of the product list layout and the static ways to get a
 * binding for it. The inflate overloads build a new view tree from
 * R.layout.fragment_heiyin_product_list, and bind attaches to a tree that already exists. Every
 * overload ends in a ViewDataBinding helper that receives this same layout id. The concrete
 * instance that helper returns fills the fields through the protected constructor.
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

public abstract class FragmentHeiyinProductListBinding extends ViewDataBinding {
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
   * Each field is final and is assigned only here. _localFieldCount goes on to ViewDataBinding,
   * which uses it to track observable fields.
   */
  protected FragmentHeiyinProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentHeiyinProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component. That component is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. If root is null, nothing is
    // attached.
    return ViewDataBinding.<FragmentHeiyinProductListBinding>inflateInternal(inflater, R.layout.fragment_heiyin_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHeiyinProductListBinding>inflateInternal(inflater, R.layout.fragment_heiyin_product_list, null, false, component);
  }

  public static FragmentHeiyinProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeiyinProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the product list layout, since the layout id
    // picks which binding type the helper returns.
    return (FragmentHeiyinProductListBinding)bind(component, view, R.layout.fragment_heiyin_product_list);
  }
}
