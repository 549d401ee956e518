/*
 * Exposes the contact-square layout's ten views as typed final fields and offers inflate and bind
 * factories for R.layout.fragment_contact_square. The factories go through ViewDataBinding, which
 * builds the concrete subclass that hands each view to the protected constructor. Besides close
 * ImageViews and containers named for hometown actions, the handles include a ViewPager, a flyco
 * RoundTextView and a LinearLayout named splashRoot.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentContactSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetHometownClose;

  @NonNull
  public final LinearLayout llCreateHometown;

  @NonNull
  public final LinearLayout llSetHometown;

  @NonNull
  public final RoundTextView rtBtnSet;

  @NonNull
  public final LinearLayout splashRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHometownGroup;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow alphabetical field order. ivClose and ivSetHometownClose share ImageView,
   * and llCreateHometown, llSetHometown and splashRoot share LinearLayout, so a misordered
   * argument still compiles but binds the wrong view.
   */
  protected FragmentContactSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSetHometownClose, LinearLayout llCreateHometown,
      LinearLayout llSetHometown, RoundTextView rtBtnSet, LinearLayout splashRoot,
      TextView tvContent, TextView tvHometownGroup, TextView tvSquare, ViewPager viewpager) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSetHometownClose = ivSetHometownClose;
    this.llCreateHometown = llCreateHometown;
    this.llSetHometown = llSetHometown;
    this.rtBtnSet = rtBtnSet;
    this.splashRoot = splashRoot;
    this.tvContent = tvContent;
    this.tvHometownGroup = tvHometownGroup;
    this.tvSquare = tvSquare;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentContactSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout against root. With attachToRoot false, root only
    // supplies LayoutParams.
    return ViewDataBinding.<FragmentContactSquareBinding>inflateInternal(inflater, R.layout.fragment_contact_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root's layout_ attributes are not applied as
    // LayoutParams and the caller must attach the result.
    return ViewDataBinding.<FragmentContactSquareBinding>inflateInternal(inflater, R.layout.fragment_contact_square, null, false, component);
  }

  public static FragmentContactSquareBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against this layout, and the cast narrows the
    // result to this type.
    return (FragmentContactSquareBinding)bind(component, view, R.layout.fragment_contact_square);
  }
}
