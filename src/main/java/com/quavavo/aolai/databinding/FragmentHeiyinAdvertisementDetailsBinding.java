// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_advertisement_details.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_advertisement_details.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinAdvertisementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivDesignImg;

  @NonNull
  public final RelativeLayout rlDeviceNumber;

  @NonNull
  public final TextView tvAdvCreateTime;

  @NonNull
  public final TextView tvAdvName;

  @NonNull
  public final TextView tvAuditContent;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  protected FragmentHeiyinAdvertisementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, ImageView ivDesignImg,
      RelativeLayout rlDeviceNumber, TextView tvAdvCreateTime, TextView tvAdvName,
      TextView tvAuditContent, TextView tvAuditName, TextView tvAuditTime, TextView tvDeviceNumber,
      TextView tvEndTime, TextView tvOffline, TextView tvStartTime, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivDesignImg = ivDesignImg;
    this.rlDeviceNumber = rlDeviceNumber;
    this.tvAdvCreateTime = tvAdvCreateTime;
    this.tvAdvName = tvAdvName;
    this.tvAuditContent = tvAuditContent;
    this.tvAuditName = tvAuditName;
    this.tvAuditTime = tvAuditTime;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvEndTime = tvEndTime;
    this.tvOffline = tvOffline;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentHeiyinAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_advertisement_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvertisementDetailsBinding>inflateInternal(inflater, R.layout.fragment_heiyin_advertisement_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_advertisement_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvertisementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvertisementDetailsBinding>inflateInternal(inflater, R.layout.fragment_heiyin_advertisement_details, null, false, component);
  }

  public static FragmentHeiyinAdvertisementDetailsBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinAdvertisementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinAdvertisementDetailsBinding)bind(component, view, R.layout.fragment_heiyin_advertisement_details);
  }
}
