/*
 * Declares the typed view fields and two bindable variables for the fragment_band_bank layout. The
 * views are three EditText inputs, a TextView, a SendCodeButton and clickable LinearLayouts.
 * Callers inflate or bind through the static methods, then supply a BindAlipayNewVM and a
 * BindBankFragment.ClickProxy. The subclass implements the abstract setters so that setting either
 * one marks the binding dirty and requests a rebind. The getters return whatever was last set, or
 * null before that.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.baseapp.view.SendCodeButton;
import com.sz.jiliaolai.uimain.fragment.washcar.BindBankFragment;
import com.sz.jiliaolai.uimain.viewmodel.BindAlipayNewVM;

public abstract class FragmentBandBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final EditText etAliPayName;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final TextView etUserPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvBandAliPay;

  @NonNull
  public final SendCodeButton tvGetCode;

  @NonNull
  public final TextView viewVerifyCode;

  @Bindable
  protected BindAlipayNewVM mViewModel;

  @Bindable
  protected BindBankFragment.ClickProxy mClick;

  protected FragmentBandBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnConfirm, EditText etAliPayName, EditText etAlipayAccount, TextView etUserPhone,
      EditText etVerifyCode, LinearLayout llVerifyCode, TextView tvBandAliPay,
      SendCodeButton tvGetCode, TextView viewVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAliPayName = etAliPayName;
    this.etAlipayAccount = etAlipayAccount;
    this.etUserPhone = etUserPhone;
    this.etVerifyCode = etVerifyCode;
    this.llVerifyCode = llVerifyCode;
    this.tvBandAliPay = tvBandAliPay;
    this.tvGetCode = tvGetCode;
    this.viewVerifyCode = viewVerifyCode;
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind, so every observed
   * text field is read again.
   */
  public abstract void setViewModel(@Nullable BindAlipayNewVM viewModel);

  @Nullable
  public BindAlipayNewVM getViewModel() {
    return mViewModel;
  }

  /**
   * The proxy is read when the confirm view is clicked, so setting it changes no view directly.
   */
  public abstract void setClick(@Nullable BindBankFragment.ClickProxy click);

  @Nullable
  public BindBankFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBandBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBandBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other inflate overloads, here for R.layout.fragment_band_bank.
    return ViewDataBinding.<FragmentBandBankBinding>inflateInternal(inflater, R.layout.fragment_band_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBandBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBandBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBandBankBinding>inflateInternal(inflater, R.layout.fragment_band_bank, null, false, component);
  }

  public static FragmentBandBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBandBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding class registered for this layout id and casts it to this type.
    return (FragmentBandBankBinding)bind(component, view, R.layout.fragment_band_bank);
  }
}
