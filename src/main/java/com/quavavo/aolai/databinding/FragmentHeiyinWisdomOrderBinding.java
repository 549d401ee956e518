// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_wisdom_order.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_wisdom_order.json).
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

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinWisdomOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDesignImg;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvInputName;

  @NonNull
  public final TextView tvInputTimeLength;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  protected FragmentHeiyinWisdomOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDesignImg, TextView tvDayCount, TextView tvDeviceCount,
      TextView tvInputName, TextView tvInputTimeLength, TextView tvMoney, TextView tvStartTime,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDesignImg = ivDesignImg;
    this.tvDayCount = tvDayCount;
    this.tvDeviceCount = tvDeviceCount;
    this.tvInputName = tvInputName;
    this.tvInputTimeLength = tvInputTimeLength;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentHeiyinWisdomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_wisdom_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinWisdomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinWisdomOrderBinding>inflateInternal(inflater, R.layout.fragment_heiyin_wisdom_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinWisdomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_wisdom_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinWisdomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinWisdomOrderBinding>inflateInternal(inflater, R.layout.fragment_heiyin_wisdom_order, null, false, component);
  }

  public static FragmentHeiyinWisdomOrderBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinWisdomOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinWisdomOrderBinding)bind(component, view, R.layout.fragment_heiyin_wisdom_order);
  }
}
