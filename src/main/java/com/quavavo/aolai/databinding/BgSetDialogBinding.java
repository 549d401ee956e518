// Stands in for the class the data-binding compiler generates from res/layout/bg_set_dialog.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/bg_set_dialog.json).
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
 * Holds typed references to a dialog layout's LinearLayout root and four child views; instances
 * come only from bind, which checks that every child exists.
 */
public final class BgSetDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers add the whole layout to a window or
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wxFriend;

  @NonNull
  public final LinearLayout wxCirclefriends;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView close;

  /**
   * Private so that every instance passes the existence checks in bind first.
   */
  private BgSetDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wxFriend,
      @NonNull LinearLayout wxCirclefriends, @NonNull LinearLayout llCopy,
      @NonNull TextView close) {
    this.rootView = rootView;
    this.wxFriend = wxFriend;
    this.wxCirclefriends = wxCirclefriends;
    this.llCopy = llCopy;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs;
    // attaching happens just below, under this method's control.
    View root = inflater.inflate(R.layout.bg_set_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgSetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so the first missing view breaks out with id
    // still naming it.
    missingId: {
      id = R.id.wxFriend;
      LinearLayout wxFriend = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no child with this id, and checking stops here.
      if (wxFriend == null) {
        break missingId;
      }

      id = R.id.wxCirclefriends;
      LinearLayout wxCirclefriends = ViewBindings.findChildViewById(rootView, id);
      if (wxCirclefriends == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type throws
      // ClassCastException.
      return new BgSetDialogBinding((LinearLayout) rootView, wxFriend, wxCirclefriends, llCopy,
          close);
    }
    // Turns the numeric id into its full resource name, such as the package followed by
    // :id/llCopy, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
