// Stands in for the class the data-binding compiler generates from res/layout/fragment_benefits_center.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_benefits_center.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBenefitsCenterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentBenefitsCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, LinearLayout llEmptyPage,
      RecyclerView rvWalletList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.llEmptyPage = llEmptyPage;
    this.rvWalletList = rvWalletList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentBenefitsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsCenterBinding>inflateInternal(inflater, R.layout.fragment_benefits_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsCenterBinding>inflateInternal(inflater, R.layout.fragment_benefits_center, null, false, component);
  }

  public static FragmentBenefitsCenterBinding bind(@NonNull View view) {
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
  public static FragmentBenefitsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenefitsCenterBinding)bind(component, view, R.layout.fragment_benefits_center);
  }
}
