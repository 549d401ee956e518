// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_dynamic_publish.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_dynamic_publish.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputMark;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTextNum;

  protected FragmentHeiyinDynamicPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputMark, RecyclerView rvList, TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMark = etInputMark;
    this.rvList = rvList;
    this.tvTextNum = tvTextNum;
  }

  @NonNull
  public static FragmentHeiyinDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_dynamic_publish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinDynamicPublishBinding>inflateInternal(inflater, R.layout.fragment_heiyin_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_dynamic_publish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinDynamicPublishBinding>inflateInternal(inflater, R.layout.fragment_heiyin_dynamic_publish, null, false, component);
  }

  public static FragmentHeiyinDynamicPublishBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinDynamicPublishBinding)bind(component, view, R.layout.fragment_heiyin_dynamic_publish);
  }
}
