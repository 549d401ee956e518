/*
 * Binds the item_test layout: a ConstraintLayout root with one TextView, found under the id
 * item_test_button. inflate builds the tree and passes it to bind. bind either returns a binding
 * with that view or throws a NullPointerException naming the id.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view stored under item_test_button must be a TextView. A different
   * type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView itemTestButton;

  private ItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTestButton) {
    this.rootView = rootView;
    this.itemTestButton = itemTestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout root, not the parent, is what bind receives.
    // Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_test_button;
      TextView itemTestButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTestButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemTestBinding((ConstraintLayout) rootView, itemTestButton);
    }
    // Only one lookup exists, so a failure here always names item_test_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
