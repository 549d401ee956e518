/*
 * Holds the three typed views of the recharge layout: an EditText, a RecyclerView and a TextView.
 * It offers inflate and bind entry points that all pass R.layout.fragment_heiyin_recharge to
 * ViewDataBinding helpers. The non-deprecated overloads supply the default component and forward
 * to the deprecated ones, so the only difference between them is which component is used.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentHeiyinRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvRemake;

  /**
   * The fields are final and are set once here. A subclass must pass the views in this order.
   */
  protected FragmentHeiyinRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, RecyclerView rlvList, TextView tvRemake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.rlvList = rlvList;
    this.tvRemake = tvRemake;
  }

  @NonNull
  public static FragmentHeiyinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinRechargeBinding>inflateInternal(inflater, R.layout.fragment_heiyin_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent parameter, so it always ends in an inflateInternal call with a null
    // parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false gives a tree that is not attached anywhere.
    return ViewDataBinding.<FragmentHeiyinRechargeBinding>inflateInternal(inflater, R.layout.fragment_heiyin_recharge, null, false, component);
  }

  public static FragmentHeiyinRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeiyinRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the recharge layout for the cast to this type to hold.
    return (FragmentHeiyinRechargeBinding)bind(component, view, R.layout.fragment_heiyin_recharge);
  }
}
