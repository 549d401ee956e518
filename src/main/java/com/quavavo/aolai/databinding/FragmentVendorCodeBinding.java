// Stands in for the class the data-binding compiler generates from res/layout/fragment_vendor_code.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_vendor_code.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentVendorCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShar;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout llShopRule;

  @NonNull
  public final RoundTextView rtSaveImg;

  @NonNull
  public final RoundTextView rtSelectVendor;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVendorName;

  protected FragmentVendorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShar, LinearLayout layoutCode, LinearLayout llShopRule, RoundTextView rtSaveImg,
      RoundTextView rtSelectVendor, TextView tvUserName, TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShar = imgShar;
    this.layoutCode = layoutCode;
    this.llShopRule = llShopRule;
    this.rtSaveImg = rtSaveImg;
    this.rtSelectVendor = rtSelectVendor;
    this.tvUserName = tvUserName;
    this.tvVendorName = tvVendorName;
  }

  @NonNull
  public static FragmentVendorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vendor_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVendorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorCodeBinding>inflateInternal(inflater, R.layout.fragment_vendor_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vendor_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVendorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorCodeBinding>inflateInternal(inflater, R.layout.fragment_vendor_code, null, false, component);
  }

  public static FragmentVendorCodeBinding bind(@NonNull View view) {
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
  public static FragmentVendorCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVendorCodeBinding)bind(component, view, R.layout.fragment_vendor_code);
  }
}
