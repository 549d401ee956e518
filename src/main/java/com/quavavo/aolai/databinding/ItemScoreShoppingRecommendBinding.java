/*
 * Wraps the item_score_shopping_recommend layout, whose root is itself an ImageView, so the
 * binding has no children to look up. inflate creates the view and passes it to bind. bind checks
 * for null and uses the same view as both the root and the image field.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavo.aolai.R;

public final class ItemScoreShoppingRecommendBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView recommendImage;

  private ItemScoreShoppingRecommendBinding(@NonNull ImageView rootView,
      @NonNull ImageView recommendImage) {
    this.rootView = rootView;
    this.recommendImage = recommendImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreShoppingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller positions the returned image view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreShoppingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ImageView itself, not the parent, reaches bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_score_shopping_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreShoppingRecommendBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so a null root is rejected
    // here, with the parameter name, instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single ImageView, so the image field is the root itself. No id is searched
    // for and no view can be missing. A root that is not an ImageView fails this cast.
    ImageView recommendImage = (ImageView) rootView;

    // rootView and recommendImage end up pointing to the same object.
    return new ItemScoreShoppingRecommendBinding((ImageView) rootView, recommendImage);
  }
}
