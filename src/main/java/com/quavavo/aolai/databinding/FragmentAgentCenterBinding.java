/*
 * Gives typed references to the views of the fragment_agent_center layout, so callers reach them
 * as fields instead of looking them up by id. A caller gets an instance from a static inflate
 * method, which inflates the layout, or from bind, which wraps a view that is already inflated.
 * Each non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
 * component. The concrete subclass finds the views and passes them to the protected constructor,
 * which stores each one once in a final field.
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

/**
 * Abstract because ViewDataBinding leaves the binding steps (invalidateAll, executeBindings,
 * setVariable, onFieldChange, hasPendingBindings) to a subclass.
 */
public abstract class FragmentAgentCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * Each menu row is an included layout, so it is exposed as its own ItemMenuArrowBinding rather
   * than as a raw view.
   */
  @NonNull
  public final ItemMenuArrowBinding menuIncomeDetail;

  @NonNull
  public final ItemMenuArrowBinding menuServiceList;

  @NonNull
  public final ItemMenuArrowBinding menuShopList;

  @NonNull
  public final ItemMenuArrowBinding menuSoftwareCenter;

  @NonNull
  public final ItemMenuArrowBinding menuWithdrawRecord;

  @NonNull
  public final TextView tabLastMonth;

  @NonNull
  public final TextView tabMonth;

  @NonNull
  public final TextView tabToday;

  @NonNull
  public final TextView tabYesterday;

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
   * Protected, so instances come from a subclass that has already found these views in the
   * inflated hierarchy.
   */
  protected FragmentAgentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWithdraw, LinearLayout menuContainer, ItemMenuArrowBinding menuIncomeDetail,
      ItemMenuArrowBinding menuServiceList, ItemMenuArrowBinding menuShopList,
      ItemMenuArrowBinding menuSoftwareCenter, ItemMenuArrowBinding menuWithdrawRecord,
      TextView tabLastMonth, TextView tabMonth, TextView tabToday, TextView tabYesterday,
      TextView tvActualIncome, TextView tvBalance, TextView tvEstimatedBalance, TextView tvRole,
      TextView tvTotalIncome, TextView tvWithdrawn) {
    // _localFieldCount tells the superclass how many observable fields the subclass may register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.menuContainer = menuContainer;
    this.menuIncomeDetail = menuIncomeDetail;
    this.menuServiceList = menuServiceList;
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
  public static FragmentAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_agent_center and returns the binding built for
    // its root view.
    return ViewDataBinding.<FragmentAgentCenterBinding>inflateInternal(inflater, R.layout.fragment_agent_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAgentCenterBinding>inflateInternal(inflater, R.layout.fragment_agent_center, null, false, component);
  }

  public static FragmentAgentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the result is cast to
    // this type, so view is expected to be the root of this layout.
    return (FragmentAgentCenterBinding)bind(component, view, R.layout.fragment_agent_center);
  }
}
