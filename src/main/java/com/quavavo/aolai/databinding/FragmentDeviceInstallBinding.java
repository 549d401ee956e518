// Stands in for the class the data-binding compiler generates from res/layout/fragment_device_install.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_device_install.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentDeviceInstallBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeviceCode;

  @NonNull
  public final EditText etObject;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivScanDeviceCode;

  @NonNull
  public final RoundTextView rtConform;

  @NonNull
  public final TextView tvSelectHouse;

  protected FragmentDeviceInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDeviceCode, EditText etObject, LayoutToolbarBinding includeToolbar,
      ImageView ivScanDeviceCode, RoundTextView rtConform, TextView tvSelectHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeviceCode = etDeviceCode;
    this.etObject = etObject;
    this.includeToolbar = includeToolbar;
    this.ivScanDeviceCode = ivScanDeviceCode;
    this.rtConform = rtConform;
    this.tvSelectHouse = tvSelectHouse;
  }

  @NonNull
  public static FragmentDeviceInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_install, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceInstallBinding>inflateInternal(inflater, R.layout.fragment_device_install, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_install, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceInstallBinding>inflateInternal(inflater, R.layout.fragment_device_install, null, false, component);
  }

  public static FragmentDeviceInstallBinding bind(@NonNull View view) {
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
  public static FragmentDeviceInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceInstallBinding)bind(component, view, R.layout.fragment_device_install);
  }
}
