// Stands in for the class the data-binding compiler generates from res/layout/fragment_adv_verify_card.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_adv_verify_card.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentAdvVerifyCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvConfirmVerifyCard;

  @NonNull
  public final TextView tvConfirmVerifyCard1;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponRemake;

  @NonNull
  public final TextView tvCouponTime;

  protected FragmentAdvVerifyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding includeToolbar, TextView tvConfirmVerifyCard,
      TextView tvConfirmVerifyCard1, TextView tvCouponCode, TextView tvCouponName,
      TextView tvCouponRemake, TextView tvCouponTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvConfirmVerifyCard = tvConfirmVerifyCard;
    this.tvConfirmVerifyCard1 = tvConfirmVerifyCard1;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponName = tvCouponName;
    this.tvCouponRemake = tvCouponRemake;
    this.tvCouponTime = tvCouponTime;
  }

  @NonNull
  public static FragmentAdvVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_verify_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvVerifyCardBinding>inflateInternal(inflater, R.layout.fragment_adv_verify_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_verify_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvVerifyCardBinding>inflateInternal(inflater, R.layout.fragment_adv_verify_card, null, false, component);
  }

  public static FragmentAdvVerifyCardBinding bind(@NonNull View view) {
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
  public static FragmentAdvVerifyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvVerifyCardBinding)bind(component, view, R.layout.fragment_adv_verify_card);
  }
}
