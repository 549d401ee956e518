// Stands in for the class the data-binding compiler generates from res/layout/fragment_celeb_add.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_celeb_add.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentCelebAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etHonor;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etMotto;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etResume;

  @NonNull
  public final EditText etServiceRemake;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectJob;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvUserProtocol;

  protected FragmentCelebAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, CheckBox cbChooseProtocol, EditText etCompany, EditText etHonor,
      EditText etInputName, EditText etMotto, EditText etName, EditText etPhone, EditText etResume,
      EditText etServiceRemake, LayoutToolbarBinding includeToolbar, ImageView ivCenter,
      ImageView ivShopIcon, RecyclerView rvList1, RecyclerView rvList2, RecyclerView rvList3,
      TextView tvSelectCity, TextView tvSelectJob, TextView tvSelectService,
      TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbChooseProtocol = cbChooseProtocol;
    this.etCompany = etCompany;
    this.etHonor = etHonor;
    this.etInputName = etInputName;
    this.etMotto = etMotto;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etResume = etResume;
    this.etServiceRemake = etServiceRemake;
    this.includeToolbar = includeToolbar;
    this.ivCenter = ivCenter;
    this.ivShopIcon = ivShopIcon;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectJob = tvSelectJob;
    this.tvSelectService = tvSelectService;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentCelebAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_celeb_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCelebAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCelebAddBinding>inflateInternal(inflater, R.layout.fragment_celeb_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCelebAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_celeb_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCelebAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCelebAddBinding>inflateInternal(inflater, R.layout.fragment_celeb_add, null, false, component);
  }

  public static FragmentCelebAddBinding bind(@NonNull View view) {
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
  public static FragmentCelebAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCelebAddBinding)bind(component, view, R.layout.fragment_celeb_add);
  }
}
