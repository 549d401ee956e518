/*
 * View binding for the adapter_city_item layout, whose only view is a TextView root. That root
 * also serves as the rtName field, so bind needs no child lookups: it checks for null and casts
 * the given view.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavo.aolai.R;

public final class AdapterCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rtName;

  /**
   * rootView and rtName always refer to the same TextView object.
   */
  private AdapterCityItemBinding(@NonNull TextView rootView, @NonNull TextView rtName) {
    this.rootView = rootView;
    this.rtName = rtName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityItemBinding bind(@NonNull View rootView) {
    // Null is checked explicitly, because with no child lookup nothing else would reject a null
    // view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    TextView rtName = (TextView) rootView;

    return new AdapterCityItemBinding((TextView) rootView, rtName);
  }
}
