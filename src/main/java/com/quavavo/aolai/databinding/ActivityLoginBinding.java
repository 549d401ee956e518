// Stands in for the class the data-binding compiler generates from res/layout/activity_login.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_login.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.baseapp.ui.activity.LoginActivity;
import com.sz.baseapp.view.SendCodeButton;
import com.sz.baseapp.viewmodel.LoginVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivViewHidden;

  @NonNull
  public final LinearLayout layoutLoginPwd;

  @NonNull
  public final LinearLayout layoutProtocal;

  @NonNull
  public final LinearLayout layoutRegisterTip;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutWechatLogin;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final SendCodeButton tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LoginVM mViewModel;

  @Bindable
  protected LoginActivity.LoginClickProxy mClick;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox cbChooseProtocol, EditText edtCode, EditText etPhone,
      EditText etPwd, ImageView ivViewHidden, LinearLayout layoutLoginPwd,
      LinearLayout layoutProtocal, LinearLayout layoutRegisterTip, LinearLayout layoutTips,
      LinearLayout layoutWechatLogin, LinearLayout llInputCode, SendCodeButton tvGetCode,
      TextView tvRegister, TextView tvSwitchLogin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbChooseProtocol = cbChooseProtocol;
    this.edtCode = edtCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivViewHidden = ivViewHidden;
    this.layoutLoginPwd = layoutLoginPwd;
    this.layoutProtocal = layoutProtocal;
    this.layoutRegisterTip = layoutRegisterTip;
    this.layoutTips = layoutTips;
    this.layoutWechatLogin = layoutWechatLogin;
    this.llInputCode = llInputCode;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable LoginActivity.LoginClickProxy click);

  @Nullable
  public LoginActivity.LoginClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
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
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
