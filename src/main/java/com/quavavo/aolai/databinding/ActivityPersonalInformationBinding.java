// Stands in for the class the data-binding compiler generates from res/layout/activity_personal_information.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_personal_information.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.baseapp.viewmodel.EditUserInfoVM;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifIvLoading;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llChangeRealName;

  @NonNull
  public final LinearLayout llEditHead;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final LinearLayout llMyHometown;

  @NonNull
  public final LinearLayout llMyInfoCode;

  @NonNull
  public final LinearLayout llWechatBind;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvMyHometown;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonalRealName;

  @NonNull
  public final TextView tvPersonalUserPhone;

  @NonNull
  public final TextView tvRegistrationId;

  @NonNull
  public final TextView tvShopName;

  @Bindable
  protected EditUserInfoVM mViewModel;

  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gifIvLoading, ImageView ivHead, LinearLayout llChangePhone,
      LinearLayout llChangePwd, LinearLayout llChangeRealName, LinearLayout llEditHead,
      LinearLayout llEditNickname, LinearLayout llMyHometown, LinearLayout llMyInfoCode,
      LinearLayout llWechatBind, TextView tvAccountId, TextView tvBindWechat, TextView tvGoBind,
      TextView tvMyHometown, TextView tvNickName, TextView tvPersonalRealName,
      TextView tvPersonalUserPhone, TextView tvRegistrationId, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifIvLoading = gifIvLoading;
    this.ivHead = ivHead;
    this.llChangePhone = llChangePhone;
    this.llChangePwd = llChangePwd;
    this.llChangeRealName = llChangeRealName;
    this.llEditHead = llEditHead;
    this.llEditNickname = llEditNickname;
    this.llMyHometown = llMyHometown;
    this.llMyInfoCode = llMyInfoCode;
    this.llWechatBind = llWechatBind;
    this.tvAccountId = tvAccountId;
    this.tvBindWechat = tvBindWechat;
    this.tvGoBind = tvGoBind;
    this.tvMyHometown = tvMyHometown;
    this.tvNickName = tvNickName;
    this.tvPersonalRealName = tvPersonalRealName;
    this.tvPersonalUserPhone = tvPersonalUserPhone;
    this.tvRegistrationId = tvRegistrationId;
    this.tvShopName = tvShopName;
  }

  public abstract void setViewModel(@Nullable EditUserInfoVM viewModel);

  @Nullable
  public EditUserInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_personal_information, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_personal_information, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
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
  public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
