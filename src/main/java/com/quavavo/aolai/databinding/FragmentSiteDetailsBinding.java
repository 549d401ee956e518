// Stands in for the class the data-binding compiler generates from res/layout/fragment_site_details.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_site_details.json).
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.youth.banner.Banner;

public abstract class FragmentSiteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivGotoAddress;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSiteName;

  protected FragmentSiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivGotoAddress, RecyclerView rvDevices, TextView tvAddress,
      TextView tvDistance, TextView tvSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivGotoAddress = ivGotoAddress;
    this.rvDevices = rvDevices;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvSiteName = tvSiteName;
  }

  @NonNull
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteDetailsBinding>inflateInternal(inflater, R.layout.fragment_site_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_site_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteDetailsBinding>inflateInternal(inflater, R.layout.fragment_site_details, null, false, component);
  }

  public static FragmentSiteDetailsBinding bind(@NonNull View view) {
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
  public static FragmentSiteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteDetailsBinding)bind(component, view, R.layout.fragment_site_details);
  }
}
