// Stands in for the class the data-binding compiler generates from res/layout/fragment_shop_takeout.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_shop_takeout.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentShopTakeoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final LinearLayout llDineInInfo;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final RoundTextView tvDelivery;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final RoundTextView tvPickup;

  @NonNull
  public final TextView tvScanBtn;

  @NonNull
  public final TextView tvTotalPrice;

  protected FragmentShopTakeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCart, LinearLayout llDeliveryType, LinearLayout llDineInInfo,
      RecyclerView rvCategory, RecyclerView rvProducts, TextView tvCheckout,
      RoundTextView tvDelivery, TextView tvDiscount, RoundTextView tvPickup, TextView tvScanBtn,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCart = ivCart;
    this.llDeliveryType = llDeliveryType;
    this.llDineInInfo = llDineInInfo;
    this.rvCategory = rvCategory;
    this.rvProducts = rvProducts;
    this.tvCheckout = tvCheckout;
    this.tvDelivery = tvDelivery;
    this.tvDiscount = tvDiscount;
    this.tvPickup = tvPickup;
    this.tvScanBtn = tvScanBtn;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentShopTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_takeout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopTakeoutBinding>inflateInternal(inflater, R.layout.fragment_shop_takeout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_takeout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopTakeoutBinding>inflateInternal(inflater, R.layout.fragment_shop_takeout, null, false, component);
  }

  public static FragmentShopTakeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShopTakeoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopTakeoutBinding)bind(component, view, R.layout.fragment_shop_takeout);
  }
}
