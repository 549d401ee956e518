/*
 * Turns an adapter_team_users view tree, rooted at a LinearLayout, into a holder with typed fields
 * for its cover image, user name and five info text views. inflate builds the tree and hands it to
 * bind. bind resolves the seven children by id and only then calls the private constructor, so
 * every field of a returned holder is set. Any absent child makes bind throw rather than return.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;

/**
 * 团队成员
 */
public final class AdapterTeamUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RadioImageView comes from the com.sz.baseapp library. bind only requires that a view with this
   * id exists under the root.
   */
  @NonNull
  public final RadioImageView ivCover;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvInfo5;

  @NonNull
  public final TextView tvUserName;

  private AdapterTeamUsersBinding(@NonNull LinearLayout rootView,
      @NonNull RadioImageView ivCover, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfo4, @NonNull TextView tvInfo5,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always receives the inflated
    // root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_team_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If any lookup returns null, the break skips the return and falls through with id naming the
    // missing view. For example, a layout missing tvInfo3 gets past ivCover, tvInfo1 and tvInfo2
    // and reports tvInfo3.
    missingId: {
      id = R.id.ivCover;
      RadioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfo4;
      TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tvInfo5;
      TextView tvInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo5 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AdapterTeamUsersBinding((LinearLayout) rootView, ivCover, tvInfo1, tvInfo2,
          tvInfo3, tvInfo4, tvInfo5, tvUserName);
    }
    // Builds the error from the resource name of the last id tried rather than the raw number, so
    // the message points at the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
