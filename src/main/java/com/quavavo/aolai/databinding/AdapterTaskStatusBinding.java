/*
 * Binds one inflated adapter_task_status layout, whose root is a RoundLinearLayout, to typed
 * references for its ten child views, so a list row can be filled without repeated view lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and only then calls the private constructor, so every public field of a returned holder is
 * non-null. A layout lacking any of the ten ids makes bind throw instead of returning a partial
 * binding.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

/**
 * 任务状态
 */
public final class AdapterTaskStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llTaskName;

  @NonNull
  public final LinearLayout llTaskWx;

  /**
   * bind only locates this nested list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFlowTime;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskRemake;

  @NonNull
  public final TextView tvTaskUserName;

  @NonNull
  public final TextView tvTaskWx;

  private AdapterTaskStatusBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llTaskName,
      @NonNull LinearLayout llTaskWx, @NonNull RecyclerView rvList, @NonNull TextView tvFlowTime,
      @NonNull TextView tvImageName, @NonNull TextView tvTaskName, @NonNull TextView tvTaskRemake,
      @NonNull TextView tvTaskUserName, @NonNull TextView tvTaskWx) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.llTaskName = llTaskName;
    this.llTaskWx = llTaskWx;
    this.rvList = rvList;
    this.tvFlowTime = tvFlowTime;
    this.tvImageName = tvImageName;
    this.tvTaskName = tvTaskName;
    this.tvTaskRemake = tvTaskRemake;
    this.tvTaskUserName = tvTaskUserName;
    this.tvTaskWx = tvTaskWx;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. The view is added below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id on the child that was not found and
    // the code after the block can name it. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llTaskName;
      LinearLayout llTaskName = ViewBindings.findChildViewById(rootView, id);
      if (llTaskName == null) {
        break missingId;
      }

      id = R.id.llTaskWx;
      LinearLayout llTaskWx = ViewBindings.findChildViewById(rootView, id);
      if (llTaskWx == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFlowTime;
      TextView tvFlowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTime == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskRemake;
      TextView tvTaskRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemake == null) {
        break missingId;
      }

      id = R.id.tvTaskUserName;
      TextView tvTaskUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUserName == null) {
        break missingId;
      }

      id = R.id.tvTaskWx;
      TextView tvTaskWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskWx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // RoundLinearLayout, such as a row inflated from another layout.
      return new AdapterTaskStatusBinding((RoundLinearLayout) rootView, llImage, llTaskName,
          llTaskWx, rvList, tvFlowTime, tvImageName, tvTaskName, tvTaskRemake, tvTaskUserName,
          tvTaskWx);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
