// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_shop_pay.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_shop_pay.json).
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

public abstract class FragmentHeiyinShopPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final EditText edtReportRemarks;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final ImageView ivVipRule1;

  @NonNull
  public final ImageView ivVipRule2;

  @NonNull
  public final TextView ivVipRuleName1;

  @NonNull
  public final TextView ivVipRuleName2;

  @NonNull
  public final ImageView ivVipSelect;

  @NonNull
  public final LinearLayout llIsVip;

  @NonNull
  public final LinearLayout llShopLeftRule;

  @NonNull
  public final LinearLayout llShopRightRule;

  @NonNull
  public final LinearLayout llShopRule;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvShopName;

  protected FragmentHeiyinShopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, EditText edtReportRemarks, EditText etInputMoney, ImageView ivVipRule1,
      ImageView ivVipRule2, TextView ivVipRuleName1, TextView ivVipRuleName2, ImageView ivVipSelect,
      LinearLayout llIsVip, LinearLayout llShopLeftRule, LinearLayout llShopRightRule,
      LinearLayout llShopRule, TextView tvMinMoney, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.edtReportRemarks = edtReportRemarks;
    this.etInputMoney = etInputMoney;
    this.ivVipRule1 = ivVipRule1;
    this.ivVipRule2 = ivVipRule2;
    this.ivVipRuleName1 = ivVipRuleName1;
    this.ivVipRuleName2 = ivVipRuleName2;
    this.ivVipSelect = ivVipSelect;
    this.llIsVip = llIsVip;
    this.llShopLeftRule = llShopLeftRule;
    this.llShopRightRule = llShopRightRule;
    this.llShopRule = llShopRule;
    this.tvMinMoney = tvMinMoney;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static FragmentHeiyinShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_shop_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinShopPayBinding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_shop_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinShopPayBinding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_pay, null, false, component);
  }

  public static FragmentHeiyinShopPayBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinShopPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinShopPayBinding)bind(component, view, R.layout.fragment_heiyin_shop_pay);
  }
}
