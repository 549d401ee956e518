// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_design_list.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_design_list.json).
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHeiyinDesignListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final LinearLayout layoutDel;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvSelectCount;

  protected FragmentHeiyinDesignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDel, LinearLayout layoutDel, LinearLayout layoutSelectAll,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, RecyclerView rlvList,
      TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.layoutDel = layoutDel;
    this.layoutSelectAll = layoutSelectAll;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
    this.tvSelectCount = tvSelectCount;
  }

  @NonNull
  public static FragmentHeiyinDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_design_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinDesignListBinding>inflateInternal(inflater, R.layout.fragment_heiyin_design_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinDesignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_design_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinDesignListBinding>inflateInternal(inflater, R.layout.fragment_heiyin_design_list, null, false, component);
  }

  public static FragmentHeiyinDesignListBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinDesignListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinDesignListBinding)bind(component, view, R.layout.fragment_heiyin_design_list);
  }
}
