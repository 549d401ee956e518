/*
 * Gives typed, final references to the views of the fragment_max_shop_pay layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, and the data binding
 * runtime returns the concrete subclass. Only that subclass reaches the protected constructor,
 * passing in each view it located. Overloads without a component argument fill in
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

/**
 * Abstract, so instances come only from the static factories; every view field is public and final
 * and is fixed once the constructor has run.
 */
public abstract class FragmentMaxShopPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final EditText edtReportRemarks;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etUserPhone;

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
  public final RelativeLayout layoutScore;

  @NonNull
  public final LinearLayout llIsVip;

  @NonNull
  public final LinearLayout llShopLeftRule;

  @NonNull
  public final LinearLayout llShopRightRule;

  @NonNull
  public final LinearLayout llShopRule;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVipName;

  /**
   * Views arrive in the same order as the field declarations, and the caller must keep that order.
   * Several neighbouring arguments share a type, such as the four TextViews at the end, so
   * swapping two would still compile but store the wrong view in a field.
   */
  protected FragmentMaxShopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView btnPay, EditText edtReportRemarks, EditText etInputMoney,
      EditText etUserPhone, ImageView ivVipRule1, ImageView ivVipRule2, TextView ivVipRuleName1,
      TextView ivVipRuleName2, ImageView ivVipSelect, RelativeLayout layoutScore,
      LinearLayout llIsVip, LinearLayout llShopLeftRule, LinearLayout llShopRightRule,
      LinearLayout llShopRule, TextView tvAllMoney, TextView tvMinMoney, TextView tvShopName,
      TextView tvVipName) {
    // The base is set up before any field is assigned; _localFieldCount tells it how many observed
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnPay = btnPay;
    this.edtReportRemarks = edtReportRemarks;
    this.etInputMoney = etInputMoney;
    this.etUserPhone = etUserPhone;
    this.ivVipRule1 = ivVipRule1;
    this.ivVipRule2 = ivVipRule2;
    this.ivVipRuleName1 = ivVipRuleName1;
    this.ivVipRuleName2 = ivVipRuleName2;
    this.ivVipSelect = ivVipSelect;
    this.layoutScore = layoutScore;
    this.llIsVip = llIsVip;
    this.llShopLeftRule = llShopLeftRule;
    this.llShopRightRule = llShopRightRule;
    this.llShopRule = llShopRule;
    this.tvAllMoney = tvAllMoney;
    this.tvMinMoney = tvMinMoney;
    this.tvShopName = tvShopName;
    this.tvVipName = tvVipName;
  }

  /**
   * root may be null; when it is not, it supplies layout params, and attachToRoot true also adds
   * the inflated tree to it.
   */
  @NonNull
  public static FragmentMaxShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMaxShopPayBinding>inflateInternal(inflater, R.layout.fragment_max_shop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaxShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree; the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMaxShopPayBinding>inflateInternal(inflater, R.layout.fragment_max_shop_pay, null, false, component);
  }

  /**
   * The view must be the root of a fragment_max_shop_pay inflation, otherwise the runtime cannot
   * build this binding for it.
   */
  public static FragmentMaxShopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaxShopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentMaxShopPayBinding)bind(component, view, R.layout.fragment_max_shop_pay);
  }
}
