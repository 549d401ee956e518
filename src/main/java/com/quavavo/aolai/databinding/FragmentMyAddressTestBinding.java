/*
 * Declares typed fields for the fragment_my_address_test layout: a WZMap with a location button
 * and center icon, a search field, a city label, and a nearby list with loading and status views.
 * It also provides static factories that create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fragment_my_address_test. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). FragmentMyAddressTestBindingImpl fills the fields through
 * the protected constructor.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;
import com.wz.location.map.view.WZMap;

public abstract class FragmentMyAddressTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bmapCenterIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton defineMyLocation;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final RoundLinearLayout layoutSearch;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listNearbyHolder;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout mapholder;

  /**
   * A FrameLayout inside the layout. This is a different view from the _root passed to super,
   * which is the top of the whole tree.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final WZMap wzMapView;

  /**
   * View parameters are in field-name order. A subclass must pass each view in that position with
   * a matching type. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentMyAddressTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bmapCenterIcon, RelativeLayout container, ImageButton defineMyLocation,
      EditText etSearchName, RoundLinearLayout layoutSearch, ListView list,
      LinearLayout listNearbyHolder, ProgressBar loading, RelativeLayout mapholder,
      FrameLayout root, TextView status, TextView tvCity, WZMap wzMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapCenterIcon = bmapCenterIcon;
    this.container = container;
    this.defineMyLocation = defineMyLocation;
    this.etSearchName = etSearchName;
    this.layoutSearch = layoutSearch;
    this.list = list;
    this.listNearbyHolder = listNearbyHolder;
    this.loading = loading;
    this.mapholder = mapholder;
    this.root = root;
    this.status = status;
    this.tvCity = tvCity;
    this.wzMapView = wzMapView;
  }

  @NonNull
  public static FragmentMyAddressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component parameter is typed as Object, and this overload is marked @Deprecated.
    return ViewDataBinding.<FragmentMyAddressTestBinding>inflateInternal(inflater, R.layout.fragment_my_address_test, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyAddressTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is returned unattached.
    return ViewDataBinding.<FragmentMyAddressTestBinding>inflateInternal(inflater, R.layout.fragment_my_address_test, null, false, component);
  }

  public static FragmentMyAddressTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressTestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id from the given view, and the cast
    // assumes that binding is this class.
    return (FragmentMyAddressTestBinding)bind(component, view, R.layout.fragment_my_address_test);
  }
}
