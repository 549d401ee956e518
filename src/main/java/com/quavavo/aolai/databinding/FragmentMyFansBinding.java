/*
 * Declares typed view handles for the my-fans layout and the static ways to obtain them. The
 * inflate and bind methods all resolve to ViewDataBinding helpers given R.layout.fragment_my_fans.
 * Those helpers choose the concrete subclass and run its constructor, which passes the found views
 * here, where they are only stored. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater, parent,
 * attach), inflate(inflater) or bind(view).
 */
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

public abstract class FragmentMyFansBinding extends ViewDataBinding {
  /**
   * barAll and barSvip are plain View handles, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View barAll;

  @NonNull
  public final TextView barAllCount;

  @NonNull
  public final View barSvip;

  @NonNull
  public final TextView barSvipCount;

  @NonNull
  public final ImageView btnInviteFans;

  @NonNull
  public final TextView btnViewFansDetail;

  @NonNull
  public final LinearLayout layoutRealtimeCard;

  @NonNull
  public final LinearLayout layoutYAxis;

  @NonNull
  public final TextView tab30Days;

  @NonNull
  public final TextView tabToday;

  @NonNull
  public final TextView tabTotal;

  @NonNull
  public final TextView tabYesterday;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalSvipCount;

  /**
   * The six y-axis labels, tvYAxis0 to tvYAxis5, are separate fields rather than an array, so code
   * that fills them must address each one by name.
   */
  @NonNull
  public final TextView tvYAxis0;

  @NonNull
  public final TextView tvYAxis1;

  @NonNull
  public final TextView tvYAxis2;

  @NonNull
  public final TextView tvYAxis3;

  @NonNull
  public final TextView tvYAxis4;

  @NonNull
  public final TextView tvYAxis5;

  /**
   * Stores each view passed in by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and FragmentMyFansBindingImpl passes 0.
   */
  protected FragmentMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barAll, TextView barAllCount, View barSvip, TextView barSvipCount,
      ImageView btnInviteFans, TextView btnViewFansDetail, LinearLayout layoutRealtimeCard,
      LinearLayout layoutYAxis, TextView tab30Days, TextView tabToday, TextView tabTotal,
      TextView tabYesterday, TextView tvTodayCount, TextView tvTotalCount,
      TextView tvTotalSvipCount, TextView tvYAxis0, TextView tvYAxis1, TextView tvYAxis2,
      TextView tvYAxis3, TextView tvYAxis4, TextView tvYAxis5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAll = barAll;
    this.barAllCount = barAllCount;
    this.barSvip = barSvip;
    this.barSvipCount = barSvipCount;
    this.btnInviteFans = btnInviteFans;
    this.btnViewFansDetail = btnViewFansDetail;
    this.layoutRealtimeCard = layoutRealtimeCard;
    this.layoutYAxis = layoutYAxis;
    this.tab30Days = tab30Days;
    this.tabToday = tabToday;
    this.tabTotal = tabTotal;
    this.tabYesterday = tabYesterday;
    this.tvTodayCount = tvTodayCount;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalSvipCount = tvTotalSvipCount;
    this.tvYAxis0 = tvYAxis0;
    this.tvYAxis1 = tvYAxis1;
    this.tvYAxis2 = tvYAxis2;
    this.tvYAxis3 = tvYAxis3;
    this.tvYAxis4 = tvYAxis4;
    this.tvYAxis5 = tvYAxis5;
  }

  /**
   * parent supplies layout params for the inflated root and, when attachToParent is true, receives
   * it as a child; the default component is filled in before delegating.
   */
  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFansBinding>inflateInternal(inflater, R.layout.fragment_my_fans, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFansBinding>inflateInternal(inflater, R.layout.fragment_my_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_fans instead of inflating a new one; the cast
   * relies on the binding built for that layout id being this type.
   */
  public static FragmentMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFansBinding)bind(component, view, R.layout.fragment_my_fans);
  }
}
