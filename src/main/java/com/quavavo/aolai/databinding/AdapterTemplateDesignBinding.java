/*
 * Binds the adapter_template_design layout, a LinearLayout holding a nested RecyclerView and two
 * text views, to typed final fields. inflate produces the view tree, and bind resolves the three
 * children by id before the private constructor stores them, so a returned holder has every field
 * set. If any id is absent, bind throws instead of returning.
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

import com.quavavo.aolai.R;

/**
 * 设计模板
 */
public final class AdapterTemplateDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this nested list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvAdvLatelyDetail;

  @NonNull
  public final TextView tvAdvLatelyName;

  private AdapterTemplateDesignBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvList, @NonNull TextView tvAdvLatelyDetail,
      @NonNull TextView tvAdvLatelyName) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.tvAdvLatelyDetail = tvAdvLatelyDetail;
    this.tvAdvLatelyName = tvAdvLatelyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand after
    // inflating with false.
    View root = inflater.inflate(R.layout.adapter_template_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups run in field order. A break at any of them leaves id holding that child's id,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.rlvList;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvAdvLatelyDetail;
      TextView tvAdvLatelyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvLatelyDetail == null) {
        break missingId;
      }

      id = R.id.tvAdvLatelyName;
      TextView tvAdvLatelyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvLatelyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new AdapterTemplateDesignBinding((LinearLayout) rootView, rlvList, tvAdvLatelyDetail,
          tvAdvLatelyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
