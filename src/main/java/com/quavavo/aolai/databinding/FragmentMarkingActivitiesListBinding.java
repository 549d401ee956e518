/*
 * Holds the three id-bearing views of the fragment_marking_activities_list layout: a refresh
 * container, an empty-page panel and a RecyclerView. The static factories produce the binding
 * either by inflating R.layout.fragment_marking_activities_list through
 * ViewDataBinding.inflateInternal or by binding an existing root through ViewDataBinding.bind.
 * Overloads without a component substitute DataBindingUtil's default.
 */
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

public abstract class FragmentMarkingActivitiesListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The views are assigned as passed, in alphabetical order by id. The subclass shown maps them
   * from slots 1, 2 and 3.
   */
  protected FragmentMarkingActivitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentMarkingActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the four-argument overload, the parent supplies layout params, and it receives the
    // root only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkingActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the library-created binding, cast to this
    // type.
    return ViewDataBinding.<FragmentMarkingActivitiesListBinding>inflateInternal(inflater, R.layout.fragment_marking_activities_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMarkingActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkingActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and without container layout
    // params.
    return ViewDataBinding.<FragmentMarkingActivitiesListBinding>inflateInternal(inflater, R.layout.fragment_marking_activities_list, null, false, component);
  }

  public static FragmentMarkingActivitiesListBinding bind(@NonNull View view) {
    // Binds an already-inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkingActivitiesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_marking_activities_list, because that layout id is
    // what the library binds and what the cast assumes.
    return (FragmentMarkingActivitiesListBinding)bind(component, view, R.layout.fragment_marking_activities_list);
  }
}
