// Stands in for the class the data-binding compiler generates from res/layout/activity_violation_report.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_violation_report.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.viewmodel.ViolationReportModel;

public abstract class ActivityViolationReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final EditText edtReportRemarks;

  @NonNull
  public final RecyclerView rlvComplaintReason;

  @NonNull
  public final RecyclerView rlvViolatRepImage;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView tvInputLengthShow;

  @NonNull
  public final TextView tvVioRepTips;

  @Bindable
  protected ViolationReportModel mViewModel;

  protected ActivityViolationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtPhone, EditText edtRealName, EditText edtReportRemarks,
      RecyclerView rlvComplaintReason, RecyclerView rlvViolatRepImage, RoundTextView rtvSubmit,
      TextView tvInputLengthShow, TextView tvVioRepTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.edtRealName = edtRealName;
    this.edtReportRemarks = edtReportRemarks;
    this.rlvComplaintReason = rlvComplaintReason;
    this.rlvViolatRepImage = rlvViolatRepImage;
    this.rtvSubmit = rtvSubmit;
    this.tvInputLengthShow = tvInputLengthShow;
    this.tvVioRepTips = tvVioRepTips;
  }

  public abstract void setViewModel(@Nullable ViolationReportModel viewModel);

  @Nullable
  public ViolationReportModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_violation_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationReportBinding>inflateInternal(inflater, R.layout.activity_violation_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_violation_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationReportBinding>inflateInternal(inflater, R.layout.activity_violation_report, null, false, component);
  }

  public static ActivityViolationReportBinding bind(@NonNull View view) {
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
  public static ActivityViolationReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViolationReportBinding)bind(component, view, R.layout.activity_violation_report);
  }
}
