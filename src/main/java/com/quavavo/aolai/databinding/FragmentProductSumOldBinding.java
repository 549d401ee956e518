/*
 * Exposes the views of a second product summary layout, fragment_product_sum_old, as final typed
 * fields. It shares the banner, cover, title, address, tab and pager views of the summary screen,
 * and adds tvSubTitle, tvStatus, tvRemake, tvRuleDetails, tvApplySeller and tvVipPay. Several
 * views have different types than in the other summary binding: rlTopShop is a RoundLinearLayout,
 * and tvGotoAddress and tvPhone are RoundTextViews. Instances come from the static inflate methods
 * or from bind on an existing tree, and a subclass supplies every view once through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;
import com.youth.banner.Banner;

public abstract class FragmentProductSumOldBinding extends ViewDataBinding {
  @NonNull
  public final Banner goodsBanner;

  @NonNull
  public final RadioImageView ivCover;

  @NonNull
  public final LinearLayout llEmptyPage;

  /**
   * rlTopShop is a RoundLinearLayout here, while the other summary binding declares a plain
   * LinearLayout with the same name, so code shared between the two screens cannot assume one
   * type.
   */
  @NonNull
  public final RoundLinearLayout rlTopShop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddressNumber;

  @NonNull
  public final RoundTextView tvApplySeller;

  @NonNull
  public final TextView tvBannerNum;

  @NonNull
  public final RoundTextView tvGotoAddress;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final RoundTextView tvPhone;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvRuleDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RoundTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvVipPay;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each argument in the field of the same name. The subclass must follow this exact order:
   * there are six RoundTextView and seven TextView parameters, and swapping two of the same type
   * would put the wrong view in a field without any cast failure.
   */
  protected FragmentProductSumOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner goodsBanner, RadioImageView ivCover, LinearLayout llEmptyPage,
      RoundLinearLayout rlTopShop, TabLayout tablayout, TextView tvAddr, TextView tvAddressNumber,
      RoundTextView tvApplySeller, TextView tvBannerNum, RoundTextView tvGotoAddress,
      RoundTextView tvPay, RoundTextView tvPhone, TextView tvRemake, TextView tvRuleDetails,
      TextView tvStatus, RoundTextView tvSubTitle, TextView tvTitle, RoundTextView tvVipPay,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsBanner = goodsBanner;
    this.ivCover = ivCover;
    this.llEmptyPage = llEmptyPage;
    this.rlTopShop = rlTopShop;
    this.tablayout = tablayout;
    this.tvAddr = tvAddr;
    this.tvAddressNumber = tvAddressNumber;
    this.tvApplySeller = tvApplySeller;
    this.tvBannerNum = tvBannerNum;
    this.tvGotoAddress = tvGotoAddress;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvRemake = tvRemake;
    this.tvRuleDetails = tvRuleDetails;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVipPay = tvVipPay;
    this.viewpager = viewpager;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true the tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProductSumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSumOldBinding>inflateInternal(inflater, R.layout.fragment_product_sum_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentProductSumOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSumOldBinding>inflateInternal(inflater, R.layout.fragment_product_sum_old, null, false, component);
  }

  /**
   * Wraps an existing tree built from fragment_product_sum_old instead of creating one.
   */
  public static FragmentProductSumOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSumOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductSumOldBinding)bind(component, view, R.layout.fragment_product_sum_old);
  }
}
