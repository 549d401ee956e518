/*
 * Holds typed references to the views of the fragment_shop_center layout: six LinearLayout
 * sections such as header, wallet card and tool groups, four RecyclerView lists and nine TextView
 * fields for shop name, description, income figures, wallet money, withdraw and copy link. Unlike
 * a plain view holder, it also carries a ShopCenterVM view model field marked Bindable. A subclass
 * assigns it through the abstract setViewModel, and getViewModel reads it back. The static inflate
 * overloads create the layout and return its binding, and bind wraps an already inflated view
 * tree. The overloads without a component look up DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.sz.jiliaolai.uimain.viewmodel.ShopCenterVM;

public abstract class FragmentShopCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdminEntry;

  @NonNull
  public final LinearLayout llCommonTools;

  @NonNull
  public final LinearLayout llMarketingTools;

  @NonNull
  public final LinearLayout llShopHeader;

  @NonNull
  public final LinearLayout llStoreTools;

  @NonNull
  public final LinearLayout llWalletCard;

  @NonNull
  public final RecyclerView rvCommonTools;

  @NonNull
  public final RecyclerView rvMarketingTools;

  @NonNull
  public final RecyclerView rvStoreData;

  @NonNull
  public final RecyclerView rvStoreTools;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDayIncome;

  @NonNull
  public final TextView tvEstimatedMoney;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWalletMoney;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * This field stays null until a subclass's setViewModel stores a value. It is protected, so only
   * subclasses and classes in this package can write it directly.
   */
  @Bindable
  protected ShopCenterVM mViewModel;

  /**
   * A subclass must pass the nineteen views in this parameter order, because each argument is
   * assigned to the field of the same position without any check.
   */
  protected FragmentShopCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdminEntry, LinearLayout llCommonTools, LinearLayout llMarketingTools,
      LinearLayout llShopHeader, LinearLayout llStoreTools, LinearLayout llWalletCard,
      RecyclerView rvCommonTools, RecyclerView rvMarketingTools, RecyclerView rvStoreData,
      RecyclerView rvStoreTools, TextView tvCopyLink, TextView tvDayIncome,
      TextView tvEstimatedMoney, TextView tvMonthIncome, TextView tvShopDesc,
      TextView tvShopName, TextView tvTotalIncome, TextView tvWalletMoney, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdminEntry = llAdminEntry;
    this.llCommonTools = llCommonTools;
    this.llMarketingTools = llMarketingTools;
    this.llShopHeader = llShopHeader;
    this.llStoreTools = llStoreTools;
    this.llWalletCard = llWalletCard;
    this.rvCommonTools = rvCommonTools;
    this.rvMarketingTools = rvMarketingTools;
    this.rvStoreData = rvStoreData;
    this.rvStoreTools = rvStoreTools;
    this.tvCopyLink = tvCopyLink;
    this.tvDayIncome = tvDayIncome;
    this.tvEstimatedMoney = tvEstimatedMoney;
    this.tvMonthIncome = tvMonthIncome;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWalletMoney = tvWalletMoney;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Abstract, so storing the view model and reacting to the change are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable ShopCenterVM viewModel);

  @Nullable
  public ShopCenterVM getViewModel() {
    // This returns whatever was last stored in mViewModel, which is null before any view model is
    // set.
    return mViewModel;
  }

  @NonNull
  public static FragmentShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller must add
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCenterBinding>inflateInternal(inflater, R.layout.fragment_shop_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is created detached and
    // without layout parameters from a parent.
    return ViewDataBinding.<FragmentShopCenterBinding>inflateInternal(inflater, R.layout.fragment_shop_center, null, false, component);
  }

  public static FragmentShopCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_shop_center layout id, and the cast holds
    // only for a view inflated from that layout.
    return (FragmentShopCenterBinding)bind(component, view, R.layout.fragment_shop_center);
  }
}
