/*
 * Declares the order screen's two widget references, a SlidingTabLayout and a ViewPager, and the
 * static factories that create a binding for the fragment_heiyin_order layout. The non-deprecated
 * methods pass the default binding component to the deprecated overloads. Those overloads either
 * inflate through inflateInternal or wrap an existing view through the base class bind, and both
 * return the result as this type.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHeiyinOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stlOrder;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * The subclass passes the views it has already found, in this order; each is stored once and
     * cannot be reassigned.
     */
    protected FragmentHeiyinOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout stlOrder
        , androidx.viewpager.widget.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stlOrder = stlOrder;
        this.vp = vp;
    }

    @NonNull
    public static FragmentHeiyinOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeiyinOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, because the overload it reaches passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeiyinOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeiyinOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeiyinOrderBinding>inflateInternal(inflater, com.quavavo.aolai.R.layout.fragment_heiyin_order, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHeiyinOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeiyinOrderBinding>inflateInternal(inflater, com.quavavo.aolai.R.layout.fragment_heiyin_order, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHeiyinOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_heiyin_order.
        return (FragmentHeiyinOrderBinding)bind(component, view, com.quavavo.aolai.R.layout.fragment_heiyin_order);
    }
}
