// Stands in for the class the data-binding compiler generates from res/layout/include_line_horizontal_05dp_f8f8f8.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/include_line_horizontal_05dp_f8f8f8.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavo.aolai.R;

/**
 * Holds only the inflated root view of the line layout. It exposes no child views, so binding
 * never looks anything up.
 */
public final class IncludeLineHorizontal05dpF8f8f8Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineHorizontal05dpF8f8f8Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineHorizontal05dpF8f8f8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineHorizontal05dpF8f8f8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the new view rather than the
    // parent, while still using the parent's layout params. Attaching is then done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_line_horizontal_05dp_f8f8f8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineHorizontal05dpF8f8f8Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineHorizontal05dpF8f8f8Binding((View) rootView);
  }
}
