// Stands in for the class the data-binding compiler generates from res/layout/fragment_vendor_login.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_vendor_login.json).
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

public abstract class FragmentVendorLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView icHead;

  @NonNull
  public final TextView username;

  protected FragmentVendorLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView icHead, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.icHead = icHead;
    this.username = username;
  }

  @NonNull
  public static FragmentVendorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vendor_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVendorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorLoginBinding>inflateInternal(inflater, R.layout.fragment_vendor_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vendor_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVendorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorLoginBinding>inflateInternal(inflater, R.layout.fragment_vendor_login, null, false, component);
  }

  public static FragmentVendorLoginBinding bind(@NonNull View view) {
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
  public static FragmentVendorLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVendorLoginBinding)bind(component, view, R.layout.fragment_vendor_login);
  }
}
