// Stands in for the class the data-binding compiler generates from res/layout/activity_setting_about.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_setting_about.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.baseapp.ui.activity.SettingAboutActivity;
import com.sz.baseapp.viewmodel.SettingAboutVM;

public abstract class ActivitySettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvVersionStatus;

  @Bindable
  protected SettingAboutVM mViewModel;

  @Bindable
  protected SettingAboutActivity.ClickProxy mClick;

  protected ActivitySettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppVersionName, TextView tvVersionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersionName = tvAppVersionName;
    this.tvVersionStatus = tvVersionStatus;
  }

  public abstract void setViewModel(@Nullable SettingAboutVM viewModel);

  @Nullable
  public SettingAboutVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable SettingAboutActivity.ClickProxy click);

  @Nullable
  public SettingAboutActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_about, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_about, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, null, false, component);
  }

  public static ActivitySettingAboutBinding bind(@NonNull View view) {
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
  public static ActivitySettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingAboutBinding)bind(component, view, R.layout.activity_setting_about);
  }
}
