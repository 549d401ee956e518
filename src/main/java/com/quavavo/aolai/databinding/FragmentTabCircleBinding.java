/*
 * Exposes the two views of the fragment_tab_circle layout that carry ids, a RecyclerView and a
 * PtrClassicFrameLayout, as public final fields. Its static factories either inflate that layout
 * or wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_tab_circle. A subclass supplies the views through
 * the protected constructor.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentTabCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBag;

  @NonNull
  public final PtrClassicFrameLayout swipeRefreshLayout;

  /**
   * Subclasses call this after they have looked up each view, so both fields are set once here and
   * never reassigned.
   */
  protected FragmentTabCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBag, PtrClassicFrameLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBag = rvBag;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTabCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent follows LayoutInflater's rule: when it is true, the inflated root is added to
    // parent; when it is false, parent is used only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabCircleBinding>inflateInternal(inflater, R.layout.fragment_tab_circle, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTabCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root is not added anywhere and
    // gets no layout params from a container.
    return ViewDataBinding.<FragmentTabCircleBinding>inflateInternal(inflater, R.layout.fragment_tab_circle, null, false, component);
  }

  @NonNull
  public static FragmentTabCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_tab_circle.
    return (FragmentTabCircleBinding)bind(component, view, R.layout.fragment_tab_circle);
  }
}
