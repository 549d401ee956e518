// Stands in for the class the data-binding compiler generates from res/layout/fragment_shop_good_luck.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_shop_good_luck.json).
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

public abstract class FragmentShopGoodLuckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvTitle;

  protected FragmentShopGoodLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, RecyclerView rlvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentShopGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_good_luck, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopGoodLuckBinding>inflateInternal(inflater, R.layout.fragment_shop_good_luck, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopGoodLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_good_luck, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopGoodLuckBinding>inflateInternal(inflater, R.layout.fragment_shop_good_luck, null, false, component);
  }

  public static FragmentShopGoodLuckBinding bind(@NonNull View view) {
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
  public static FragmentShopGoodLuckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopGoodLuckBinding)bind(component, view, R.layout.fragment_shop_good_luck);
  }
}
