// Stands in for the class the data-binding compiler generates from res/layout/fragment_wisdom_my.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_wisdom_my.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentWisdomMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCustomList;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMyDevice;

  @NonNull
  public final LinearLayout llMyMoney;

  @NonNull
  public final LinearLayout llOpenSet;

  @NonNull
  public final LinearLayout llWisdomMy;

  protected FragmentWisdomMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCollection, LinearLayout llCustomList, LinearLayout llHelp,
      LinearLayout llHistory, LinearLayout llMyDevice, LinearLayout llMyMoney,
      LinearLayout llOpenSet, LinearLayout llWisdomMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollection = llCollection;
    this.llCustomList = llCustomList;
    this.llHelp = llHelp;
    this.llHistory = llHistory;
    this.llMyDevice = llMyDevice;
    this.llMyMoney = llMyMoney;
    this.llOpenSet = llOpenSet;
    this.llWisdomMy = llWisdomMy;
  }

  @NonNull
  public static FragmentWisdomMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wisdom_my, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWisdomMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomMyBinding>inflateInternal(inflater, R.layout.fragment_wisdom_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWisdomMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wisdom_my, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWisdomMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomMyBinding>inflateInternal(inflater, R.layout.fragment_wisdom_my, null, false, component);
  }

  public static FragmentWisdomMyBinding bind(@NonNull View view) {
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
  public static FragmentWisdomMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWisdomMyBinding)bind(component, view, R.layout.fragment_wisdom_my);
  }
}
