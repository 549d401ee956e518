/*
 * Holds typed references to the adapter_teamwork row: a LinearLayout root with a cover image, two
 * rounded count labels and four text views, seven children in all. Creation always runs inflate,
 * then bind, then the private constructor. bind fails fast with a NullPointerException naming the
 * first id it cannot find, so callers never see a half-filled holder. All fields are final, so one
 * holder stays tied to one inflated view tree.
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
public final class AdapterTeamworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioImageView ivCover;

  /**
   * RoundTextView comes from the flyco roundview library. rtCount and rtSumCount are separate
   * views under separate ids.
   */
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
  public final TextView tvTitle;

  private AdapterTeamworkBinding(@NonNull LinearLayout rootView,
      @NonNull RadioImageView ivCover, @NonNull RoundTextView rtCount,
      @NonNull RoundTextView rtSumCount, @NonNull TextView tvMoney, @NonNull TextView tvRemake,
      @NonNull TextView tvShar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rtCount = rtCount;
    this.rtSumCount = rtSumCount;
    this.tvMoney = tvMoney;
    this.tvRemake = tvRemake;
    this.tvShar = tvShar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned root the row itself in both
    // cases. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_teamwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared exit. break jumps straight to the
    // error code below, with id still set to the failing id.
    missingId: {
      id = R.id.ivCover;
      RadioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes bind was handed a LinearLayout root, such as the root of
      // adapter_teamwork, that holds these ids.
      return new AdapterTeamworkBinding((LinearLayout) rootView, ivCover, rtCount, rtSumCount,
          tvMoney, tvRemake, tvShar, tvTitle);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
