/*
 * Binds the adapter_new_company_user_item layout, a LinearLayout root with ten children:
 * TextViews, an ImageView, two nested LinearLayouts and a CircleImageView from the hdodenhof
 * library. Both inflate overloads end in bind, which looks up the ten ids one after another and
 * stops at the first gap. The fields are final and public, so callers read and change the child
 * views directly, while the root is reached through getRoot.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterNewCompanyUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTopup;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llRoles;

  @NonNull
  public final LinearLayout llTopup;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after all ten lookups succeed.
   */
  private AdapterNewCompanyUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTopup, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llRoles, @NonNull LinearLayout llTopup, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRole,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnTopup = btnTopup;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.llRoles = llRoles;
    this.llTopup = llTopup;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewCompanyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewCompanyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params, while the manual addView below keeps root
    // as the inflated view and not the parent.
    View root = inflater.inflate(R.layout.adapter_new_company_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewCompanyUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // btnTopup is found and typed as a TextView; a view of another type under this id throws
      // ClassCastException at this assignment.
      id = R.id.btnTopup;
      TextView btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The CircleImageView type must match the view in the layout, for the same reason as above.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llRoles;
      LinearLayout llRoles = ViewBindings.findChildViewById(rootView, id);
      if (llRoles == null) {
        break missingId;
      }

      id = R.id.llTopup;
      LinearLayout llTopup = ViewBindings.findChildViewById(rootView, id);
      if (llTopup == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new AdapterNewCompanyUserItemBinding((LinearLayout) rootView, btnTopup, ivAvatar,
          ivDelete, llRoles, llTopup, tvMoney, tvName, tvPhone, tvRole, tvTime);
    }
    // With ten ordered lookups, the first failure ends the search: if llTopup, the fifth, is
    // missing, the message names it and the last five ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
