/*
 * Exposes the views of the product summary layout as final typed fields. These include an image
 * banner with its counter text, a top block (rlTopShop) with a cover image, a title,
 * tvMoneyRuleTag, tvUserMoneyRuleTag and tvPay, then address, address-number, tvGotoAddress and
 * tvPhone entries, a TabLayout above a ViewPager, and an empty-state panel. Instances come from
 * the static inflate methods, which build the tree from R.layout.fragment_product_sum, or from
 * bind on an existing tree. A subclass supplies every view once through the protected constructor.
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

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;
import com.youth.banner.Banner;

public abstract class FragmentProductSumBinding extends ViewDataBinding {
  @NonNull
  public final Banner goodsBanner;

  @NonNull
  public final RadioImageView ivCover;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout rlTopShop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddressNumber;

  @NonNull
  public final TextView tvBannerNum;

  /**
   * tvGotoAddress is declared as a LinearLayout despite its tv prefix, and so is tvPhone, so code
   * must treat them as containers, not TextViews.
   */
  @NonNull
  public final LinearLayout tvGotoAddress;

  @NonNull
  public final RoundTextView tvMoneyRuleTag;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final LinearLayout tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvUserMoneyRuleTag;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each argument in the field of the same name. The subclass must follow this parameter
   * order exactly, because the three RoundTextView parameters, the five TextViews and the
   * LinearLayouts share types, and a swap among them would not fail a cast.
   */
  protected FragmentProductSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner goodsBanner, RadioImageView ivCover, LinearLayout llEmptyPage,
      LinearLayout rlTopShop, TabLayout tablayout, TextView tvAddr, TextView tvAddressNumber,
      TextView tvBannerNum, LinearLayout tvGotoAddress, RoundTextView tvMoneyRuleTag,
      RoundTextView tvPay, LinearLayout tvPhone, TextView tvTitle, RoundTextView tvUserMoneyRuleTag,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsBanner = goodsBanner;
    this.ivCover = ivCover;
    this.llEmptyPage = llEmptyPage;
    this.rlTopShop = rlTopShop;
    this.tablayout = tablayout;
    this.tvAddr = tvAddr;
    this.tvAddressNumber = tvAddressNumber;
    this.tvBannerNum = tvBannerNum;
    this.tvGotoAddress = tvGotoAddress;
    this.tvMoneyRuleTag = tvMoneyRuleTag;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUserMoneyRuleTag = tvUserMoneyRuleTag;
    this.viewpager = viewpager;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true the inflated tree is
   * added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentProductSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSumBinding>inflateInternal(inflater, R.layout.fragment_product_sum, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentProductSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSumBinding>inflateInternal(inflater, R.layout.fragment_product_sum, null, false, component);
  }

  /**
   * Wraps an existing tree built from fragment_product_sum instead of inflating a new one.
   */
  public static FragmentProductSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductSumBinding)bind(component, view, R.layout.fragment_product_sum);
  }
}
