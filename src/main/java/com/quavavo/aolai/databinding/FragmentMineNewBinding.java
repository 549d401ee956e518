/*
 * Declares typed, final references to the views of the fragment_mine_new layout, among them a
 * refresh layout, a RecyclerView, a custom image view type and a custom linear layout type. Static
 * factories either inflate that layout or wrap an already inflated root. Every factory funnels
 * into ViewDataBinding's inflateInternal or bind with the layout id, and the data binding runtime
 * supplies the subclass that calls the protected constructor. Overloads without a component use
 * DataBindingUtil's default one, and those taking a component are deprecated.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sz.baseapp.view.CircleImageView;

/**
 * Abstract, so instances come from the factories; the public final fields stay fixed for the
 * binding's life.
 */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerSection;

  /**
   * Typed as the custom image view subclass, so callers can use its extra methods without casting.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopEnter;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final ImageView ivSvipPlus;

  @NonNull
  public final LinearLayout layoutCart;

  /**
   * Some sections use the custom linear layout subclass and others plain LinearLayout. A view of a
   * different class in the layout would not fit this field's declared type.
   */
  @NonNull
  public final RoundLinearLayout layoutCoupon;

  @NonNull
  public final RoundLinearLayout layoutEstimatedScore;

  @NonNull
  public final LinearLayout layoutOrderAolai;

  @NonNull
  public final LinearLayout layoutOrderEcology;

  @NonNull
  public final LinearLayout layoutOrderExchange;

  @NonNull
  public final LinearLayout layoutOrderOffline;

  @NonNull
  public final RoundLinearLayout layoutScore;

  @NonNull
  public final RoundLinearLayout layoutSubsidy;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final RoundLinearLayout layoutWallet;

  @NonNull
  public final LinearLayout layoutWalletSection;

  /**
   * A plain RecyclerView, unlike the custom types used for several other fields.
   */
  @NonNull
  public final RecyclerView rvFunctions;

  /**
   * Declared with the refresh library's own type, so its API is reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEstimatedMoney;

  @NonNull
  public final TextView tvEstimatedScore;

  @NonNull
  public final TextView tvLoginPrompt;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvParentId;

  @NonNull
  public final TextView tvParentNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWalletDetail;

  /**
   * Thirty-three views follow the three base arguments, in the same order as the fields. Adjacent
   * arguments of one type, such as the twelve TextViews from tvBalance to tvWalletDetail, would
   * still compile if swapped, so this order is the contract with the caller.
   */
  protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerSection, CircleImageView ivAvatar, ImageView ivSetting, ImageView ivShare,
      ImageView ivShopEnter, ImageView ivSvip, ImageView ivSvipPlus, LinearLayout layoutCart,
      RoundLinearLayout layoutCoupon, RoundLinearLayout layoutEstimatedScore,
      LinearLayout layoutOrderAolai, LinearLayout layoutOrderEcology,
      LinearLayout layoutOrderExchange, LinearLayout layoutOrderOffline,
      RoundLinearLayout layoutScore, RoundLinearLayout layoutSubsidy, LinearLayout layoutUserInfo,
      RoundLinearLayout layoutWallet, LinearLayout layoutWalletSection, RecyclerView rvFunctions,
      SmartRefreshLayout smartLayout, TextView tvBalance, TextView tvCoupon,
      TextView tvEstimatedMoney, TextView tvEstimatedScore, TextView tvLoginPrompt,
      TextView tvNickname, TextView tvParentId, TextView tvParentNickname, TextView tvScore,
      TextView tvSubsidy, TextView tvUserId, TextView tvWalletDetail) {
    // The base is set up first, with _localFieldCount sizing its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivShopEnter = ivShopEnter;
    this.ivSvip = ivSvip;
    this.ivSvipPlus = ivSvipPlus;
    this.layoutCart = layoutCart;
    this.layoutCoupon = layoutCoupon;
    this.layoutEstimatedScore = layoutEstimatedScore;
    this.layoutOrderAolai = layoutOrderAolai;
    this.layoutOrderEcology = layoutOrderEcology;
    this.layoutOrderExchange = layoutOrderExchange;
    this.layoutOrderOffline = layoutOrderOffline;
    this.layoutScore = layoutScore;
    this.layoutSubsidy = layoutSubsidy;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutWallet = layoutWallet;
    this.layoutWalletSection = layoutWalletSection;
    this.rvFunctions = rvFunctions;
    this.smartLayout = smartLayout;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvEstimatedMoney = tvEstimatedMoney;
    this.tvEstimatedScore = tvEstimatedScore;
    this.tvLoginPrompt = tvLoginPrompt;
    this.tvNickname = tvNickname;
    this.tvParentId = tvParentId;
    this.tvParentNickname = tvParentNickname;
    this.tvScore = tvScore;
    this.tvSubsidy = tvSubsidy;
    this.tvUserId = tvUserId;
    this.tvWalletDetail = tvWalletDetail;
  }

  /**
   * root may be null; when it is not, it supplies layout params, and attachToRoot true also adds
   * the inflated tree to it.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routed through inflateInternal so the runtime creates the subclass registered for this
    // layout id.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component: no parent, and nothing is attached.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root without parent layout params until it is added to a parent.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine_new inflation for the runtime to create this
   * binding.
   */
  public static FragmentMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base return type, since bind yields a plain ViewDataBinding.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
