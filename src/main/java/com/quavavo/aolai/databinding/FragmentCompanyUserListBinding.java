/*
 * Holds typed handles for the company user-list layout and the static inflate and bind entry
 * points that produce them. A caller gets an instance from inflate, which builds
 * R.layout.fragment_company_user_list, or from bind on a tree already built from it. In both cases
 * ViewDataBinding supplies the concrete subclass, which passes six views to the protected
 * constructor. The handles cover a search EditText, two TextViews named as buttons, a
 * SmartRefreshLayout, a RecyclerView and an empty-page LinearLayout.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCompanyUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddMember;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Parameter order is alphabetical by field name, and the subclass must keep to it. btnAddMember
   * and btnSearch share the TextView type, so swapping them would compile and wire each click
   * target to the other view.
   */
  protected FragmentCompanyUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddMember, TextView btnSearch, EditText etSearch,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMember = btnAddMember;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvList = rlvList;
  }

  @NonNull
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams and does not receive the new tree.
    return ViewDataBinding.<FragmentCompanyUserListBinding>inflateInternal(inflater, R.layout.fragment_company_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentCompanyUserListBinding>inflateInternal(inflater, R.layout.fragment_company_user_list, null, false, component);
  }

  public static FragmentCompanyUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and narrows it to this
    // type.
    return (FragmentCompanyUserListBinding)bind(component, view, R.layout.fragment_company_user_list);
  }
}
