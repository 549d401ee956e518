// Stands in for the class the data-binding compiler generates from res/layout/fragment_score_hunt.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_score_hunt.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public abstract class FragmentScoreHuntBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tabFinished;

  @NonNull
  public final TextView tabOngoing;

  @NonNull
  public final TextView tabUpcoming;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvScore;

  protected FragmentScoreHuntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llScore, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, TextView tabFinished, TextView tabOngoing, TextView tabUpcoming,
      TextView tvNotice, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llScore = llScore;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tabFinished = tabFinished;
    this.tabOngoing = tabOngoing;
    this.tabUpcoming = tabUpcoming;
    this.tvNotice = tvNotice;
    this.tvScore = tvScore;
  }

  @NonNull
  public static FragmentScoreHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_score_hunt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScoreHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreHuntBinding>inflateInternal(inflater, R.layout.fragment_score_hunt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreHuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_score_hunt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScoreHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreHuntBinding>inflateInternal(inflater, R.layout.fragment_score_hunt, null, false, component);
  }

  public static FragmentScoreHuntBinding bind(@NonNull View view) {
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
  public static FragmentScoreHuntBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreHuntBinding)bind(component, view, R.layout.fragment_score_hunt);
  }
}
