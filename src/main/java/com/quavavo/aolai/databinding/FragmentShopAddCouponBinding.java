/*
 * Holds typed references to the views of the fragment_shop_add_coupon layout: text inputs for
 * name, time, count, money, minimum money and remarks, start and end time labels, three tip
 * labels, two SwitchButton controls, several LinearLayout containers, two plain divider Views and
 * a submit button. The static inflate overloads create that layout and return its binding, and
 * bind wraps a view tree already inflated from it. Each public overload without a component
 * fetches DataBindingUtil's default component and forwards to the matching deprecated overload.
 * The constructor fills the twenty final fields once and does nothing else, so callers read the
 * views straight from these fields after inflation.
 */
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.util.SwitchButton;

public abstract class FragmentShopAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtReportRemarks;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout layoutCat;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final LinearLayout layoutTags;

  /**
   * This is typed as plain View, so only View methods such as visibility are available through
   * this field without a cast.
   */
  @NonNull
  public final View lineCat;

  @NonNull
  public final View lineTags;

  @NonNull
  public final LinearLayout rlDeviceNumber;

  @NonNull
  public final SwitchButton sbOnline;

  @NonNull
  public final SwitchButton sbOnlineFalse;

  /**
   * Despite the tv prefix, this field, tvMinMoney and tvMoney are EditText inputs, while
   * tvStartTime and tvEndTime are TextView.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EditText tvMinMoney;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final TextView tvTipType;

  /**
   * Protected, and the arguments are assigned in parameter order, so a subclass must pass the
   * twenty views in exactly this order for each field to get the right view.
   */
  protected FragmentShopAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtReportRemarks, EditText etName, EditText etTime, LinearLayout layoutCat,
      LinearLayout layoutDevices, LinearLayout layoutTags, View lineCat, View lineTags,
      LinearLayout rlDeviceNumber, SwitchButton sbOnline, SwitchButton sbOnlineFalse,
      EditText tvCount, TextView tvEndTime, EditText tvMinMoney, EditText tvMoney,
      TextView tvStartTime, RoundTextView tvSubmit, TextView tvTipName, TextView tvTipTime,
      TextView tvTipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtReportRemarks = edtReportRemarks;
    this.etName = etName;
    this.etTime = etTime;
    this.layoutCat = layoutCat;
    this.layoutDevices = layoutDevices;
    this.layoutTags = layoutTags;
    this.lineCat = lineCat;
    this.lineTags = lineTags;
    this.rlDeviceNumber = rlDeviceNumber;
    this.sbOnline = sbOnline;
    this.sbOnlineFalse = sbOnlineFalse;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvMinMoney = tvMinMoney;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTipName = tvTipName;
    this.tvTipTime = tvTipTime;
    this.tvTipType = tvTipType;
  }

  @NonNull
  public static FragmentShopAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only contributes layout parameters, and the caller must
    // add the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_add_coupon under the given parent, and the generic
    // type fixes the returned binding type.
    return ViewDataBinding.<FragmentShopAddCouponBinding>inflateInternal(inflater, R.layout.fragment_shop_add_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new root detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentShopAddCouponBinding>inflateInternal(inflater, R.layout.fragment_shop_add_coupon, null, false, component);
  }

  public static FragmentShopAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast relies on the view
    // really coming from fragment_shop_add_coupon.
    return (FragmentShopAddCouponBinding)bind(component, view, R.layout.fragment_shop_add_coupon);
  }
}
