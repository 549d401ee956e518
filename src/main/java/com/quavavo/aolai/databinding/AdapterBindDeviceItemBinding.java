/*
 * Binding type for the adapter_bind_device_item layout, exposing its delete icon and device-info
 * text as final view fields. Each static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind casts whatever the base bind returns for an already inflated view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills in the views through the protected constructor.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class AdapterBindDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDeviceInfo;

  /**
   * The base constructor receives _localFieldCount, the number of observable fields this binding
   * watches; the subclass passes 0.
   */
  protected AdapterBindDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvDeviceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDeviceInfo = tvDeviceInfo;
  }

  @NonNull
  public static AdapterBindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterBindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the layout id chooses which
    // subclass inflateInternal builds.
    return ViewDataBinding.<AdapterBindDeviceItemBinding>inflateInternal(inflater, R.layout.adapter_bind_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBindDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterBindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against
    // any parent.
    return ViewDataBinding.<AdapterBindDeviceItemBinding>inflateInternal(inflater, R.layout.adapter_bind_device_item, null, false, component);
  }

  @NonNull
  public static AdapterBindDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterBindDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and the cast expects the view to have been inflated
    // from adapter_bind_device_item.
    return (AdapterBindDeviceItemBinding)bind(component, view, R.layout.adapter_bind_device_item);
  }
}
