// Stands in for the class the data-binding compiler generates from res/layout/fragment_open_set.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_open_set.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentOpenSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final TextView tvCloseSet;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvOpenSet;

  @NonNull
  public final TextView tvOpenTime;

  protected FragmentOpenSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnSet, LinearLayout layoutSet,
      TextView tvCloseSet, TextView tvCloseTime, TextView tvOpenSet, TextView tvOpenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSet = btnSet;
    this.layoutSet = layoutSet;
    this.tvCloseSet = tvCloseSet;
    this.tvCloseTime = tvCloseTime;
    this.tvOpenSet = tvOpenSet;
    this.tvOpenTime = tvOpenTime;
  }

  @NonNull
  public static FragmentOpenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSetBinding>inflateInternal(inflater, R.layout.fragment_open_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSetBinding>inflateInternal(inflater, R.layout.fragment_open_set, null, false, component);
  }

  public static FragmentOpenSetBinding bind(@NonNull View view) {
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
  public static FragmentOpenSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenSetBinding)bind(component, view, R.layout.fragment_open_set);
  }
}
