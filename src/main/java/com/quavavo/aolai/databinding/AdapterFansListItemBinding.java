/*
 * Inflates or wraps the adapter_fans_list_item layout and exposes its LinearLayout root with three
 * ImageViews and five TextViews as final fields. bind resolves the eight children in a fixed
 * order, from ivAvatar to tvSvipPlus. The constructor only stores them, so every field is set
 * exactly once and none is null on a returned binding.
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

public final class AdapterFansListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFansDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvSvipPlus;

  /**
   * Takes the views already checked by bind. Being private, it is reached only through bind, so no
   * binding exists with an unchecked field.
   */
  private AdapterFansListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCopy, @NonNull ImageView ivFansDetail, @NonNull TextView tvDate,
      @NonNull TextView tvInviteCode, @NonNull TextView tvNickname, @NonNull TextView tvSvip,
      @NonNull TextView tvSvipPlus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivFansDetail = ivFansDetail;
    this.tvDate = tvDate;
    this.tvInviteCode = tvInviteCode;
    this.tvNickname = tvNickname;
    this.tvSvip = tvSvip;
    this.tvSvipPlus = tvSvipPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps parent's layout params for the root. The
    // row is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Each break jumps past the return
    // to the shared error path, with id holding the last ID tried.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFansDetail;
      ImageView ivFansDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFansDetail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSvip;
      TextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      // tvSvipPlus is checked last, so if it and an earlier view were both missing, the error
      // names the earlier one.
      id = R.id.tvSvipPlus;
      TextView tvSvipPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipPlus == null) {
        break missingId;
      }

      return new AdapterFansListItemBinding((LinearLayout) rootView, ivAvatar, ivCopy,
          ivFansDetail, tvDate, tvInviteCode, tvNickname, tvSvip, tvSvipPlus);
    }
    // For example, a layout lacking tvDate stops at the fourth check and reports
    // com.quavavo.aolai:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
