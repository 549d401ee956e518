// Stands in for the class the data-binding compiler generates from res/layout/fragment_add_shop_user.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_add_shop_user.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentAddShopUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCoupon;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  protected FragmentAddShopUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddCoupon, EditText etPhone, EditText etRole,
      LayoutToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoupon = btnAddCoupon;
    this.etPhone = etPhone;
    this.etRole = etRole;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentAddShopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_shop_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddShopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddShopUserBinding>inflateInternal(inflater, R.layout.fragment_add_shop_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddShopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_shop_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddShopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddShopUserBinding>inflateInternal(inflater, R.layout.fragment_add_shop_user, null, false, component);
  }

  public static FragmentAddShopUserBinding bind(@NonNull View view) {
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
  public static FragmentAddShopUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddShopUserBinding)bind(component, view, R.layout.fragment_add_shop_user);
  }
}
