/*
 * Holds typed references to the views of the fragment_send_red_package layout: three text inputs
 * for count, money and remake, a submit button, and six text views for the type choices, title,
 * money and unit. The inflate overloads create that layout and return its binding, and bind wraps
 * a view tree that was already inflated from it. The overloads without a component look up the
 * default binding component and delegate to the deprecated forms. The constructor sets every field
 * once and all of them are final.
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentSendRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemake;

  @NonNull
  public final RoundTextView rtSubmit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvTypeSelect;

  @NonNull
  public final TextView tvUnit;

  /**
   * Protected, so only a subclass that has already found the ten views in the inflated tree can
   * build this; the first three arguments pass straight to the base class.
   */
  protected FragmentSendRedPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCount, EditText etMoney, EditText etRemake,
      RoundTextView rtSubmit, TextView tvMoney, TextView tvTitleType, TextView tvType1,
      TextView tvType2, TextView tvTypeSelect, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.etMoney = etMoney;
    this.etRemake = etRemake;
    this.rtSubmit = rtSubmit;
    this.tvMoney = tvMoney;
    this.tvTitleType = tvTitleType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvTypeSelect = tvTypeSelect;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentSendRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendRedPackageBinding>inflateInternal(inflater, R.layout.fragment_send_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is created detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentSendRedPackageBinding>inflateInternal(inflater, R.layout.fragment_send_red_package, null, false, component);
  }

  public static FragmentSendRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from fragment_send_red_package, because the base
    // bind is keyed by that layout id.
    return (FragmentSendRedPackageBinding)bind(component, view, R.layout.fragment_send_red_package);
  }
}
