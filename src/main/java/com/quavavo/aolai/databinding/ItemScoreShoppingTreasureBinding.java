/*
 * Gives typed access to the six views of the item_score_shopping_treasure layout, under a
 * LinearLayout root: a button, a progress bar, an image and three text views. inflate builds the
 * tree and calls bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only a fully resolved set of views
 * produces an instance.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class ItemScoreShoppingTreasureBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the view to add to a container or return from an adapter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView treasureImage;

  @NonNull
  public final TextView treasureName;

  @NonNull
  public final TextView treasureScore;

  /**
   * Private; instances come only from bind, after each of the six views has been found.
   */
  private ItemScoreShoppingTreasureBinding(@NonNull LinearLayout rootView,
      @NonNull Button joinButton, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ImageView treasureImage,
      @NonNull TextView treasureName, @NonNull TextView treasureScore) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.treasureImage = treasureImage;
    this.treasureName = treasureName;
    this.treasureScore = treasureScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreShoppingTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreShoppingTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view it returns is the LinearLayout root. Attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_shopping_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreShoppingTreasureBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up, so a missing view can be named in the error.
    int id;
    // The first lookup that returns null breaks out with id still set to that view. For instance,
    // a layout without progressText reports that id even if treasureImage is also missing.
    missingId: {
      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.treasureImage;
      ImageView treasureImage = ViewBindings.findChildViewById(rootView, id);
      if (treasureImage == null) {
        break missingId;
      }

      id = R.id.treasureName;
      TextView treasureName = ViewBindings.findChildViewById(rootView, id);
      if (treasureName == null) {
        break missingId;
      }

      id = R.id.treasureScore;
      TextView treasureScore = ViewBindings.findChildViewById(rootView, id);
      if (treasureScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemScoreShoppingTreasureBinding((LinearLayout) rootView, joinButton, progressBar,
          progressText, treasureImage, treasureName, treasureScore);
    }
    // Only a break reaches this point, so id always belongs to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
