// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_shop_pay1.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_shop_pay1.json).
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

public abstract class FragmentHeiyinShopPay1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etInputScore;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivSocre;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvShopName;

  protected FragmentHeiyinShopPay1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPay, EditText etInputMoney, EditText etInputScore,
      ImageView ivMoney, ImageView ivSocre, LinearLayout layoutMoney, LinearLayout layoutScore,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.etInputMoney = etInputMoney;
    this.etInputScore = etInputScore;
    this.ivMoney = ivMoney;
    this.ivSocre = ivSocre;
    this.layoutMoney = layoutMoney;
    this.layoutScore = layoutScore;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static FragmentHeiyinShopPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_shop_pay1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinShopPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinShopPay1Binding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_pay1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinShopPay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_shop_pay1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinShopPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinShopPay1Binding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_pay1, null, false, component);
  }

  public static FragmentHeiyinShopPay1Binding bind(@NonNull View view) {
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
  public static FragmentHeiyinShopPay1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinShopPay1Binding)bind(component, view, R.layout.fragment_heiyin_shop_pay1);
  }
}
