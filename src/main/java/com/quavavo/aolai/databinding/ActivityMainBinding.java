// Stands in for the class the data-binding compiler generates from res/layout/activity_main.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_main.json).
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabLocal;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabOutlet;

  @NonNull
  public final ImageView ivTabPoints;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabLocal;

  @NonNull
  public final LinearLayout llTabMine;

  @NonNull
  public final LinearLayout llTabOutlet;

  @NonNull
  public final LinearLayout llTabPoints;

  @NonNull
  public final LinearLayout llVideoPublish;

  @NonNull
  public final LinearLayout mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabLocal;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabOutlet;

  @NonNull
  public final TextView tvTabPoints;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsg, ImageView ivTabHome, ImageView ivTabLocal, ImageView ivTabMine,
      ImageView ivTabOutlet, ImageView ivTabPoints, LinearLayout llMsg, LinearLayout llTabHome,
      LinearLayout llTabLocal, LinearLayout llTabMine, LinearLayout llTabOutlet,
      LinearLayout llTabPoints, LinearLayout llVideoPublish, LinearLayout mainNavigation,
      ViewPager2 mainViewPager, TextView tvMsg, TextView tvTabHome, TextView tvTabLocal,
      TextView tvTabMine, TextView tvTabOutlet, TextView tvTabPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.ivTabHome = ivTabHome;
    this.ivTabLocal = ivTabLocal;
    this.ivTabMine = ivTabMine;
    this.ivTabOutlet = ivTabOutlet;
    this.ivTabPoints = ivTabPoints;
    this.llMsg = llMsg;
    this.llTabHome = llTabHome;
    this.llTabLocal = llTabLocal;
    this.llTabMine = llTabMine;
    this.llTabOutlet = llTabOutlet;
    this.llTabPoints = llTabPoints;
    this.llVideoPublish = llVideoPublish;
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
    this.tvMsg = tvMsg;
    this.tvTabHome = tvTabHome;
    this.tvTabLocal = tvTabLocal;
    this.tvTabMine = tvTabMine;
    this.tvTabOutlet = tvTabOutlet;
    this.tvTabPoints = tvTabPoints;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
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
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
