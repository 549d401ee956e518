// Stands in for the class the data-binding compiler generates from res/layout/fragment_adv_content_data.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_adv_content_data.json).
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentAdvContentDataBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivDesignImg;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  protected FragmentAdvContentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, ImageView ivDesignImg,
      RecyclerView rlvList, TextView tvCount, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivDesignImg = ivDesignImg;
    this.rlvList = rlvList;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static FragmentAdvContentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_content_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvContentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvContentDataBinding>inflateInternal(inflater, R.layout.fragment_adv_content_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvContentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_adv_content_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdvContentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvContentDataBinding>inflateInternal(inflater, R.layout.fragment_adv_content_data, null, false, component);
  }

  public static FragmentAdvContentDataBinding bind(@NonNull View view) {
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
  public static FragmentAdvContentDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvContentDataBinding)bind(component, view, R.layout.fragment_adv_content_data);
  }
}
