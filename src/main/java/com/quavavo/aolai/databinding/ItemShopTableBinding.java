/*
 * Holds the three text views of the item_shop_table layout under a LinearLayout root. Calling
 * inflate creates the tree and then bind, which finds each text view by id. An instance is
 * returned only when all three are present; otherwise the first missing id is thrown in a
 * NullPointerException.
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

/**
 * Instances are immutable: each view reference is final and set once in the private constructor.
 */
public final class ItemShopTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTableCapacity;

  @NonNull
  public final TextView tvTableNumber;

  private ItemShopTableBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEdit,
      @NonNull TextView tvTableCapacity, @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvTableCapacity = tvTableCapacity;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root are not applied until the view is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the LinearLayout root. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTableBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up, so a missing view can be named in the error.
    int id;
    // The order here decides which id is reported. A layout missing both tvTableCapacity and
    // tvTableNumber reports tvTableCapacity, because it is looked up first.
    missingId: {
      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTableCapacity;
      TextView tvTableCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCapacity == null) {
        break missingId;
      }

      id = R.id.tvTableNumber;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException before the
      // binding is built.
      return new ItemShopTableBinding((LinearLayout) rootView, tvEdit, tvTableCapacity,
          tvTableNumber);
    }
    // Only reached after a failed lookup, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
