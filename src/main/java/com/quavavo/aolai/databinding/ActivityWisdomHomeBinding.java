// Stands in for the class the data-binding compiler generates from res/layout/activity_wisdom_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_wisdom_home.json).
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

public abstract class ActivityWisdomHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final ImageView ivPublishAdv;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTabHome;

  protected ActivityWisdomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMy, ImageView ivProgram, ImageView ivPublishAdv, ImageView ivTabHome, LinearLayout llMy,
      LinearLayout llProgram, LinearLayout llTabHome, ViewPager2 mainViewPager, TextView tvMy,
      TextView tvProgram, TextView tvTabHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMy = ivMy;
    this.ivProgram = ivProgram;
    this.ivPublishAdv = ivPublishAdv;
    this.ivTabHome = ivTabHome;
    this.llMy = llMy;
    this.llProgram = llProgram;
    this.llTabHome = llTabHome;
    this.mainViewPager = mainViewPager;
    this.tvMy = tvMy;
    this.tvProgram = tvProgram;
    this.tvTabHome = tvTabHome;
  }

  @NonNull
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wisdom_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWisdomHomeBinding>inflateInternal(inflater, R.layout.activity_wisdom_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wisdom_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWisdomHomeBinding>inflateInternal(inflater, R.layout.activity_wisdom_home, null, false, component);
  }

  public static ActivityWisdomHomeBinding bind(@NonNull View view) {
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
  public static ActivityWisdomHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWisdomHomeBinding)bind(component, view, R.layout.activity_wisdom_home);
  }
}
