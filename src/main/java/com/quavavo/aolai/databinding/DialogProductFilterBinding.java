// Stands in for the class the data-binding compiler generates from res/layout/dialog_product_filter.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/dialog_product_filter.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

/**
 * Holds typed references to a filter dialog's LinearLayout root and seven child views: a close
 * icon, two edit fields, two lists and two text buttons; bind builds instances only once all seven
 * are found.
 */
public final class DialogProductFilterBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which callers use to show or attach the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etMinScore;

  @NonNull
  public final EditText etMaxScore;

  @NonNull
  public final RecyclerView rvScoreRanges;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private DialogProductFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull EditText etMinScore, @NonNull EditText etMaxScore,
      @NonNull RecyclerView rvScoreRanges, @NonNull RecyclerView rvBrands,
      @NonNull TextView tvReset, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etMinScore = etMinScore;
    this.etMaxScore = etMaxScore;
    this.rvScoreRanges = rvScoreRanges;
    this.rvBrands = rvBrands;
    this.tvReset = tvReset;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root rather than parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_product_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss; if both etMaxScore and tvReset were
    // absent, id would hold etMaxScore's id when the block is left.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child carries this id; the break skips every later lookup.
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.etMinScore;
      EditText etMinScore = ViewBindings.findChildViewById(rootView, id);
      if (etMinScore == null) {
        break missingId;
      }

      id = R.id.etMaxScore;
      EditText etMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (etMaxScore == null) {
        break missingId;
      }

      id = R.id.rvScoreRanges;
      // The RecyclerView references are only looked up here; no adapter or layout manager is
      // attached.
      RecyclerView rvScoreRanges = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreRanges == null) {
        break missingId;
      }

      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogProductFilterBinding((LinearLayout) rootView, ivClose, etMinScore,
          etMaxScore, rvScoreRanges, rvBrands, tvReset, tvConfirm);
    }
    // getResourceName turns the int id into a readable package:id/name string so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
