/*
 * Gives typed access to three views of the my-phone layout, an ImageView, a RoundLinearLayout and
 * a TextView, plus static ways to inflate or bind that layout. Every path ends in a
 * ViewDataBinding helper given R.layout.fragment_my_phone. That helper builds the concrete
 * subclass, which supplies the views to the constructor.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

public abstract class FragmentMyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShar;

  /**
   * Typed as RoundLinearLayout rather than a plain LinearLayout, so its own setters are available
   * without a cast.
   */
  @NonNull
  public final RoundLinearLayout layoutCode;

  @NonNull
  public final TextView tvUserName;

  protected FragmentMyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShar, RoundLinearLayout layoutCode, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShar = imgShar;
    this.layoutCode = layoutCode;
    this.tvUserName = tvUserName;
  }

  /**
   * parent gives the root its layout params and takes it as a child only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPhoneBinding>inflateInternal(inflater, R.layout.fragment_my_phone, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component directly and inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPhoneBinding>inflateInternal(inflater, R.layout.fragment_my_phone, null, false, component);
  }

  public static FragmentMyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the single-argument bind passes the default one.
   */
  @Deprecated
  public static FragmentMyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPhoneBinding)bind(component, view, R.layout.fragment_my_phone);
  }
}
