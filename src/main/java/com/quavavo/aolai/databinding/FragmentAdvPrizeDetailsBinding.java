// Stands in for the class the data-binding compiler generates from res/layout/fragment_adv_prize_details.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_adv_prize_details.json).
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

public abstract class FragmentAdvPrizeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvNoNumber;

  @NonNull
  public final TextView tvNoReceive;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvYesNumber;

  protected FragmentAdvPrizeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, RecyclerView rlvList,
      TextView tvNoNumber, TextView tvNoReceive, TextView tvTotalNumber, TextView tvYesNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
    this.tvNoNumber = tvNoNumber;
    this.tvNoReceive = tvNoReceive;
    this.tvTotalNumber = tvTotalNumber;
    this.tvYesNumber = tvYesNumber;
  }

  @NonNull
  public static FragmentAdvPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_prize_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvPrizeDetailsBinding>inflateInternal(inflater, R.layout.fragment_adv_prize_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_prize_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvPrizeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvPrizeDetailsBinding>inflateInternal(inflater, R.layout.fragment_adv_prize_details, null, false, component);
  }

  public static FragmentAdvPrizeDetailsBinding bind(@NonNull View view) {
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
  public static FragmentAdvPrizeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvPrizeDetailsBinding)bind(component, view, R.layout.fragment_adv_prize_details);
  }
}
