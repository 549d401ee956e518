/*
 * Inflates or binds the fragment_heiyin_marry layout and exposes fourteen of its views as final,
 * non-null fields. These are three RelativeLayouts, seven TextViews, two RoundTextViews, one
 * EditText and one RecyclerView. The protected constructor takes them from the subclass and stores
 * each one. Every inflate and bind overload routes to ViewDataBinding with the same layout id and
 * falls back to DataBindingUtil's default component.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentHeiyinMarryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Unlike the RelativeLayout fields, this one holds a RecyclerView.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RelativeLayout rlytTitle;

  @NonNull
  public final RoundTextView rtConform;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final RoundTextView tvHomeSearch;

  @NonNull
  public final TextView tvNumberDetail;

  @NonNull
  public final TextView tvNumberTitle;

  /**
   * Declared as an EditText, so it takes user input, unlike the other tv fields, which are
   * TextView or RoundTextView.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTimeDetail;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The arguments are positional and many share a type, so swapping two TextView arguments still
   * compiles but binds the wrong views. Keep the call order in line with this parameter list.
   */
  protected FragmentHeiyinMarryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNumber, RelativeLayout rlTime, RecyclerView rlvList,
      RelativeLayout rlytTitle, RoundTextView rtConform, TextView tvBack, TextView tvContentTitle,
      RoundTextView tvHomeSearch, TextView tvNumberDetail, TextView tvNumberTitle,
      EditText tvPhone, TextView tvPhoneTitle, TextView tvTimeDetail, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNumber = rlNumber;
    this.rlTime = rlTime;
    this.rlvList = rlvList;
    this.rlytTitle = rlytTitle;
    this.rtConform = rtConform;
    this.tvBack = tvBack;
    this.tvContentTitle = tvContentTitle;
    this.tvHomeSearch = tvHomeSearch;
    this.tvNumberDetail = tvNumberDetail;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTimeDetail = tvTimeDetail;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static FragmentHeiyinMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root and attachToRoot arguments work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeiyinMarryBinding>inflateInternal(inflater, R.layout.fragment_heiyin_marry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached from any parent.
    return ViewDataBinding.<FragmentHeiyinMarryBinding>inflateInternal(inflater, R.layout.fragment_heiyin_marry, null, false, component);
  }

  public static FragmentHeiyinMarryBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_heiyin_marry and casts the binding found for it
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeiyinMarryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeiyinMarryBinding)bind(component, view, R.layout.fragment_heiyin_marry);
  }
}
