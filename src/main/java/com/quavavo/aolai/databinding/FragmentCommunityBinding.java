/*
 * Gives typed access to the fragment_community layout's SlidingTabLayout and NoScrollViewPager.
 * You get it by inflating the layout with an inflate overload or by wrapping an inflated view with
 * bind. The plain overloads add DataBindingUtil's default component and defer to the deprecated
 * ones, which give the layout id to ViewDataBinding.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.NoScrollViewPager;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlOrder;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Both views are located by the subclass before this runs; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlOrder, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlOrder = stlOrder;
    this.vp = vp;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; root, when not null, also sets the layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached tree whose layout parameters come from no parent.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so view should be the root of a fragment_community tree.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
