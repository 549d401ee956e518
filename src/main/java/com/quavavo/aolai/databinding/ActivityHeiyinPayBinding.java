// Stands in for the class the data-binding compiler generates from res/layout/activity_heiyin_pay.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_heiyin_pay.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class ActivityHeiyinPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVerifyCode;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutScorePay;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAllMoney;

  @NonNull
  public final TextView tvUserScoreMoney;

  protected ActivityHeiyinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVerifyCode, LinearLayout layoutCode, LinearLayout layoutScorePay,
      LinearLayout llPayTime, RecyclerView rlvList, TextView tvMoneyUnit, TextView tvPay,
      TextView tvPayAllMoney, TextView tvUserScoreMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyCode = btnVerifyCode;
    this.layoutCode = layoutCode;
    this.layoutScorePay = layoutScorePay;
    this.llPayTime = llPayTime;
    this.rlvList = rlvList;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPay = tvPay;
    this.tvPayAllMoney = tvPayAllMoney;
    this.tvUserScoreMoney = tvUserScoreMoney;
  }

  @NonNull
  public static ActivityHeiyinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heiyin_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHeiyinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeiyinPayBinding>inflateInternal(inflater, R.layout.activity_heiyin_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeiyinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heiyin_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHeiyinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeiyinPayBinding>inflateInternal(inflater, R.layout.activity_heiyin_pay, null, false, component);
  }

  public static ActivityHeiyinPayBinding bind(@NonNull View view) {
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
  public static ActivityHeiyinPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeiyinPayBinding)bind(component, view, R.layout.activity_heiyin_pay);
  }
}
