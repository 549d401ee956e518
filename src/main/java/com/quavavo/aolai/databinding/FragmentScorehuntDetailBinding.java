/*
 * Holds typed references to the views of the fragment_scorehunt_detail layout and the ClickProxy
 * that two click listeners call into. The static inflate and bind overloads all resolve through
 * ViewDataBinding with that layout id. The FragmentScorehuntDetailBindingImpl subclass supplies
 * the view references through the protected constructor and implements setClick. Callers set the
 * handler through setClick after inflating; until then taps on the wired views do nothing, because
 * the listeners check the handler for null.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment;

/**
 * Abstract so that view lookup and dirty-flag handling can live in the Impl subclass; callers hold
 * this type and get an instance from inflate or bind.
 */
public abstract class FragmentScorehuntDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final RadioImageView ivCover;

  @NonNull
  public final ImageView ivRightAddr;

  @NonNull
  public final RadioImageView ivShopCover;

  /**
   * ivUser1 through ivUser10 are ten separate image fields with no array behind them. The fields
   * and the constructor parameters list them in name order, so ivUser10 comes right after ivUser1.
   */
  @NonNull
  public final ImageView ivUser1;

  @NonNull
  public final ImageView ivUser10;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final ImageView ivUser3;

  @NonNull
  public final ImageView ivUser4;

  @NonNull
  public final ImageView ivUser5;

  @NonNull
  public final ImageView ivUser6;

  @NonNull
  public final ImageView ivUser7;

  @NonNull
  public final ImageView ivUser8;

  @NonNull
  public final ImageView ivUser9;

  @NonNull
  public final ImageView layoutAddrLine;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final RoundLinearLayout layoutGoodsInfo;

  @NonNull
  public final RoundLinearLayout layoutOrderMonies;

  @NonNull
  public final RoundLinearLayout layoutParticipateScore;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final RoundLinearLayout layoutRemark;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RoundLinearLayout layoutShopInfo;

  @NonNull
  public final RoundLinearLayout layoutTeamLeader;

  @NonNull
  public final LinearLayout layoutTeamUsers;

  @NonNull
  public final RoundLinearLayout layoutUserExternal;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final RoundTextView rtCount;

  @NonNull
  public final RoundTextView rtSumCount;

  /**
   * One of the two views with a click listener attached. A tap on it ends in
   * ClickProxy.clickNotify, through a plain click listener rather than a checked-change callback.
   */
  @NonNull
  public final Switch switchTeamLeader;

  /**
   * This is the only nullable view field. The Impl passes null when the layout holds no view at
   * that slot; otherwise it wraps the included toolbar in its own LayoutToolbarBinding.
   */
  @Nullable
  public final LayoutToolbarBinding top;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressUsername;

  @NonNull
  public final TextView tvDetail;

  /**
   * It has a tv prefix but is typed EditText, like the other four tvInput fields, so read the
   * user's text from these with getText.
   */
  @NonNull
  public final EditText tvInputFavorite;

  @NonNull
  public final EditText tvInputIndustry;

  @NonNull
  public final EditText tvInputPersonalResource;

  @NonNull
  public final EditText tvInputRemark;

  @NonNull
  public final EditText tvInputUserNeeding;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvParticipateScore;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final RoundTextView tvSubmitOrder;

  /**
   * The other clickable view; a tap on it ends in ClickProxy.clickProtocol.
   */
  @NonNull
  public final TextView tvTeamProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * The click callbacks read this field at the moment of each tap, so a replacement takes effect
   * on the next tap. While it is null, taps are no-ops.
   */
  @Bindable
  protected ScoreHuntDetailFragment.ClickProxy mClick;

  /**
   * Takes every view reference by position, so the Impl's argument list must follow exactly this
   * parameter order. _localFieldCount is the number of observable fields the base class tracks,
   * and the Impl passes 0.
   */
  protected FragmentScorehuntDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, CheckBox cbChooseProtocol, RadioImageView ivCover,
      ImageView ivRightAddr, RadioImageView ivShopCover, ImageView ivUser1, ImageView ivUser10,
      ImageView ivUser2, ImageView ivUser3, ImageView ivUser4, ImageView ivUser5,
      ImageView ivUser6, ImageView ivUser7, ImageView ivUser8, ImageView ivUser9,
      ImageView layoutAddrLine, ScrollView layoutContent, RoundLinearLayout layoutGoodsInfo,
      RoundLinearLayout layoutOrderMonies, RoundLinearLayout layoutParticipateScore,
      LinearLayout layoutProtocol, RoundLinearLayout layoutRemark, RelativeLayout layoutRoot,
      RoundLinearLayout layoutShopInfo, RoundLinearLayout layoutTeamLeader,
      LinearLayout layoutTeamUsers, RoundLinearLayout layoutUserExternal,
      RelativeLayout rlSelectAddress, RoundTextView rtCount, RoundTextView rtSumCount,
      Switch switchTeamLeader, LayoutToolbarBinding top, TextView tvAddressAddress,
      TextView tvAddressPhone, TextView tvAddressUsername, TextView tvDetail,
      EditText tvInputFavorite, EditText tvInputIndustry, EditText tvInputPersonalResource,
      EditText tvInputRemark, EditText tvInputUserNeeding, TextView tvMoney, TextView tvOrderType,
      TextView tvParticipateScore, TextView tvRemark, TextView tvScore, TextView tvShopAddress,
      TextView tvShopName, RoundTextView tvSubmitOrder, TextView tvTeamProtocol,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cbChooseProtocol = cbChooseProtocol;
    this.ivCover = ivCover;
    this.ivRightAddr = ivRightAddr;
    this.ivShopCover = ivShopCover;
    this.ivUser1 = ivUser1;
    this.ivUser10 = ivUser10;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.ivUser4 = ivUser4;
    this.ivUser5 = ivUser5;
    this.ivUser6 = ivUser6;
    this.ivUser7 = ivUser7;
    this.ivUser8 = ivUser8;
    this.ivUser9 = ivUser9;
    this.layoutAddrLine = layoutAddrLine;
    this.layoutContent = layoutContent;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutOrderMonies = layoutOrderMonies;
    this.layoutParticipateScore = layoutParticipateScore;
    this.layoutProtocol = layoutProtocol;
    this.layoutRemark = layoutRemark;
    this.layoutRoot = layoutRoot;
    this.layoutShopInfo = layoutShopInfo;
    this.layoutTeamLeader = layoutTeamLeader;
    this.layoutTeamUsers = layoutTeamUsers;
    this.layoutUserExternal = layoutUserExternal;
    this.rlSelectAddress = rlSelectAddress;
    this.rtCount = rtCount;
    this.rtSumCount = rtSumCount;
    this.switchTeamLeader = switchTeamLeader;
    this.top = top;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressUsername = tvAddressUsername;
    this.tvDetail = tvDetail;
    this.tvInputFavorite = tvInputFavorite;
    this.tvInputIndustry = tvInputIndustry;
    this.tvInputPersonalResource = tvInputPersonalResource;
    this.tvInputRemark = tvInputRemark;
    this.tvInputUserNeeding = tvInputUserNeeding;
    this.tvMoney = tvMoney;
    this.tvOrderType = tvOrderType;
    this.tvParticipateScore = tvParticipateScore;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTeamProtocol = tvTeamProtocol;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the Impl, which also marks the binding dirty and notifies property 1. Assign
   * mClick only through this method so that observers are told of the change.
   */
  public abstract void setClick(@Nullable ScoreHuntDetailFragment.ClickProxy click);

  @Nullable
  public ScoreHuntDetailFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates fragment_scorehunt_detail with the default binding component. When attachToRoot is
   * true the new view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentScorehuntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that accepts a component of any type. The inflate overloads end either here
   * or in the two-argument form, both with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentScorehuntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScorehuntDetailBinding>inflateInternal(inflater, R.layout.fragment_scorehunt_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentScorehuntDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorehuntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScorehuntDetailBinding>inflateInternal(inflater, R.layout.fragment_scorehunt_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_scorehunt_detail; the cast in the two-argument
   * form assumes the view came from this layout.
   */
  public static FragmentScorehuntDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScorehuntDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScorehuntDetailBinding)bind(component, view, R.layout.fragment_scorehunt_detail);
  }
}
