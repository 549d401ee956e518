// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_sure_order.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_sure_order.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinSureOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemake;

  @NonNull
  public final RecyclerView lvNewGoods;

  @NonNull
  public final RelativeLayout rlRemake;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final RelativeLayout rlSkuMoney;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressUsername;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvAllShoppingScore;

  @NonNull
  public final TextView tvSkuMoney;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvSubmitOrder;

  protected FragmentHeiyinSureOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemake, RecyclerView lvNewGoods, RelativeLayout rlRemake,
      RelativeLayout rlSelectAddress, RelativeLayout rlSkuMoney, TextView tvAddressAddress,
      TextView tvAddressPhone, TextView tvAddressUsername, TextView tvAllMoney, TextView tvAllScore,
      TextView tvAllShoppingScore, TextView tvSkuMoney, TextView tvSkuTitle,
      TextView tvSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemake = etRemake;
    this.lvNewGoods = lvNewGoods;
    this.rlRemake = rlRemake;
    this.rlSelectAddress = rlSelectAddress;
    this.rlSkuMoney = rlSkuMoney;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressUsername = tvAddressUsername;
    this.tvAllMoney = tvAllMoney;
    this.tvAllScore = tvAllScore;
    this.tvAllShoppingScore = tvAllShoppingScore;
    this.tvSkuMoney = tvSkuMoney;
    this.tvSkuTitle = tvSkuTitle;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  @NonNull
  public static FragmentHeiyinSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_sure_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinSureOrderBinding>inflateInternal(inflater, R.layout.fragment_heiyin_sure_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinSureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_sure_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinSureOrderBinding>inflateInternal(inflater, R.layout.fragment_heiyin_sure_order, null, false, component);
  }

  public static FragmentHeiyinSureOrderBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinSureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinSureOrderBinding)bind(component, view, R.layout.fragment_heiyin_sure_order);
  }
}
