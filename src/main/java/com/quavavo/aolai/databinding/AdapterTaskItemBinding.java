/*
 * Binds a task row whose RoundLinearLayout root holds four text views and one image view:
 * taskName, taskNo, taskPhone, taskRemake and taskTime. inflate builds the tree and optionally
 * attaches it to a parent, then bind looks up the five children in that order and passes them to
 * the private constructor. The first missing child ends binding with a NullPointerException naming
 * its resource.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

public final class AdapterTaskItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskNo;

  /**
   * Unlike the other four fields this is an ImageView, so a text view placed under this id would
   * fail in bind with a ClassCastException.
   */
  @NonNull
  public final ImageView taskPhone;

  @NonNull
  public final TextView taskRemake;

  @NonNull
  public final TextView taskTime;

  private AdapterTaskItemBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView taskName,
      @NonNull TextView taskNo, @NonNull ImageView taskPhone, @NonNull TextView taskRemake,
      @NonNull TextView taskTime) {
    this.rootView = rootView;
    this.taskName = taskName;
    this.taskNo = taskNo;
    this.taskPhone = taskPhone;
    this.taskRemake = taskRemake;
    this.taskTime = taskTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.adapter_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id pointing at the missing view;
      // with taskNo and taskTime absent, taskNo is reported.
      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskNo;
      TextView taskNo = ViewBindings.findChildViewById(rootView, id);
      if (taskNo == null) {
        break missingId;
      }

      id = R.id.taskPhone;
      ImageView taskPhone = ViewBindings.findChildViewById(rootView, id);
      if (taskPhone == null) {
        break missingId;
      }

      id = R.id.taskRemake;
      TextView taskRemake = ViewBindings.findChildViewById(rootView, id);
      if (taskRemake == null) {
        break missingId;
      }

      id = R.id.taskTime;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the root is a RoundLinearLayout.
      return new AdapterTaskItemBinding((RoundLinearLayout) rootView, taskName, taskNo, taskPhone,
          taskRemake, taskTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
