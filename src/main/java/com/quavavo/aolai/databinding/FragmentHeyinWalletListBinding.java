// Stands in for the class the data-binding compiler generates from res/layout/fragment_heyin_wallet_list.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heyin_wallet_list.json).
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHeyinWalletListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvEstimateDayMoney;

  @NonNull
  public final TextView tvEstimateEstimatedMoney;

  @NonNull
  public final TextView tvEstimateLastMonthMoney;

  @NonNull
  public final TextView tvEstimateMonthMoney;

  @NonNull
  public final TextView tvEstimatedDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDetail;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithdrawal;

  protected FragmentHeyinWalletListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage,
      RecyclerView rlvList, TextView tvEstimateDayMoney, TextView tvEstimateEstimatedMoney,
      TextView tvEstimateLastMonthMoney, TextView tvEstimateMonthMoney, TextView tvEstimatedDetail,
      TextView tvMoney, TextView tvMoneyDetail, TextView tvRemake, TextView tvType,
      TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
    this.tvEstimateDayMoney = tvEstimateDayMoney;
    this.tvEstimateEstimatedMoney = tvEstimateEstimatedMoney;
    this.tvEstimateLastMonthMoney = tvEstimateLastMonthMoney;
    this.tvEstimateMonthMoney = tvEstimateMonthMoney;
    this.tvEstimatedDetail = tvEstimatedDetail;
    this.tvMoney = tvMoney;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvRemake = tvRemake;
    this.tvType = tvType;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static FragmentHeyinWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heyin_wallet_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeyinWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeyinWalletListBinding>inflateInternal(inflater, R.layout.fragment_heyin_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeyinWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heyin_wallet_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeyinWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeyinWalletListBinding>inflateInternal(inflater, R.layout.fragment_heyin_wallet_list, null, false, component);
  }

  public static FragmentHeyinWalletListBinding bind(@NonNull View view) {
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
  public static FragmentHeyinWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeyinWalletListBinding)bind(component, view, R.layout.fragment_heyin_wallet_list);
  }
}
