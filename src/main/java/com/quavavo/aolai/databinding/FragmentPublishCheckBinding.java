/*
 * Gives typed access to the two LinearLayout containers, llMyContent and llSystemTemplate, of the
 * fragment_publish_check layout. Static inflate methods build a new tree from that layout, and
 * bind wraps an existing one; each entry point without a component parameter uses the default
 * binding component.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class FragmentPublishCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyContent;

  @NonNull
  public final LinearLayout llSystemTemplate;

  /**
   * Both parameters are LinearLayouts, so a subclass that passes them in swapped order would fail
   * no cast and each field would hold the other view.
   */
  protected FragmentPublishCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyContent, LinearLayout llSystemTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyContent = llMyContent;
    this.llSystemTemplate = llSystemTemplate;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPublishCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishCheckBinding>inflateInternal(inflater, R.layout.fragment_publish_check, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPublishCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishCheckBinding>inflateInternal(inflater, R.layout.fragment_publish_check, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_publish_check instead of creating a new one.
   */
  public static FragmentPublishCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublishCheckBinding)bind(component, view, R.layout.fragment_publish_check);
  }
}
