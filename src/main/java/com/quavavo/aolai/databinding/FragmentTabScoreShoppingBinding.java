// Stands in for the class the data-binding compiler generates from res/layout/fragment_tab_score_shopping.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_tab_score_shopping.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentTabScoreShoppingBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final RecyclerView flashSaleRecyclerView;

  @NonNull
  public final LinearLayout flashSaleSection;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView hotCategoryRecyclerView;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final LinearLayout treasureListContainer;

  @NonNull
  public final LinearLayout treasureSection;

  @NonNull
  public final TextView tvFlashSaleMore;

  @NonNull
  public final TextView tvTreasureTitle;

  protected FragmentTabScoreShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RecyclerView brandRecyclerView,
      RecyclerView flashSaleRecyclerView, LinearLayout flashSaleSection,
      FrameLayout fragmentContainer, RecyclerView hotCategoryRecyclerView,
      RectangleIndicator indicator, RecyclerView recommendRecyclerView,
      LinearLayout treasureListContainer, LinearLayout treasureSection, TextView tvFlashSaleMore,
      TextView tvTreasureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brandRecyclerView = brandRecyclerView;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSaleSection = flashSaleSection;
    this.fragmentContainer = fragmentContainer;
    this.hotCategoryRecyclerView = hotCategoryRecyclerView;
    this.indicator = indicator;
    this.recommendRecyclerView = recommendRecyclerView;
    this.treasureListContainer = treasureListContainer;
    this.treasureSection = treasureSection;
    this.tvFlashSaleMore = tvFlashSaleMore;
    this.tvTreasureTitle = tvTreasureTitle;
  }

  @NonNull
  public static FragmentTabScoreShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tab_score_shopping, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTabScoreShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabScoreShoppingBinding>inflateInternal(inflater, R.layout.fragment_tab_score_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabScoreShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tab_score_shopping, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTabScoreShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabScoreShoppingBinding>inflateInternal(inflater, R.layout.fragment_tab_score_shopping, null, false, component);
  }

  public static FragmentTabScoreShoppingBinding bind(@NonNull View view) {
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
  public static FragmentTabScoreShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabScoreShoppingBinding)bind(component, view, R.layout.fragment_tab_score_shopping);
  }
}
