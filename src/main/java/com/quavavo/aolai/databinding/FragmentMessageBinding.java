/*
 * Exposes typed, final references to the views of the fragment_message layout, among them a
 * refresh layout, a custom RecyclerView subclass and a rounded-text view type. It also provides
 * static factories that inflate the layout or wrap an already inflated root. The factories
 * delegate to ViewDataBinding with this layout id, and the runtime produces the concrete subclass,
 * which alone calls the protected constructor with the views it located.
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sz.baseapp.view.SlideRecyclerView;

/**
 * Abstract, so instances come only from the static factories through the data binding runtime.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseNotificationPrompt;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llGoOpenNotification;

  @NonNull
  public final TextView nullConversation;

  @NonNull
  public final SlideRecyclerView rlvMessage;

  @NonNull
  public final RoundTextView rtvGoOpen;

  /**
   * Views arrive in field order after the three base arguments, and the caller relies on that
   * order to fill the right fields.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseNotificationPrompt, SmartRefreshLayout listSmartRefresh,
      LinearLayout llGoOpenNotification, TextView nullConversation, SlideRecyclerView rlvMessage,
      RoundTextView rtvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseNotificationPrompt = ivCloseNotificationPrompt;
    this.listSmartRefresh = listSmartRefresh;
    this.llGoOpenNotification = llGoOpenNotification;
    this.nullConversation = nullConversation;
    this.rlvMessage = rlvMessage;
    this.rtvGoOpen = rtvGoOpen;
  }

  /**
   * root supplies layout params; attachToRoot true also adds the inflated tree to it.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Shorthand for a detached inflation using the default component.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the tree has no parent until the caller adds getRoot() somewhere.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_message, otherwise no binding of this class
   * can be made.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
