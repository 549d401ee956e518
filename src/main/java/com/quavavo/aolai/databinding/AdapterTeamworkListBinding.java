/*
 * Binds the adapter_teamwork_list row, a LinearLayout holding a cover image, two rounded count
 * labels and six text views. It has the fields of AdapterTeamworkBinding plus status, time and
 * llSum. inflate creates the tree and forwards it to bind, which looks up nine children by id in
 * field order and then calls the private constructor. llSum is not looked up: bind reuses the root
 * for it, so llSum and getRoot() return the same LinearLayout object. A missing child id makes
 * bind throw a NullPointerException naming that id.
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;

/**
 * 团队任务列表项
 */
public final class AdapterTeamworkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioImageView ivCover;

  /**
   * Because this is the root object, changing its visibility, padding or background affects the
   * whole row, not a sub-section.
   */
  @NonNull
  public final LinearLayout llSum;

  @NonNull
  public final RoundTextView rtCount;

  @NonNull
  public final RoundTextView rtSumCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvShar;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterTeamworkListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioImageView ivCover, @NonNull LinearLayout llSum,
      @NonNull RoundTextView rtCount, @NonNull RoundTextView rtSumCount,
      @NonNull TextView tvMoney, @NonNull TextView tvRemake, @NonNull TextView tvShar,
      @NonNull TextView tvStatusName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llSum = llSum;
    this.rtCount = rtCount;
    this.rtSumCount = rtSumCount;
    this.tvMoney = tvMoney;
    this.tvRemake = tvRemake;
    this.tvShar = tvShar;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root get layout params for the parent's type.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_teamwork_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamworkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first child not found.
    // The llSum step does no lookup and can never trigger the break.
    missingId: {
      id = R.id.ivCover;
      RadioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // llSum is the root view itself
      LinearLayout llSum = (LinearLayout) rootView;

      // The llSum assignment above needs no null check, since its cast only fails, with
      // ClassCastException, when the root is not a LinearLayout.
      id = R.id.rtCount;
      RoundTextView rtCount = ViewBindings.findChildViewById(rootView, id);
      if (rtCount == null) {
        break missingId;
      }

      id = R.id.rtSumCount;
      RoundTextView rtSumCount = ViewBindings.findChildViewById(rootView, id);
      if (rtSumCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRemake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tvShar;
      TextView tvShar = ViewBindings.findChildViewById(rootView, id);
      if (tvShar == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llSum and the cast rootView are passed as two arguments but refer to one view.
      return new AdapterTeamworkListBinding((LinearLayout) rootView, ivCover, llSum, rtCount,
          rtSumCount, tvMoney, tvRemake, tvShar, tvStatusName, tvTime, tvTitle);
    }
    // Only reachable via break. The message carries the resource name, such as something like
    // <package>:id/tvTime, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
