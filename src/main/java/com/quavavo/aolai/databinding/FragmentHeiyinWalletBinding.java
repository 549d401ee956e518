// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_wallet.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_wallet.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavavo.aolai.R;

public abstract class FragmentHeiyinWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final SlidingTabLayout stlOrder;

  @NonNull
  public final ViewPager vp;

  protected FragmentHeiyinWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyPage, SlidingTabLayout stlOrder, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPage = llEmptyPage;
    this.stlOrder = stlOrder;
    this.vp = vp;
  }

  @NonNull
  public static FragmentHeiyinWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_wallet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinWalletBinding>inflateInternal(inflater, R.layout.fragment_heiyin_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_wallet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinWalletBinding>inflateInternal(inflater, R.layout.fragment_heiyin_wallet, null, false, component);
  }

  public static FragmentHeiyinWalletBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinWalletBinding)bind(component, view, R.layout.fragment_heiyin_wallet);
  }
}
