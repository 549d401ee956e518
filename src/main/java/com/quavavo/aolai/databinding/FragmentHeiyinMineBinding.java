/*
 * Inflates or binds the fragment_heiyin_mine layout and exposes forty-two of its views as final,
 * non-null fields. These include item image views, round and plain linear layouts, text views, a
 * circular and a radio image view, one round text view and a SmartRefreshLayout. A subclass
 * supplies every view through the protected constructor. The inflate and bind overloads all pass
 * R.layout.fragment_heiyin_mine to ViewDataBinding and fall back to DataBindingUtil's default
 * component when none is given.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.baseapp.view.CircleImageView;
import com.sz.baseapp.view.MyItemImageview;
import com.sz.baseapp.view.RadioImageView;

public abstract class FragmentHeiyinMineBinding extends ViewDataBinding {
  /**
   * Eleven fields use MyItemImageview, including tvMyMoenyDetail and tvSharShop despite their tv
   * prefix. Code that assumes a tv field is a TextView must check the declared type first.
   */
  @NonNull
  public final MyItemImageview ivCompanyMoney;

  @NonNull
  public final MyItemImageview ivCompanyStatistics;

  @NonNull
  public final MyItemImageview ivCompanyUser;

  /**
   * ivCover and ivHead are typed as RadioImageView and CircleImageView from the baseapp view
   * package, not as platform image views.
   */
  @NonNull
  public final RadioImageView ivCover;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * The four order items, ivOrder1 to ivOrder4, are separate fields, not an array. Adding a fifth
   * needs a new field, a constructor parameter and an assignment.
   */
  @NonNull
  public final MyItemImageview ivOrder1;

  @NonNull
  public final MyItemImageview ivOrder2;

  @NonNull
  public final MyItemImageview ivOrder3;

  @NonNull
  public final MyItemImageview ivOrder4;

  @NonNull
  public final MyItemImageview ivShopSts;

  @NonNull
  public final MyItemImageview ivUserShop;

  /**
   * Five of the layouts are RoundLinearLayout: layoutCompany, layoutMineOrders, rlShop, rlShopMgr
   * and rlTopMy. The other five, layoutShopWallet, llCompany, llMineWallet, llMyJiFen and
   * llSelectShop, are plain LinearLayout, so the prefix does not show which type a field has.
   */
  @NonNull
  public final RoundLinearLayout layoutCompany;

  @NonNull
  public final RoundLinearLayout layoutMineOrders;

  @NonNull
  public final LinearLayout layoutShopWallet;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final LinearLayout llMyJiFen;

  @NonNull
  public final LinearLayout llSelectShop;

  @NonNull
  public final RoundLinearLayout rlShop;

  @NonNull
  public final RoundLinearLayout rlShopMgr;

  @NonNull
  public final RoundLinearLayout rlTopMy;

  /**
   * A TextView with no type prefix in its name.
   */
  @NonNull
  public final TextView setting;

  /**
   * The only SmartRefreshLayout in this binding.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCompanyDetail;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMyCollects;

  @NonNull
  public final MyItemImageview tvMyMoenyDetail;

  @NonNull
  public final TextView tvMyShopAdd;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceCurrent;

  /**
   * The only RoundTextView in this binding.
   */
  @NonNull
  public final RoundTextView tvSelectType;

  @NonNull
  public final TextView tvSellerApply;

  @NonNull
  public final MyItemImageview tvSharShop;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopEstimatedMoney;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvShopMonthMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTodayMoney;

  @NonNull
  public final TextView tvShopTodtalMoney;

  @NonNull
  public final TextView tvUsername;

  /**
   * Forty-two positional views follow the same order as the field declarations. Many of them share
   * TextView or MyItemImageview, so a misplaced argument still compiles and binds the wrong view.
   */
  protected FragmentHeiyinMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyItemImageview ivCompanyMoney, MyItemImageview ivCompanyStatistics,
      MyItemImageview ivCompanyUser, RadioImageView ivCover, CircleImageView ivHead,
      MyItemImageview ivOrder1, MyItemImageview ivOrder2, MyItemImageview ivOrder3,
      MyItemImageview ivOrder4, MyItemImageview ivShopSts, MyItemImageview ivUserShop,
      RoundLinearLayout layoutCompany, RoundLinearLayout layoutMineOrders,
      LinearLayout layoutShopWallet, LinearLayout llCompany, LinearLayout llMineWallet,
      LinearLayout llMyJiFen, LinearLayout llSelectShop, RoundLinearLayout rlShop,
      RoundLinearLayout rlShopMgr, RoundLinearLayout rlTopMy, TextView setting,
      SmartRefreshLayout smartLayout, TextView tvCompanyDetail, TextView tvCompanyName,
      TextView tvMyCollects, MyItemImageview tvMyMoenyDetail, TextView tvMyShopAdd,
      TextView tvOrderTitle, TextView tvPriceAll, TextView tvPriceCurrent,
      RoundTextView tvSelectType, TextView tvSellerApply, MyItemImageview tvSharShop,
      TextView tvShopAddress, TextView tvShopEstimatedMoney, TextView tvShopMoney,
      TextView tvShopMonthMoney, TextView tvShopName, TextView tvShopTodayMoney,
      TextView tvShopTodtalMoney, TextView tvUsername) {
    // The fields are assigned only after super returns, so they are still unset while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyMoney = ivCompanyMoney;
    this.ivCompanyStatistics = ivCompanyStatistics;
    this.ivCompanyUser = ivCompanyUser;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.ivOrder4 = ivOrder4;
    this.ivShopSts = ivShopSts;
    this.ivUserShop = ivUserShop;
    this.layoutCompany = layoutCompany;
    this.layoutMineOrders = layoutMineOrders;
    this.layoutShopWallet = layoutShopWallet;
    this.llCompany = llCompany;
    this.llMineWallet = llMineWallet;
    this.llMyJiFen = llMyJiFen;
    this.llSelectShop = llSelectShop;
    this.rlShop = rlShop;
    this.rlShopMgr = rlShopMgr;
    this.rlTopMy = rlTopMy;
    this.setting = setting;
    this.smartLayout = smartLayout;
    this.tvCompanyDetail = tvCompanyDetail;
    this.tvCompanyName = tvCompanyName;
    this.tvMyCollects = tvMyCollects;
    this.tvMyMoenyDetail = tvMyMoenyDetail;
    this.tvMyShopAdd = tvMyShopAdd;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvSelectType = tvSelectType;
    this.tvSellerApply = tvSellerApply;
    this.tvSharShop = tvSharShop;
    this.tvShopAddress = tvShopAddress;
    this.tvShopEstimatedMoney = tvShopEstimatedMoney;
    this.tvShopMoney = tvShopMoney;
    this.tvShopMonthMoney = tvShopMonthMoney;
    this.tvShopName = tvShopName;
    this.tvShopTodayMoney = tvShopTodayMoney;
    this.tvShopTodtalMoney = tvShopTodtalMoney;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentHeiyinMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_heiyin_mine and binds it through the given component.
    return ViewDataBinding.<FragmentHeiyinMineBinding>inflateInternal(inflater, R.layout.fragment_heiyin_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view detached, without parent layout parameters.
    return ViewDataBinding.<FragmentHeiyinMineBinding>inflateInternal(inflater, R.layout.fragment_heiyin_mine, null, false, component);
  }

  public static FragmentHeiyinMineBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_heiyin_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeiyinMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts the result to this type.
    return (FragmentHeiyinMineBinding)bind(component, view, R.layout.fragment_heiyin_mine);
  }
}
