// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_advertisement_publish.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_advertisement_publish.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavavo.aolai.R;

public abstract class FragmentHeiyinAdvertisementPublishBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlOrder;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentHeiyinAdvertisementPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout stlOrder, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlOrder = stlOrder;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHeiyinAdvertisementPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_advertisement_publish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvertisementPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvertisementPublishBinding>inflateInternal(inflater, R.layout.fragment_heiyin_advertisement_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinAdvertisementPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_heiyin_advertisement_publish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeiyinAdvertisementPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinAdvertisementPublishBinding>inflateInternal(inflater, R.layout.fragment_heiyin_advertisement_publish, null, false, component);
  }

  public static FragmentHeiyinAdvertisementPublishBinding bind(@NonNull View view) {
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
  public static FragmentHeiyinAdvertisementPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinAdvertisementPublishBinding)bind(component, view, R.layout.fragment_heiyin_advertisement_publish);
  }
}
