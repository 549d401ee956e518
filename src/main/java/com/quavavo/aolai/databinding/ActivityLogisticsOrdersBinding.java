// Stands in for the class the data-binding compiler generates from res/layout/activity_logistics_orders.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_logistics_orders.json).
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

public abstract class ActivityLogisticsOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RecyclerView recyLogistics;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvState;

  protected ActivityLogisticsOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding includeToolbar, ImageView ivGoodsImg,
      RecyclerView recyLogistics, TextView tvExpress, TextView tvOrderid, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivGoodsImg = ivGoodsImg;
    this.recyLogistics = recyLogistics;
    this.tvExpress = tvExpress;
    this.tvOrderid = tvOrderid;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityLogisticsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_logistics_orders, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsOrdersBinding>inflateInternal(inflater, R.layout.activity_logistics_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_logistics_orders, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsOrdersBinding>inflateInternal(inflater, R.layout.activity_logistics_orders, null, false, component);
  }

  public static ActivityLogisticsOrdersBinding bind(@NonNull View view) {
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
  public static ActivityLogisticsOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsOrdersBinding)bind(component, view, R.layout.activity_logistics_orders);
  }
}
