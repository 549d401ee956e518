// Stands in for the class the data-binding compiler generates from res/layout/activity_withdraw_bindalipay.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_withdraw_bindalipay.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.baseapp.viewmodel.BindAlipayVM;

public abstract class ActivityWithdrawBindalipayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText edtActualName;

  @NonNull
  public final EditText edtAlipayAccount;

  @NonNull
  public final EditText edtOpenBank;

  @Bindable
  protected BindAlipayVM mViewModel;

  protected ActivityWithdrawBindalipayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, EditText edtActualName, EditText edtAlipayAccount,
      EditText edtOpenBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtActualName = edtActualName;
    this.edtAlipayAccount = edtAlipayAccount;
    this.edtOpenBank = edtOpenBank;
  }

  public abstract void setViewModel(@Nullable BindAlipayVM viewModel);

  @Nullable
  public BindAlipayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_bindalipay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBindalipayBinding>inflateInternal(inflater, R.layout.activity_withdraw_bindalipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_bindalipay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBindalipayBinding>inflateInternal(inflater, R.layout.activity_withdraw_bindalipay, null, false, component);
  }

  public static ActivityWithdrawBindalipayBinding bind(@NonNull View view) {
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
  public static ActivityWithdrawBindalipayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBindalipayBinding)bind(component, view, R.layout.activity_withdraw_bindalipay);
  }
}
