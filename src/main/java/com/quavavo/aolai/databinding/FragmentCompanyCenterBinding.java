/*
 * Gives typed access to the views of the fragment_company_center layout. These are five menu rows
 * held as nested ItemMenuArrowBinding instances, the LinearLayout that contains them, four period
 * tabs, a withdraw button and text views for role, balance, income and withdrawal figures. Callers
 * get an instance either by inflating the layout through an inflate overload or by wrapping an
 * inflated view with bind. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones, which give the layout id to ViewDataBinding. The subclass fills every field
 * once through the protected constructor.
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

import com.quavavo.aolai.R;

public abstract class FragmentCompanyCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  /**
   * Each menu* field is the binding of an included row, not a View; reach the row's own views
   * through it. The subclass passes null when the include is missing, despite the NonNull
   * annotation.
   */
  @NonNull
  public final ItemMenuArrowBinding menuCompanyUser;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ItemMenuArrowBinding menuIncomeDetail;

  @NonNull
  public final ItemMenuArrowBinding menuShopList;

  @NonNull
  public final ItemMenuArrowBinding menuSoftwareCenter;

  @NonNull
  public final ItemMenuArrowBinding menuWithdrawRecord;

  /**
   * Four tab views: last month, month, today and yesterday. The fields only expose the views, and
   * nothing in this type links them to one another or to the income figures.
   */
  @NonNull
  public final TextView tabLastMonth;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tabToday;

  @NonNull
  public final TextView tabYesterday;

  /**
   * Text views for the figures; this type only exposes them and writes no values itself.
   */
  @NonNull
  public final TextView tvActualIncome;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEstimatedBalance;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWithdrawn;

  /**
   * Parameters follow field order, not layout order. Subclasses must pass the views in exactly
   * this sequence, because nearly all share a type and a swap would still compile.
   */
  protected FragmentCompanyCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnWithdraw, ItemMenuArrowBinding menuCompanyUser,
      LinearLayout menuContainer, ItemMenuArrowBinding menuIncomeDetail,
      ItemMenuArrowBinding menuShopList, ItemMenuArrowBinding menuSoftwareCenter,
      ItemMenuArrowBinding menuWithdrawRecord, TextView tabLastMonth, TextView tabMonth,
      TextView tabToday, TextView tabYesterday, TextView tvActualIncome, TextView tvBalance,
      TextView tvEstimatedBalance, TextView tvRole, TextView tvTotalIncome, TextView tvWithdrawn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.menuCompanyUser = menuCompanyUser;
    this.menuContainer = menuContainer;
    this.menuIncomeDetail = menuIncomeDetail;
    this.menuShopList = menuShopList;
    this.menuSoftwareCenter = menuSoftwareCenter;
    this.menuWithdrawRecord = menuWithdrawRecord;
    this.tabLastMonth = tabLastMonth;
    this.tabMonth = tabMonth;
    this.tabToday = tabToday;
    this.tabYesterday = tabYesterday;
    this.tvActualIncome = tvActualIncome;
    this.tvBalance = tvBalance;
    this.tvEstimatedBalance = tvEstimatedBalance;
    this.tvRole = tvRole;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWithdrawn = tvWithdrawn;
  }

  @NonNull
  public static FragmentCompanyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a non-null root also provides layout
    // parameters.
    return ViewDataBinding.<FragmentCompanyCenterBinding>inflateInternal(inflater, R.layout.fragment_company_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentCompanyCenterBinding>inflateInternal(inflater, R.layout.fragment_company_center, null, false, component);
  }

  public static FragmentCompanyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.fragment_company_center, so view should be the root inflated from that
    // layout.
    return (FragmentCompanyCenterBinding)bind(component, view, R.layout.fragment_company_center);
  }
}
