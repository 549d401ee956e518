/*
 * Binds the item_shop_tool_grid layout, a LinearLayout root holding an icon image and a title text
 * view. inflate creates the views and calls bind, which resolves the icon first and then the
 * title. bind throws a NullPointerException with the first id it cannot find, so a returned
 * binding always has both views.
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

public final class ItemShopToolGridBinding implements ViewBinding {
  /**
   * Concrete root type, returned by getRoot() in place of the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolIcon;

  @NonNull
  public final TextView tvToolTitle;

  private ItemShopToolGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolIcon,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.ivToolIcon = ivToolIcon;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopToolGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopToolGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflater's return value, so bind receives the expected
    // LinearLayout and not the parent. If attaching is requested with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.item_shop_tool_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopToolGridBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up, so a missing view can be named in the error.
    int id;
    // The icon is checked first, so when both views are missing the error names ivToolIcon.
    missingId: {
      id = R.id.ivToolIcon;
      ImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopToolGridBinding((LinearLayout) rootView, ivToolIcon, tvToolTitle);
    }
    // Reached only after a failed lookup, which leaves id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
