// Stands in for the class the data-binding compiler generates from res/layout/fragment_wisdom_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_wisdom_home.json).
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWisdomHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llAdvLately;

  @NonNull
  public final LinearLayout llAdvTemplate;

  @NonNull
  public final LinearLayout llMyWisdom;

  @NonNull
  public final LinearLayout llPublishWisdom;

  @NonNull
  public final LinearLayout llSystemTemplate;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvAdvLatelyDetail;

  @NonNull
  public final TextView tvAdvLatelyName;

  protected FragmentWisdomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, ImageView ivBack, SmartRefreshLayout listSmartRefresh,
      LinearLayout llAdvLately, LinearLayout llAdvTemplate, LinearLayout llMyWisdom,
      LinearLayout llPublishWisdom, LinearLayout llSystemTemplate, RecyclerView rlvList,
      RecyclerView rvTemplate, TextView tvAdvLatelyDetail, TextView tvAdvLatelyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.listSmartRefresh = listSmartRefresh;
    this.llAdvLately = llAdvLately;
    this.llAdvTemplate = llAdvTemplate;
    this.llMyWisdom = llMyWisdom;
    this.llPublishWisdom = llPublishWisdom;
    this.llSystemTemplate = llSystemTemplate;
    this.rlvList = rlvList;
    this.rvTemplate = rvTemplate;
    this.tvAdvLatelyDetail = tvAdvLatelyDetail;
    this.tvAdvLatelyName = tvAdvLatelyName;
  }

  @NonNull
  public static FragmentWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wisdom_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomHomeBinding>inflateInternal(inflater, R.layout.fragment_wisdom_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWisdomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wisdom_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomHomeBinding>inflateInternal(inflater, R.layout.fragment_wisdom_home, null, false, component);
  }

  public static FragmentWisdomHomeBinding bind(@NonNull View view) {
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
  public static FragmentWisdomHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWisdomHomeBinding)bind(component, view, R.layout.fragment_wisdom_home);
  }
}
