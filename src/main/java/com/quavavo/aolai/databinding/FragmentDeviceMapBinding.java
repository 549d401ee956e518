// Stands in for the class the data-binding compiler generates from res/layout/fragment_device_map.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_device_map.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentDeviceMapBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final LinearLayout llConform;

  @NonNull
  public final LinearLayout llHouseDetail;

  @NonNull
  public final LinearLayout llHouseListDetail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlHouseDetail;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvConform;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvHouseLaunch;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  protected FragmentDeviceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSend, ImageView ivBack, ImageView ivCloseDetail, LinearLayout llConform,
      LinearLayout llHouseDetail, LinearLayout llHouseListDetail, MapView mapView,
      RelativeLayout rlHouseDetail, RecyclerView rlvList, TextView tvConform, TextView tvCount,
      TextView tvDeviceCount, TextView tvDeviceTitle, TextView tvHouseCount, TextView tvHouseLaunch,
      TextView tvHouseTitle, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivBack = ivBack;
    this.ivCloseDetail = ivCloseDetail;
    this.llConform = llConform;
    this.llHouseDetail = llHouseDetail;
    this.llHouseListDetail = llHouseListDetail;
    this.mapView = mapView;
    this.rlHouseDetail = rlHouseDetail;
    this.rlvList = rlvList;
    this.tvConform = tvConform;
    this.tvCount = tvCount;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvHouseCount = tvHouseCount;
    this.tvHouseLaunch = tvHouseLaunch;
    this.tvHouseTitle = tvHouseTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceMapBinding>inflateInternal(inflater, R.layout.fragment_device_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceMapBinding>inflateInternal(inflater, R.layout.fragment_device_map, null, false, component);
  }

  public static FragmentDeviceMapBinding bind(@NonNull View view) {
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
  public static FragmentDeviceMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceMapBinding)bind(component, view, R.layout.fragment_device_map);
  }
}
