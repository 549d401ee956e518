/*
 * Binds a layout whose root is itself the single TextView, so there are no children to look up and
 * bind only casts the given view.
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

public final class AdapterTakeoutCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategoryName;

  private AdapterTakeoutCategoryItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTakeoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTakeoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_takeout_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTakeoutCategoryItemBinding bind(@NonNull View rootView) {
    // rootView is declared non-null, but this explicit check turns a null into a
    // NullPointerException named "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCategoryName and the root are the same TextView object, so changing one changes what
    // getRoot returns.
    TextView tvCategoryName = (TextView) rootView;

    // A root that is not a TextView fails with a ClassCastException.
    return new AdapterTakeoutCategoryItemBinding((TextView) rootView, tvCategoryName);
  }
}
