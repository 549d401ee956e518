/*
 * Gives public final access to the 27 views of the shop add layout: eight EditTexts, seven
 * TextViews, five LinearLayouts, two ImageViews, two RecyclerViews, a CheckBox, a MaterialSpinner
 * and a RoundTextView. The inflate overloads build the tree from
 * R.layout.fragment_heiyin_shop_add, and bind attaches to an existing tree. Both go through
 * ViewDataBinding helpers, which return a concrete subclass that fills these fields through the
 * protected constructor. Callers read input and attach listeners through these fields directly.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quavavo.aolai.R;

public abstract class FragmentHeiyinShopAddBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final EditText etInputAddrDetail;

  @NonNull
  public final EditText etInputAddrLat;

  @NonNull
  public final EditText etInputAddrLng;

  /**
   * The etInputArea field is typed TextView rather than EditText, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView etInputArea;

  @NonNull
  public final EditText etInputContactName;

  @NonNull
  public final EditText etInputContactPhone;

  @NonNull
  public final EditText etInputDesc;

  @NonNull
  public final EditText etInputInvitePhone;

  @NonNull
  public final EditText etInputName;

  /**
   * This field is a MaterialSpinner from the com.jaredrummler library, not an EditText, so its
   * value is read through that widget's API.
   */
  @NonNull
  public final MaterialSpinner etInputShopType;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutProtocal;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRoleCheck;

  @NonNull
  public final LinearLayout llytAddr;

  /**
   * Two RecyclerView fields exist, and their adapters are set from outside this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRoleList;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvInputInvitePhone;

  @NonNull
  public final TextView tvRoleDetails;

  @NonNull
  public final TextView tvShopNameTip;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Parameters are stored exactly as given, so the subclass must pass each view in this position.
   * Swapping two views of the same type, such as two EditTexts, still compiles but puts each view
   * in the wrong field.
   */
  protected FragmentHeiyinShopAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSubmit, CheckBox cbChooseProtocol,
      EditText etInputAddrDetail, EditText etInputAddrLat, EditText etInputAddrLng,
      TextView etInputArea, EditText etInputContactName, EditText etInputContactPhone,
      EditText etInputDesc, EditText etInputInvitePhone, EditText etInputName,
      MaterialSpinner etInputShopType, ImageView ivLicense, ImageView ivShopIcon,
      LinearLayout layoutBottom, LinearLayout layoutProtocal, LinearLayout ll,
      LinearLayout llRoleCheck, LinearLayout llytAddr, RecyclerView rvList, RecyclerView rvRoleList,
      TextView tvDescCount, TextView tvDescTip, TextView tvInputInvitePhone,
      TextView tvRoleDetails, TextView tvShopNameTip, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbChooseProtocol = cbChooseProtocol;
    this.etInputAddrDetail = etInputAddrDetail;
    this.etInputAddrLat = etInputAddrLat;
    this.etInputAddrLng = etInputAddrLng;
    this.etInputArea = etInputArea;
    this.etInputContactName = etInputContactName;
    this.etInputContactPhone = etInputContactPhone;
    this.etInputDesc = etInputDesc;
    this.etInputInvitePhone = etInputInvitePhone;
    this.etInputName = etInputName;
    this.etInputShopType = etInputShopType;
    this.ivLicense = ivLicense;
    this.ivShopIcon = ivShopIcon;
    this.layoutBottom = layoutBottom;
    this.layoutProtocal = layoutProtocal;
    this.ll = ll;
    this.llRoleCheck = llRoleCheck;
    this.llytAddr = llytAddr;
    this.rvList = rvList;
    this.rvRoleList = rvRoleList;
    this.tvDescCount = tvDescCount;
    this.tvDescTip = tvDescTip;
    this.tvInputInvitePhone = tvInputInvitePhone;
    this.tvRoleDetails = tvRoleDetails;
    this.tvShopNameTip = tvShopNameTip;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentHeiyinShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. The layout id picks the binding
    // type that is returned.
    return ViewDataBinding.<FragmentHeiyinShopAddBinding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeiyinShopAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent parameter, so the tree is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeiyinShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that no parent layout parameters are applied.
    return ViewDataBinding.<FragmentHeiyinShopAddBinding>inflateInternal(inflater, R.layout.fragment_heiyin_shop_add, null, false, component);
  }

  public static FragmentHeiyinShopAddBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeiyinShopAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the shop add layout.
    return (FragmentHeiyinShopAddBinding)bind(component, view, R.layout.fragment_heiyin_shop_add);
  }
}
