/*
 * Inflates or wraps the adapter_good_luck_list layout, whose root is a RelativeLayout, and exposes
 * seven children as final fields: llCard, the RoundLinearLayout rlGet and five TextViews. The
 * inflate overloads produce the root view and bind turns it into a binding. bind checks each child
 * before the private constructor stores it, so a partly filled binding is never returned.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

public final class AdapterGoodLuckListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Held as a RoundLinearLayout. The view under this ID must be of that type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout rlGet;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProbability;

  private AdapterGoodLuckListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCard, @NonNull RoundLinearLayout rlGet, @NonNull TextView tvCount,
      @NonNull TextView tvGet, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.rlGet = rlGet;
    this.tvCount = tvCount;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvProbability = tvProbability;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodLuckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodLuckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but left unattached. addView on the next lines
    // is the only attach, so attachToParent true also requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_good_luck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodLuckListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is read only on the failure path, to name the missing view.
    int id;
    missingId: {
      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rlGet;
      RoundLinearLayout rlGet = ViewBindings.findChildViewById(rootView, id);
      if (rlGet == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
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

      id = R.id.tvProbability;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here even though all children were found.
      return new AdapterGoodLuckListBinding((RelativeLayout) rootView, llCard, rlGet, tvCount,
          tvGet, tvMoney, tvName, tvProbability);
    }
    // Reached only through a break. For example, a missing tvProbability puts
    // com.quavavo.aolai:id/tvProbability in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
