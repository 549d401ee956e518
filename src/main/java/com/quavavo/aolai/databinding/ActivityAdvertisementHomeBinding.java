// Stands in for the class the data-binding compiler generates from res/layout/activity_advertisement_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_advertisement_home.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quavavo.aolai.R;

public abstract class ActivityAdvertisementHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublishAdv;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabTask;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabTask;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabTask;

  protected ActivityAdvertisementHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPublishAdv, ImageView ivTabHome, ImageView ivTabTask,
      LinearLayout llTabHome, LinearLayout llTabTask, ViewPager2 mainViewPager, TextView tvTabHome,
      TextView tvTabTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublishAdv = ivPublishAdv;
    this.ivTabHome = ivTabHome;
    this.ivTabTask = ivTabTask;
    this.llTabHome = llTabHome;
    this.llTabTask = llTabTask;
    this.mainViewPager = mainViewPager;
    this.tvTabHome = tvTabHome;
    this.tvTabTask = tvTabTask;
  }

  @NonNull
  public static ActivityAdvertisementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advertisement_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvertisementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisementHomeBinding>inflateInternal(inflater, R.layout.activity_advertisement_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertisementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advertisement_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvertisementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisementHomeBinding>inflateInternal(inflater, R.layout.activity_advertisement_home, null, false, component);
  }

  public static ActivityAdvertisementHomeBinding bind(@NonNull View view) {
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
  public static ActivityAdvertisementHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvertisementHomeBinding)bind(component, view, R.layout.activity_advertisement_home);
  }
}
