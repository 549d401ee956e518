// Stands in for the class the data-binding compiler generates from res/layout/activity_heiyin_design_web.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_heiyin_design_web.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public abstract class ActivityHeiyinDesignWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout webviewContent;

  protected ActivityHeiyinDesignWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivUpload, TextView tvSave,
      LinearLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivUpload = ivUpload;
    this.tvSave = tvSave;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static ActivityHeiyinDesignWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heiyin_design_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHeiyinDesignWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeiyinDesignWebBinding>inflateInternal(inflater, R.layout.activity_heiyin_design_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeiyinDesignWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heiyin_design_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHeiyinDesignWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeiyinDesignWebBinding>inflateInternal(inflater, R.layout.activity_heiyin_design_web, null, false, component);
  }

  public static ActivityHeiyinDesignWebBinding bind(@NonNull View view) {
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
  public static ActivityHeiyinDesignWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeiyinDesignWebBinding)bind(component, view, R.layout.activity_heiyin_design_web);
  }
}
