/*
 * Gives typed access to the fragment_company_manage layout's LinearLayout of cards and its
 * empty-state TextView. Callers inflate the layout through an inflate overload or wrap an inflated
 * view with bind. The overloads without a component add DataBindingUtil's default one and forward
 * to the deprecated versions, which pass the layout id to ViewDataBinding.
 */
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

import com.quavavo.aolai.R;

public abstract class FragmentCompanyManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * The subclass locates both views and passes them here; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentCompanyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardsContainer, TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsContainer = cardsContainer;
    this.tvEmptyTip = tvEmptyTip;
  }

  @NonNull
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a non-null root also supplies layout parameters.
    return ViewDataBinding.<FragmentCompanyManageBinding>inflateInternal(inflater, R.layout.fragment_company_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the tree comes back detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentCompanyManageBinding>inflateInternal(inflater, R.layout.fragment_company_manage, null, false, component);
  }

  public static FragmentCompanyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.fragment_company_manage, so view should be the root of a tree
    // inflated from that layout.
    return (FragmentCompanyManageBinding)bind(component, view, R.layout.fragment_company_manage);
  }
}
