// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_shop_send_product.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_shop_send_product.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quavavo.aolai.R;

public abstract class FragmentHeiyinShopSendProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final MaterialSpinner etInputShopType;

  @NonNull
  public final LinearLayout llExpressNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  protected FragmentHeiyinShopSendProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, EditText etInputName,
      MaterialSpinner etInputShopType, LinearLayout llExpressNo, TextView tvAddress,
      TextView tvName, TextView tvOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInputName = etInputName;
    this.etInputShopType = etInputShopType;
    this.llExpressNo = llExpressNo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
  }

  @NonNull
  public static FragmentHeiyinShopSendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_shop_send_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinShopSendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinShopSendProductBinding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_send_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinShopSendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_shop_send_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinShopSendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinShopSendProductBinding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_send_product, null, false, component);
  }

  public static FragmentHeiyinShopSendProductBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinShopSendProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinShopSendProductBinding)bind(component, view, R.layout.fragment_heiyin_shop_send_product);
  }
}
