// Stands in for the class the data-binding compiler generates from res/layout/fragment_task_detail.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_task_detail.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddTaskRemake;

  @NonNull
  public final EditText etTaskUserName;

  @NonNull
  public final EditText etTaskWx;

  @NonNull
  public final LinearLayout llAddTask;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llTaskName;

  @NonNull
  public final LinearLayout llTaskTime;

  @NonNull
  public final LinearLayout llTaskWx;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvConform;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddTaskName;

  @NonNull
  public final TextView tvAddTaskTime;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final TextView tvTaskPhone;

  @NonNull
  public final TextView tvTaskRemake;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  protected FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddTaskRemake, EditText etTaskUserName, EditText etTaskWx, LinearLayout llAddTask,
      LinearLayout llImage, LinearLayout llTaskName, LinearLayout llTaskTime, LinearLayout llTaskWx,
      RecyclerView rlvList, RoundTextView rtvCancel, RoundTextView rtvConform,
      RoundTextView rtvSubmit, RecyclerView rvList, TextView tvAddTaskName, TextView tvAddTaskTime,
      TextView tvImageName, TextView tvTaskCount, TextView tvTaskName, TextView tvTaskNo,
      TextView tvTaskPhone, TextView tvTaskRemake, TextView tvTaskTime, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddTaskRemake = etAddTaskRemake;
    this.etTaskUserName = etTaskUserName;
    this.etTaskWx = etTaskWx;
    this.llAddTask = llAddTask;
    this.llImage = llImage;
    this.llTaskName = llTaskName;
    this.llTaskTime = llTaskTime;
    this.llTaskWx = llTaskWx;
    this.rlvList = rlvList;
    this.rtvCancel = rtvCancel;
    this.rtvConform = rtvConform;
    this.rtvSubmit = rtvSubmit;
    this.rvList = rvList;
    this.tvAddTaskName = tvAddTaskName;
    this.tvAddTaskTime = tvAddTaskTime;
    this.tvImageName = tvImageName;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
    this.tvTaskNo = tvTaskNo;
    this.tvTaskPhone = tvTaskPhone;
    this.tvTaskRemake = tvTaskRemake;
    this.tvTaskTime = tvTaskTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDetailBinding)bind(component, view, R.layout.fragment_task_detail);
  }
}
