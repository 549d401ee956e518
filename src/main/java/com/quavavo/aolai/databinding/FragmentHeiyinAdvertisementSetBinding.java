// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_advertisement_set.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_advertisement_set.json).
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

public abstract class FragmentHeiyinAdvertisementSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivDesignImg;

  @NonNull
  public final LinearLayout layoutCat;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final View lineCat;

  @NonNull
  public final View lineTags;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvInputTimeLength;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView tvSelectDevices;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  protected FragmentHeiyinAdvertisementSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputName, ImageView ivDesignImg, LinearLayout layoutCat,
      LinearLayout layoutTags, View lineCat, View lineTags, TextView tvCat, TextView tvDeviceCount,
      TextView tvInputTimeLength, TextView tvOfflineTime, TextView tvSelectDevices,
      TextView tvStartTime, TextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputName = etInputName;
    this.ivDesignImg = ivDesignImg;
    this.layoutCat = layoutCat;
    this.layoutTags = layoutTags;
    this.lineCat = lineCat;
    this.lineTags = lineTags;
    this.tvCat = tvCat;
    this.tvDeviceCount = tvDeviceCount;
    this.tvInputTimeLength = tvInputTimeLength;
    this.tvOfflineTime = tvOfflineTime;
    this.tvSelectDevices = tvSelectDevices;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentHeiyinAdvertisementSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_advertisement_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvertisementSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvertisementSetBinding>inflateInternal(inflater, R.layout.fragment_heiyin_advertisement_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinAdvertisementSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_advertisement_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvertisementSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvertisementSetBinding>inflateInternal(inflater, R.layout.fragment_heiyin_advertisement_set, null, false, component);
  }

  public static FragmentHeiyinAdvertisementSetBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinAdvertisementSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinAdvertisementSetBinding)bind(component, view, R.layout.fragment_heiyin_advertisement_set);
  }
}
