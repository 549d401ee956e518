// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_address_edit.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_address_edit.json).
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

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtAddressDetails;

  @NonNull
  public final EditText edtContactPersonName;

  @NonNull
  public final EditText edtContactPersonPhone;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSettingOpenClose;

  @NonNull
  public final LinearLayout llDetailsAddress;

  @NonNull
  public final TextView tvDetailsAddressContent;

  @NonNull
  public final TextView tvLocation;

  protected FragmentHeiyinAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, EditText edtAddressDetails,
      EditText edtContactPersonName, EditText edtContactPersonPhone,
      LayoutToolbarBinding includeToolbar, ImageView ivSettingOpenClose,
      LinearLayout llDetailsAddress, TextView tvDetailsAddressContent, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtAddressDetails = edtAddressDetails;
    this.edtContactPersonName = edtContactPersonName;
    this.edtContactPersonPhone = edtContactPersonPhone;
    this.includeToolbar = includeToolbar;
    this.ivSettingOpenClose = ivSettingOpenClose;
    this.llDetailsAddress = llDetailsAddress;
    this.tvDetailsAddressContent = tvDetailsAddressContent;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static FragmentHeiyinAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_address_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAddressEditBinding>inflateInternal(inflater, R.layout.fragment_heiyin_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_address_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAddressEditBinding>inflateInternal(inflater, R.layout.fragment_heiyin_address_edit, null, false, component);
  }

  public static FragmentHeiyinAddressEditBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinAddressEditBinding)bind(component, view, R.layout.fragment_heiyin_address_edit);
  }
}
