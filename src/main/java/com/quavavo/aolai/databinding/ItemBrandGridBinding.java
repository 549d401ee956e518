// Stands in for the class the data-binding compiler generates from res/layout/item_brand_grid.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/item_brand_grid.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

/**
 * Holds the LinearLayout root of a brand grid item plus its container, image and two text views,
 * each found by id in bind.
 */
public final class ItemBrandGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBrandContainer;

  @NonNull
  public final ImageView ivBrandImage;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandSubtitle;

  private ItemBrandGridBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBrandContainer, @NonNull ImageView ivBrandImage,
      @NonNull TextView tvBrandName, @NonNull TextView tvBrandSubtitle) {
    this.rootView = rootView;
    this.layoutBrandContainer = layoutBrandContainer;
    this.ivBrandImage = ivBrandImage;
    this.tvBrandName = tvBrandName;
    this.tvBrandSubtitle = tvBrandSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards, so the returned binding always
    // wraps the new item view. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four views in a fixed order and returns a binding only when all of them are
   * found.
   */
  @NonNull
  public static ItemBrandGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. For
    // example, a layout without tvBrandName passes the first two checks, leaves id as
    // R.id.tvBrandName and never looks for tvBrandSubtitle.
    missingId: {
      id = R.id.layoutBrandContainer;
      // Searches below rootView for the id and returns null when it is absent.
      FrameLayout layoutBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandContainer == null) {
        break missingId;
      }

      id = R.id.ivBrandImage;
      ImageView ivBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImage == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvBrandSubtitle;
      TextView tvBrandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSubtitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new ItemBrandGridBinding((LinearLayout) rootView, layoutBrandContainer, ivBrandImage,
          tvBrandName, tvBrandSubtitle);
    }
    // Turns the id into its full resource name, such as <package>:id/tvBrandName, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
