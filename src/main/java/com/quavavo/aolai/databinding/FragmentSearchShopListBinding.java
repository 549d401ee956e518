/*
 * Holds typed references to the views of the fragment_search_shop_list layout: a search row with a
 * text field and a button, a refresh layout, an empty-page container and a list. The static
 * inflate overloads build the view tree from that layout and return its binding, and bind wraps a
 * tree that was already inflated from it. The overloads without a component pass the default
 * binding component on to the deprecated forms that take one. The constructor fills each field
 * once and the fields are final, so a binding keeps the same view objects for its whole life.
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

public abstract class FragmentSearchShopListBinding extends ViewDataBinding {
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
   * Only subclasses call this, passing views they have already looked up in the inflated tree; the
   * component, root and local field count go unchanged to the base class.
   */
  protected FragmentSearchShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentSearchShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShopListBinding>inflateInternal(inflater, R.layout.fragment_search_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentSearchShopListBinding>inflateInternal(inflater, R.layout.fragment_search_shop_list, null, false, component);
  }

  public static FragmentSearchShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast relies on the view
    // having been inflated from fragment_search_shop_list.
    return (FragmentSearchShopListBinding)bind(component, view, R.layout.fragment_search_shop_list);
  }
}
