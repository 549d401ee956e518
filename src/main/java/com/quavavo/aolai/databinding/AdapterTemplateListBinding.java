/*
 * Wraps the adapter_template_list layout, whose root is itself a RadioImageView, so the binding
 * has no child lookups. bind checks for null and casts the root, so ivContentImg and getRoot()
 * return the same image view.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;

/**
 * 模板列表
 */
public final class AdapterTemplateListBinding implements ViewBinding {
  @NonNull
  private final RadioImageView rootView;

  @NonNull
  public final RadioImageView ivContentImg;

  private AdapterTemplateListBinding(@NonNull RadioImageView rootView,
      @NonNull RadioImageView ivContentImg) {
    this.rootView = rootView;
    this.ivContentImg = ivContentImg;
  }

  @Override
  @NonNull
  public RadioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateListBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only ways bind can fail.
    // The cast throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioImageView ivContentImg = (RadioImageView) rootView;

    return new AdapterTemplateListBinding((RadioImageView) rootView, ivContentImg);
  }
}
