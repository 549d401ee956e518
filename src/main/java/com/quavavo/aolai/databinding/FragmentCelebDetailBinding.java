// Stands in for the class the data-binding compiler generates from res/layout/fragment_celeb_detail.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_celeb_detail.json).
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

/**
 * Holds final references to the views of fragment_celeb_detail; FragmentCelebDetailBindingImpl
 * supplies them from its slot array, and the static methods inflate or bind that layout.
 */
public abstract class FragmentCelebDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgd;

  @NonNull
  public final ImageView ivDetailsUp;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView jobName;

  /**
   * The LinearLayout fields come from slots 22, 32, 40, 9, 35, 16, 19 and 38 in field order; the
   * subclass's casts throw if the layout uses another class at those ids.
   */
  @NonNull
  public final LinearLayout llBiography;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llHonor;

  @NonNull
  public final LinearLayout llMyMsg;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoDetail;

  /**
   * The four RecyclerView fields are filled from slots 34, 37, 31 and 39 in field order.
   */
  @NonNull
  public final RecyclerView rcCompany;

  @NonNull
  public final RecyclerView rcHonor;

  @NonNull
  public final RecyclerView rcResume;

  @NonNull
  public final RecyclerView rlvVideo;

  /**
   * These four fields use the RoundTextView class from com.flyco.roundview, so the layout must
   * declare that class at slots 11, 12, 10 and 6 or the subclass's casts fail.
   */
  @NonNull
  public final RoundTextView rtCancelGz;

  @NonNull
  public final RoundTextView rtGotoChat;

  @NonNull
  public final RoundTextView rtGz;

  @NonNull
  public final RoundTextView rtType;

  /**
   * Filled from slot 1, the lowest id slot in the subclass's table.
   */
  @NonNull
  public final NestedScrollView slDetail;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvEditMy;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvGzNumber;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTopCompany;

  @NonNull
  public final TextView tvTopHonor;

  @NonNull
  public final TextView tvTopResume;

  @NonNull
  public final TextView tvTypeDetail;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as plain View, so the subclass's cast of slot 18 accepts any widget class and callers
   * see only View methods.
   */
  @NonNull
  public final View vMyMsg;

  /**
   * Same as vMyMsg, filled from slot 21.
   */
  @NonNull
  public final View vVideo;

  /**
   * The parameter list is alphabetical by field name and must match the subclass's argument list
   * by position; same-typed neighbours such as the TextViews can be swapped without a compile
   * error. _localFieldCount is forwarded unchanged, and the subclass passes 0.
   */
  protected FragmentCelebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBgd, ImageView ivDetailsUp, ImageView ivHead, ImageView ivShare,
      TextView jobName, LinearLayout llBiography, LinearLayout llCompany, LinearLayout llEmptyPage,
      LinearLayout llGz, LinearLayout llHonor, LinearLayout llMyMsg, LinearLayout llVideo,
      LinearLayout llVideoDetail, RecyclerView rcCompany, RecyclerView rcHonor,
      RecyclerView rcResume, RecyclerView rlvVideo, RoundTextView rtCancelGz,
      RoundTextView rtGotoChat, RoundTextView rtGz, RoundTextView rtType, NestedScrollView slDetail,
      TextView tvCity, TextView tvCompany, TextView tvContent, TextView tvDetailName,
      TextView tvEditMy, TextView tvFansNumber, TextView tvGzNumber, TextView tvHonor,
      TextView tvMotto, TextView tvMyMsg, TextView tvName, TextView tvResume, TextView tvService,
      TextView tvTopCompany, TextView tvTopHonor, TextView tvTopResume, TextView tvTypeDetail,
      TextView tvVideo, View vMyMsg, View vVideo) {
    // The super call must come first; it passes the component, root view and observable slot count
    // to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBgd = ivBgd;
    this.ivDetailsUp = ivDetailsUp;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.jobName = jobName;
    this.llBiography = llBiography;
    this.llCompany = llCompany;
    this.llEmptyPage = llEmptyPage;
    this.llGz = llGz;
    this.llHonor = llHonor;
    this.llMyMsg = llMyMsg;
    this.llVideo = llVideo;
    this.llVideoDetail = llVideoDetail;
    this.rcCompany = rcCompany;
    this.rcHonor = rcHonor;
    this.rcResume = rcResume;
    this.rlvVideo = rlvVideo;
    this.rtCancelGz = rtCancelGz;
    this.rtGotoChat = rtGotoChat;
    this.rtGz = rtGz;
    this.rtType = rtType;
    this.slDetail = slDetail;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDetailName = tvDetailName;
    this.tvEditMy = tvEditMy;
    this.tvFansNumber = tvFansNumber;
    this.tvGzNumber = tvGzNumber;
    this.tvHonor = tvHonor;
    this.tvMotto = tvMotto;
    this.tvMyMsg = tvMyMsg;
    this.tvName = tvName;
    this.tvResume = tvResume;
    this.tvService = tvService;
    this.tvTopCompany = tvTopCompany;
    this.tvTopHonor = tvTopHonor;
    this.tvTopResume = tvTopResume;
    this.tvTypeDetail = tvTypeDetail;
    this.tvVideo = tvVideo;
    this.vMyMsg = vMyMsg;
    this.vVideo = vVideo;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentCelebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_celeb_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCelebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_celeb_detail, adding it to root only when
    // attachToRoot is true, and returns the binding data binding creates for it, cast to this
    // type.
    return ViewDataBinding.<FragmentCelebDetailBinding>inflateInternal(inflater, R.layout.fragment_celeb_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCelebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component; that overload inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_celeb_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCelebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes are not applied against any container, so
    // the caller sets layout parameters when adding the view.
    return ViewDataBinding.<FragmentCelebDetailBinding>inflateInternal(inflater, R.layout.fragment_celeb_detail, null, false, component);
  }

  public static FragmentCelebDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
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
  public static FragmentCelebDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view for R.layout.fragment_celeb_detail and casts the result, assuming the
    // returned binding belongs to this layout.
    return (FragmentCelebDetailBinding)bind(component, view, R.layout.fragment_celeb_detail);
  }
}
