// Stands in for the class the data-binding compiler generates from res/layout/fragment_bind_devices.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_bind_devices.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentBindDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etDeviceCode;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvDeviceList;

  protected FragmentBindDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etDeviceCode, LayoutToolbarBinding includeToolbar,
      ImageView ivScan, LinearLayout llEmpty, RecyclerView rvDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDeviceCode = etDeviceCode;
    this.includeToolbar = includeToolbar;
    this.ivScan = ivScan;
    this.llEmpty = llEmpty;
    this.rvDeviceList = rvDeviceList;
  }

  @NonNull
  public static FragmentBindDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bind_devices, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBindDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindDevicesBinding>inflateInternal(inflater, R.layout.fragment_bind_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bind_devices, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBindDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindDevicesBinding>inflateInternal(inflater, R.layout.fragment_bind_devices, null, false, component);
  }

  public static FragmentBindDevicesBinding bind(@NonNull View view) {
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
  public static FragmentBindDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindDevicesBinding)bind(component, view, R.layout.fragment_bind_devices);
  }
}
