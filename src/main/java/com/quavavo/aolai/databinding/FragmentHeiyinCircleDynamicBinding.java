// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_circle_dynamic.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_circle_dynamic.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHeiyinCircleDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final SmartRefreshLayout listSmartRefreshUser;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llEmptyPageUser;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RecyclerView rlvListUser;

  protected FragmentHeiyinCircleDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSmartRefresh,
      SmartRefreshLayout listSmartRefreshUser, LinearLayout llEmptyPage,
      LinearLayout llEmptyPageUser, RecyclerView rlvList, RecyclerView rlvListUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.listSmartRefreshUser = listSmartRefreshUser;
    this.llEmptyPage = llEmptyPage;
    this.llEmptyPageUser = llEmptyPageUser;
    this.rlvList = rlvList;
    this.rlvListUser = rlvListUser;
  }

  @NonNull
  public static FragmentHeiyinCircleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_circle_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinCircleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinCircleDynamicBinding>inflateInternal(inflater, R.layout.fragment_heiyin_circle_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinCircleDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_circle_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinCircleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinCircleDynamicBinding>inflateInternal(inflater, R.layout.fragment_heiyin_circle_dynamic, null, false, component);
  }

  public static FragmentHeiyinCircleDynamicBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinCircleDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinCircleDynamicBinding)bind(component, view, R.layout.fragment_heiyin_circle_dynamic);
  }
}
