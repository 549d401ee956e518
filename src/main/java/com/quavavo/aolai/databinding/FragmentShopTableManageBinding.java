// Stands in for the class the data-binding compiler generates from res/layout/fragment_shop_table_manage.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_shop_table_manage.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentShopTableManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTableList;

  @NonNull
  public final TextView tvAddTable;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShopName;

  protected FragmentShopTableManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTableList, TextView tvAddTable, TextView tvEmpty,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTableList = rvTableList;
    this.tvAddTable = tvAddTable;
    this.tvEmpty = tvEmpty;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static FragmentShopTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_table_manage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopTableManageBinding>inflateInternal(inflater, R.layout.fragment_shop_table_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopTableManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_table_manage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopTableManageBinding>inflateInternal(inflater, R.layout.fragment_shop_table_manage, null, false, component);
  }

  public static FragmentShopTableManageBinding bind(@NonNull View view) {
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
  public static FragmentShopTableManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopTableManageBinding)bind(component, view, R.layout.fragment_shop_table_manage);
  }
}
