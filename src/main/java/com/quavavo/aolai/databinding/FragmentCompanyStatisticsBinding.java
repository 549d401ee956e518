/*
 * Declares the typed view handles for the company-statistics layout and the static entry points
 * that create or attach a binding for it. Callers use inflate to build a fresh tree from
 * R.layout.fragment_company_statistics, or bind to wrap a tree already built from it. Both routes
 * go through ViewDataBinding, which returns the concrete subclass that fills these fields through
 * the protected constructor. There are four RoundLinearLayout handles and 29 TextView handles,
 * grouped by the name prefixes User, Shop, Company and Service. Because the fields are final, the
 * set of views is fixed once construction finishes.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

public abstract class FragmentCompanyStatisticsBinding extends ViewDataBinding {
  /**
   * The rl handles are typed as the flyco RoundLinearLayout, not a plain LinearLayout, so that
   * class's own methods can be called on them without a cast.
   */
  @NonNull
  public final RoundLinearLayout rlCompany;

  @NonNull
  public final RoundLinearLayout rlService;

  @NonNull
  public final RoundLinearLayout rlShop;

  @NonNull
  public final RoundLinearLayout rlUser;

  /**
   * The Company group has only count handles: MoonCount, Today, TotalCount and Yesterday. It has
   * none of the Money variants that the User, Shop and Service groups carry.
   */
  @NonNull
  public final TextView tvCompanyMoonCount;

  @NonNull
  public final TextView tvCompanyToday;

  @NonNull
  public final TextView tvCompanyTotalCount;

  @NonNull
  public final TextView tvCompanyYesterday;

  @NonNull
  public final TextView tvServiceMoneyMoon;

  @NonNull
  public final TextView tvServiceMoneyTotal;

  @NonNull
  public final TextView tvServiceMoonCount;

  @NonNull
  public final TextView tvServiceToday;

  @NonNull
  public final TextView tvServiceTodayMoney;

  @NonNull
  public final TextView tvServiceTotalCount;

  @NonNull
  public final TextView tvServiceYesterday;

  @NonNull
  public final TextView tvServiceYesterdayMoney;

  @NonNull
  public final TextView tvShopMoneyMoon;

  @NonNull
  public final TextView tvShopMoneyTotal;

  @NonNull
  public final TextView tvShopMoonCount;

  /**
   * tvShopTitle is the only handle in the Shop group without a Today, Yesterday, Moon or Total
   * suffix. It is also why Shop has nine TextViews while User and Service have eight.
   */
  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvShopToday;

  @NonNull
  public final TextView tvShopTodayMoney;

  @NonNull
  public final TextView tvShopTotalCount;

  @NonNull
  public final TextView tvShopYesterday;

  @NonNull
  public final TextView tvShopYesterdayMoney;

  @NonNull
  public final TextView tvUserMoneyMoon;

  @NonNull
  public final TextView tvUserMoneyTotal;

  @NonNull
  public final TextView tvUserMoonCount;

  @NonNull
  public final TextView tvUserToday;

  @NonNull
  public final TextView tvUserTodayMoney;

  @NonNull
  public final TextView tvUserTotalCount;

  @NonNull
  public final TextView tvUserYesterday;

  @NonNull
  public final TextView tvUserYesterdayMoney;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass must pass each
   * view in exactly this position. After the four RoundLinearLayouts every parameter is a
   * TextView, so two swapped arguments would still compile but show figures in the wrong place.
   */
  protected FragmentCompanyStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout rlCompany, RoundLinearLayout rlService, RoundLinearLayout rlShop,
      RoundLinearLayout rlUser, TextView tvCompanyMoonCount, TextView tvCompanyToday,
      TextView tvCompanyTotalCount, TextView tvCompanyYesterday, TextView tvServiceMoneyMoon,
      TextView tvServiceMoneyTotal, TextView tvServiceMoonCount, TextView tvServiceToday,
      TextView tvServiceTodayMoney, TextView tvServiceTotalCount, TextView tvServiceYesterday,
      TextView tvServiceYesterdayMoney, TextView tvShopMoneyMoon, TextView tvShopMoneyTotal,
      TextView tvShopMoonCount, TextView tvShopTitle, TextView tvShopToday,
      TextView tvShopTodayMoney, TextView tvShopTotalCount, TextView tvShopYesterday,
      TextView tvShopYesterdayMoney, TextView tvUserMoneyMoon, TextView tvUserMoneyTotal,
      TextView tvUserMoonCount, TextView tvUserToday, TextView tvUserTodayMoney,
      TextView tvUserTotalCount, TextView tvUserYesterday, TextView tvUserYesterdayMoney) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCompany = rlCompany;
    this.rlService = rlService;
    this.rlShop = rlShop;
    this.rlUser = rlUser;
    this.tvCompanyMoonCount = tvCompanyMoonCount;
    this.tvCompanyToday = tvCompanyToday;
    this.tvCompanyTotalCount = tvCompanyTotalCount;
    this.tvCompanyYesterday = tvCompanyYesterday;
    this.tvServiceMoneyMoon = tvServiceMoneyMoon;
    this.tvServiceMoneyTotal = tvServiceMoneyTotal;
    this.tvServiceMoonCount = tvServiceMoonCount;
    this.tvServiceToday = tvServiceToday;
    this.tvServiceTodayMoney = tvServiceTodayMoney;
    this.tvServiceTotalCount = tvServiceTotalCount;
    this.tvServiceYesterday = tvServiceYesterday;
    this.tvServiceYesterdayMoney = tvServiceYesterdayMoney;
    this.tvShopMoneyMoon = tvShopMoneyMoon;
    this.tvShopMoneyTotal = tvShopMoneyTotal;
    this.tvShopMoonCount = tvShopMoonCount;
    this.tvShopTitle = tvShopTitle;
    this.tvShopToday = tvShopToday;
    this.tvShopTodayMoney = tvShopTodayMoney;
    this.tvShopTotalCount = tvShopTotalCount;
    this.tvShopYesterday = tvShopYesterday;
    this.tvShopYesterdayMoney = tvShopYesterdayMoney;
    this.tvUserMoneyMoon = tvUserMoneyMoon;
    this.tvUserMoneyTotal = tvUserMoneyTotal;
    this.tvUserMoonCount = tvUserMoonCount;
    this.tvUserToday = tvUserToday;
    this.tvUserTodayMoney = tvUserTodayMoney;
    this.tvUserTotalCount = tvUserTotalCount;
    this.tvUserYesterday = tvUserYesterday;
    this.tvUserYesterdayMoney = tvUserYesterdayMoney;
  }

  @NonNull
  public static FragmentCompanyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, which stays
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding built for it. With
    // attachToRoot false, root only supplies LayoutParams and the new tree is not added to it.
    return ViewDataBinding.<FragmentCompanyStatisticsBinding>inflateInternal(inflater, R.layout.fragment_company_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the new root are not turned into LayoutParams.
    // The caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentCompanyStatisticsBinding>inflateInternal(inflater, R.layout.fragment_company_statistics, null, false, component);
  }

  public static FragmentCompanyStatisticsBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view against R.layout.fragment_company_statistics,
    // and the cast narrows the result to this type.
    return (FragmentCompanyStatisticsBinding)bind(component, view, R.layout.fragment_company_statistics);
  }
}
