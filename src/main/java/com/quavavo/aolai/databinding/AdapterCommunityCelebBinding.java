/*
 * View binding for the adapter_community_celeb layout: a LinearLayout root with an OvalImageView,
 * two further images, an inner item container and two text views. The inflate overloads inflate
 * the layout, optionally add it to a parent, and pass it to bind. bind resolves the six children
 * by id in declaration order and builds the holder only when every lookup succeeds. If one fails,
 * it throws a NullPointerException carrying the missing view's resource name.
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
import com.sz.baseapp.view.OvalImageView;

public final class AdapterCommunityCelebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the OvalImageView type from com.sz.baseapp rather than a plain ImageView; bind looks it
   * up with that type.
   */
  @NonNull
  public final OvalImageView ivBag;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvBagName;

  @NonNull
  public final TextView tvJobName;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private AdapterCommunityCelebBinding(@NonNull LinearLayout rootView,
      @NonNull OvalImageView ivBag, @NonNull ImageView ivBottom, @NonNull ImageView ivTopRight,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvBagName, @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.ivBag = ivBag;
    this.ivBottom = ivBottom;
    this.ivTopRight = ivTopRight;
    this.layoutItem = layoutItem;
    this.tvBagName = tvBagName;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommunityCelebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommunityCelebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches. Adding happens below only when
    // attachToParent is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_community_celeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommunityCelebBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view it searches for, so the code after the block
    // reports whichever view broke out first. For example, if layoutItem is missing, id is
    // R.id.layoutItem.
    missingId: {
      id = R.id.ivBag;
      OvalImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvBagName;
      TextView tvBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvBagName == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new AdapterCommunityCelebBinding((LinearLayout) rootView, ivBag, ivBottom, ivTopRight,
          layoutItem, tvBagName, tvJobName);
    }
    // Runs only after a break, and turns the numeric id into a readable package:type/entry name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
