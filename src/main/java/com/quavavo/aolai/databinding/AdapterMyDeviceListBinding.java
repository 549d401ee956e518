/*
 * Binds the adapter_my_device_list layout, a LinearLayout root with seven TextViews, so a list row
 * can fill them by field. Inflation and binding are split: the inflate overloads build the view
 * tree, and bind pulls the seven children out of it in a fixed order. The instance stays tied to
 * that one tree, because every field is final.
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

public final class AdapterMyDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArray;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, after each of the seven lookups returned a non-null view.
   */
  private AdapterMyDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArray,
      @NonNull TextView tvContentCount, @NonNull TextView tvInstallTime, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvRemake, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvArray = tvArray;
    this.tvContentCount = tvContentCount;
    this.tvInstallTime = tvInstallTime;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemake = tvRemake;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_device_list, parent, false);
    // Attaching separately keeps the inflated root as what bind receives; inflate itself would
    // return the parent if it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the chain: if both tvNumber and
      // tvStatus are absent, only tvNumber is reported, and tvRemake and tvStatus are never
      // searched.
      id = R.id.tvArray;
      TextView tvArray = ViewBindings.findChildViewById(rootView, id);
      if (tvArray == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvInstallTime;
      TextView tvInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRemake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterMyDeviceListBinding((LinearLayout) rootView, tvArray, tvContentCount,
          tvInstallTime, tvName, tvNumber, tvRemake, tvStatus);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
