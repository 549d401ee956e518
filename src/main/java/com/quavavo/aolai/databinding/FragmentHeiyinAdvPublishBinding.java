// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_adv_publish.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_adv_publish.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinAdvPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etInputDesc;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvCountName;

  protected FragmentHeiyinAdvPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, EditText etInputDesc, EditText etInputName,
      LayoutToolbarBinding includeToolbar, ImageView ivAdd, ImageView ivImg, TextView tvCountDesc,
      TextView tvCountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInputDesc = etInputDesc;
    this.etInputName = etInputName;
    this.includeToolbar = includeToolbar;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.tvCountDesc = tvCountDesc;
    this.tvCountName = tvCountName;
  }

  @NonNull
  public static FragmentHeiyinAdvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_adv_publish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvPublishBinding>inflateInternal(inflater, R.layout.fragment_heiyin_adv_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinAdvPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_adv_publish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvPublishBinding>inflateInternal(inflater, R.layout.fragment_heiyin_adv_publish, null, false, component);
  }

  public static FragmentHeiyinAdvPublishBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinAdvPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinAdvPublishBinding)bind(component, view, R.layout.fragment_heiyin_adv_publish);
  }
}
