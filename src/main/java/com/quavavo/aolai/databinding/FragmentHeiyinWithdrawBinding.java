// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_withdraw.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_withdraw.json).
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

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etExchargeMoney;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWithdrawAll;

  protected FragmentHeiyinWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGetVerifyCode, TextView btnSubmit, EditText etExchargeMoney,
      EditText etVerifyCode, LinearLayout layoutAlipay, TextView serviceCharge,
      TextView tvBankAccount, TextView tvFax, TextView tvLeftMoney, TextView tvUserPhone,
      TextView tvWithdrawAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnSubmit = btnSubmit;
    this.etExchargeMoney = etExchargeMoney;
    this.etVerifyCode = etVerifyCode;
    this.layoutAlipay = layoutAlipay;
    this.serviceCharge = serviceCharge;
    this.tvBankAccount = tvBankAccount;
    this.tvFax = tvFax;
    this.tvLeftMoney = tvLeftMoney;
    this.tvUserPhone = tvUserPhone;
    this.tvWithdrawAll = tvWithdrawAll;
  }

  @NonNull
  public static FragmentHeiyinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_withdraw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinWithdrawBinding>inflateInternal(inflater, R.layout.fragment_heiyin_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_withdraw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinWithdrawBinding>inflateInternal(inflater, R.layout.fragment_heiyin_withdraw, null, false, component);
  }

  public static FragmentHeiyinWithdrawBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinWithdrawBinding)bind(component, view, R.layout.fragment_heiyin_withdraw);
  }
}
