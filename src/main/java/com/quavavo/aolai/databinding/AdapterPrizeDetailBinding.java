/*
 * Binds the adapter_prize_detail layout, a LinearLayout root with three TextViews: tvCardId,
 * tvCardPhone and tvCardStatus. inflate builds the tree, then bind finds the three views in order
 * and throws when the first one is missing.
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

public final class AdapterPrizeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardStatus;

  /**
   * Private, so bind is the only path to an instance.
   */
  private AdapterPrizeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardId,
      @NonNull TextView tvCardPhone, @NonNull TextView tvCardStatus) {
    this.rootView = rootView;
    this.tvCardId = tvCardId;
    this.tvCardPhone = tvCardPhone;
    this.tvCardStatus = tvCardStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, so root stays the inflated layout; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_prize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrizeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The id is stored before each search so the error after the block can name it.
      id = R.id.tvCardId;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tvCardPhone;
      TextView tvCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhone == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new AdapterPrizeDetailBinding((LinearLayout) rootView, tvCardId, tvCardPhone,
          tvCardStatus);
    }
    // E.g. if tvCardPhone is absent, the message names it and tvCardStatus is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
