/*
 * Inflates or binds the fragment_heiyin_markeing_activity layout and exposes its tab strip and
 * view pager as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and uses DataBindingUtil's
 * default component when none is given. The concrete subclass locates the two views and hands them
 * in through the protected constructor.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavavo.aolai.R;

public abstract class FragmentHeiyinMarkeingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes the located TabLayout and ViewPager here, with the count of watched
   * fields, which its subclass gives as 0.
   */
  protected FragmentHeiyinMarkeingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHeiyinMarkeingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters to the inflated view and, only when attachToRoot is true,
    // also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinMarkeingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinMarkeingActivityBinding>inflateInternal(inflater, R.layout.fragment_heiyin_markeing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinMarkeingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinMarkeingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHeiyinMarkeingActivityBinding>inflateInternal(inflater, R.layout.fragment_heiyin_markeing_activity, null, false, component);
  }

  public static FragmentHeiyinMarkeingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeiyinMarkeingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts the result to
    // this type.
    return (FragmentHeiyinMarkeingActivityBinding)bind(component, view, R.layout.fragment_heiyin_markeing_activity);
  }
}
