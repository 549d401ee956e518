/*
 * Holds typed handles to the views of the order-details layout and offers static inflate and bind
 * entry points for it. Each entry point ends in a ViewDataBinding helper given
 * R.layout.fragment_my_order_details, which builds the concrete subclass. That subclass's
 * constructor passes the found views here, where they are only stored. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones take
 * the component directly.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.sz.baseapp.view.MyItemTextView;

public abstract class FragmentMyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView cretime;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llOrderid;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final RecyclerView recyPrice;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAddressUsername;

  /**
   * tvAllMoney, tvMoney and tvOrderRemark are typed as MyItemTextView, not TextView, so callers
   * reach that class's own methods through them without a cast.
   */
  @NonNull
  public final MyItemTextView tvAllMoney;

  @NonNull
  public final MyItemTextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final MyItemTextView tvOrderRemark;

  @NonNull
  public final TextView tvPhone;

  /**
   * The view arguments arrive in the same order as the fields are declared. The subclass fills
   * them by slot number, so views passed in the wrong order would land in the wrong fields without
   * any error whenever their types agree.
   */
  protected FragmentMyOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCopy, TextView cretime, ImageView ivTopImg,
      LinearLayout llOrderid, TextView orderno, RecyclerView recyPrice,
      RelativeLayout rlSelectAddress, TextView tvAddressAddress, TextView tvAddressPhone,
      TextView tvAddressUsername, MyItemTextView tvAllMoney, MyItemTextView tvMoney,
      TextView tvNickName, MyItemTextView tvOrderRemark, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.cretime = cretime;
    this.ivTopImg = ivTopImg;
    this.llOrderid = llOrderid;
    this.orderno = orderno;
    this.recyPrice = recyPrice;
    this.rlSelectAddress = rlSelectAddress;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressUsername = tvAddressUsername;
    this.tvAllMoney = tvAllMoney;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvOrderRemark = tvOrderRemark;
    this.tvPhone = tvPhone;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates the layout under
   * parent and attaches it only when attachToParent is true.
   */
  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_order_details, parent, attachToParent, component);
  }

  /**
   * Inflates detached: parent is null and attachToParent is false.
   */
  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_order_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyOrderDetailsBinding)bind(component, view, R.layout.fragment_my_order_details);
  }
}
