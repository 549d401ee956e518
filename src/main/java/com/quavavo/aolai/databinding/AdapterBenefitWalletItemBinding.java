// Stands in for the class the data-binding compiler generates from res/layout/adapter_benefit_wallet_item.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/adapter_benefit_wallet_item.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class AdapterBenefitWalletItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundTextView tvBtn;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYesterday;

  protected AdapterBenefitWalletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, RoundTextView tvBtn, TextView tvDetail,
      TextView tvMoney, TextView tvName, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvBtn = tvBtn;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvYesterday = tvYesterday;
  }

  @NonNull
  public static AdapterBenefitWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_benefit_wallet_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterBenefitWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBenefitWalletItemBinding>inflateInternal(inflater, R.layout.adapter_benefit_wallet_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBenefitWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_benefit_wallet_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterBenefitWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBenefitWalletItemBinding>inflateInternal(inflater, R.layout.adapter_benefit_wallet_item, null, false, component);
  }

  public static AdapterBenefitWalletItemBinding bind(@NonNull View view) {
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
  public static AdapterBenefitWalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBenefitWalletItemBinding)bind(component, view, R.layout.adapter_benefit_wallet_item);
  }
}
