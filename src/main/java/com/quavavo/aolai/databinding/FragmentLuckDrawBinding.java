/*
 * Holds the two id-bearing views of the fragment_luck_draw layout, a background ImageView and a
 * RecyclerView. The static inflate and bind overloads create the binding by passing
 * R.layout.fragment_luck_draw to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default and call the component-taking ones.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentLuckDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLuckBg;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Both views are stored as given. The subclass shown passes a local field count of 0, meaning
   * nothing is observed.
   */
  protected FragmentLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLuckBg, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLuckBg = ivLuckBg;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, the parent only supplies layout params and the root is returned
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result of inflateInternal is the library's binding for fragment_luck_draw, typed as this
    // class.
    return ViewDataBinding.<FragmentLuckDrawBinding>inflateInternal(inflater, R.layout.fragment_luck_draw, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params and is not attached.
    return ViewDataBinding.<FragmentLuckDrawBinding>inflateInternal(inflater, R.layout.fragment_luck_draw, null, false, component);
  }

  public static FragmentLuckDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of fragment_luck_draw, since that layout id decides what the
    // library binds and the cast expects.
    return (FragmentLuckDrawBinding)bind(component, view, R.layout.fragment_luck_draw);
  }
}
