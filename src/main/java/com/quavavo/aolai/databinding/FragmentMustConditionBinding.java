/*
 * Holds typed references for a layout whose root is a LinearLayout containing one RecyclerView
 * with id rlvMustCondition. The inflate methods create the view tree and pass it to bind. bind
 * looks up the RecyclerView and throws a NullPointerException naming the id if it is missing.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class FragmentMustConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvMustCondition;

  private FragmentMustConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvMustCondition) {
    this.rootView = rootView;
    this.rlvMustCondition = rlvMustCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMustConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMustConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added to parent afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_must_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMustConditionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path while id still holds the
    // id that failed.
    missingId: {
      id = R.id.rlvMustCondition;
      RecyclerView rlvMustCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlvMustCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMustConditionBinding((LinearLayout) rootView, rlvMustCondition);
    }
    // getResourceName returns the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
