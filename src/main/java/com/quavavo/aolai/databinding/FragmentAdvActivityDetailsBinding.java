// Stands in for the class the data-binding compiler generates from res/layout/fragment_adv_activity_details.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_adv_activity_details.json).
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentAdvActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivContentImg;

  @NonNull
  public final RoundTextView rtJoinActivity;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityUserTime;

  @NonNull
  public final TextView tvClassType;

  protected FragmentAdvActivityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, ImageView ivContentImg,
      RoundTextView rtJoinActivity, TextView tvActivityContent, TextView tvActivityName,
      TextView tvActivityTime, TextView tvActivityUserTime, TextView tvClassType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivContentImg = ivContentImg;
    this.rtJoinActivity = rtJoinActivity;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityUserTime = tvActivityUserTime;
    this.tvClassType = tvClassType;
  }

  @NonNull
  public static FragmentAdvActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_activity_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_adv_activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_activity_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_adv_activity_details, null, false, component);
  }

  public static FragmentAdvActivityDetailsBinding bind(@NonNull View view) {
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
  public static FragmentAdvActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvActivityDetailsBinding)bind(component, view, R.layout.fragment_adv_activity_details);
  }
}
