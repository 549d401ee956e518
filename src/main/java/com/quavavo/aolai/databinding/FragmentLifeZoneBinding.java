/*
 * Holds typed references to sixteen views of the fragment_life_zone layout: a top Banner, a brand
 * grid and a flow list, each a RecyclerView, a refresh container, a group of sign views, two tab
 * labels with their indicator views, a wallet link and an empty-flow text. The static inflate and
 * bind overloads turn a LayoutInflater or an existing root view into an instance by passing
 * R.layout.fragment_life_zone to ViewDataBinding. Fields are final and are set only by the
 * protected constructor, which a subclass calls with the views it pulled from the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentLifeZoneBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView ivSignBg;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final LinearLayout layoutSignTimes;

  @NonNull
  public final RecyclerView rvBrandGrid;

  @NonNull
  public final RecyclerView rvFlowList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFlowEmpty;

  @NonNull
  public final RoundTextView tvSignBtn;

  @NonNull
  public final RoundTextView tvSignRule;

  @NonNull
  public final RoundTextView tvSignTimeHint;

  @NonNull
  public final TextView tvTabBenefit;

  @NonNull
  public final TextView tvTabScore;

  @NonNull
  public final TextView tvWalletLink;

  @NonNull
  public final View viewIndicatorBenefit;

  @NonNull
  public final View viewIndicatorScore;

  /**
   * The parameters follow the field order, which is alphabetical by id rather than layout order. A
   * subclass must therefore reorder its slots; for example, bannerTop comes first here but sits in
   * slot 4. The values are assigned unchecked.
   */
  protected FragmentLifeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTop, ImageView ivSignBg, ImageView ivSignIcon, LinearLayout layoutSignTimes,
      RecyclerView rvBrandGrid, RecyclerView rvFlowList, SmartRefreshLayout smartRefresh,
      TextView tvFlowEmpty, RoundTextView tvSignBtn, RoundTextView tvSignRule,
      RoundTextView tvSignTimeHint, TextView tvTabBenefit, TextView tvTabScore,
      TextView tvWalletLink, View viewIndicatorBenefit, View viewIndicatorScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.ivSignBg = ivSignBg;
    this.ivSignIcon = ivSignIcon;
    this.layoutSignTimes = layoutSignTimes;
    this.rvBrandGrid = rvBrandGrid;
    this.rvFlowList = rvFlowList;
    this.smartRefresh = smartRefresh;
    this.tvFlowEmpty = tvFlowEmpty;
    this.tvSignBtn = tvSignBtn;
    this.tvSignRule = tvSignRule;
    this.tvSignTimeHint = tvSignTimeHint;
    this.tvTabBenefit = tvTabBenefit;
    this.tvTabScore = tvTabScore;
    this.tvWalletLink = tvWalletLink;
    this.viewIndicatorBenefit = viewIndicatorBenefit;
    this.viewIndicatorScore = viewIndicatorScore;
  }

  @NonNull
  public static FragmentLifeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component. The parent supplies layout params, and
    // it receives the new root only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_life_zone and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<FragmentLifeZoneBinding>inflateInternal(inflater, R.layout.fragment_life_zone, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLifeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form with no parent, so it relies on the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root has no container layout params and is left detached
    // for the caller to add.
    return ViewDataBinding.<FragmentLifeZoneBinding>inflateInternal(inflater, R.layout.fragment_life_zone, null, false, component);
  }

  public static FragmentLifeZoneBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to bind the view as R.layout.fragment_life_zone. The cast succeeds only if
    // the view is that layout's root.
    return (FragmentLifeZoneBinding)bind(component, view, R.layout.fragment_life_zone);
  }
}
