/*
 * Holds typed references to the views of the item_score_shopping_category layout, a FrameLayout
 * root with one image child and one text child. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind looks up the children by id and builds the instance, and it can also
 * be called on a root inflated elsewhere.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class ItemScoreShoppingCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  private ItemScoreShoppingCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // set on the layout's root are dropped until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreShoppingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are created. Attaching is done by hand
    // below so that bind receives the layout's own root rather than the parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_score_shopping_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreShoppingCategoryBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemScoreShoppingCategoryBinding((FrameLayout) rootView, categoryImage,
          categoryName);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // the image exists but the text does not, the message names categoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
