// Stands in for the class the data-binding compiler generates from res/layout/activity_adv_scan_card.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_adv_scan_card.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class ActivityAdvScanCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorizeReturn;

  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final FrameLayout captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final TextView commonTitleTVCenter;

  @NonNull
  public final TextView ivLight;

  @NonNull
  public final TextView qrcodeGGallery;

  @NonNull
  public final TextView scanHint;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvScanTitle;

  protected ActivityAdvScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorizeReturn, FrameLayout captureContainer, FrameLayout captureCropView,
      SurfaceView capturePreview, ImageView captureScanLine, TextView commonTitleTVCenter,
      TextView ivLight, TextView qrcodeGGallery, TextView scanHint, ImageView scanImage,
      FrameLayout titleBar, TextView tvScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeReturn = authorizeReturn;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.commonTitleTVCenter = commonTitleTVCenter;
    this.ivLight = ivLight;
    this.qrcodeGGallery = qrcodeGGallery;
    this.scanHint = scanHint;
    this.scanImage = scanImage;
    this.titleBar = titleBar;
    this.tvScanTitle = tvScanTitle;
  }

  @NonNull
  public static ActivityAdvScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_adv_scan_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvScanCardBinding>inflateInternal(inflater, R.layout.activity_adv_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_adv_scan_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvScanCardBinding>inflateInternal(inflater, R.layout.activity_adv_scan_card, null, false, component);
  }

  public static ActivityAdvScanCardBinding bind(@NonNull View view) {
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
  public static ActivityAdvScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvScanCardBinding)bind(component, view, R.layout.activity_adv_scan_card);
  }
}
