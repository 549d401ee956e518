/*
 * Declares typed fields for the fragment_my_device_list layout: a SmartRefreshLayout around a
 * RecyclerView, an empty-page LinearLayout and a RoundTextView. It also provides static factories
 * that create or attach a binding. Each inflate overload reaches ViewDataBinding.inflateInternal,
 * and each bind overload reaches ViewDataBinding.bind, both with R.layout.fragment_my_device_list.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the four views through the protected constructor.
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RoundTextView rtDeviceInstall;

  /**
   * A subclass must pass the four views in this order and with these types. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected FragmentMyDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, RecyclerView rlvList,
      RoundTextView rtDeviceInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
    this.rtDeviceInstall = rtDeviceInstall;
  }

  @NonNull
  public static FragmentMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component parameter is typed as Object, and this overload is marked @Deprecated.
    return ViewDataBinding.<FragmentMyDeviceListBinding>inflateInternal(inflater, R.layout.fragment_my_device_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the new tree is returned unattached.
    return ViewDataBinding.<FragmentMyDeviceListBinding>inflateInternal(inflater, R.layout.fragment_my_device_list, null, false, component);
  }

  public static FragmentMyDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for R.layout.fragment_my_device_list from this view is
    // this class.
    return (FragmentMyDeviceListBinding)bind(component, view, R.layout.fragment_my_device_list);
  }
}
