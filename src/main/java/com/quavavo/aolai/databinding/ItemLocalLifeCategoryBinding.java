/*
 * Declares the data-binding contract for the item_local_life_category layout: an icon ImageView, a
 * name TextView and one bindable variable, item, that holds a Category. Every inflate and bind
 * overload forwards to the ViewDataBinding helpers with this layout id and a binding component.
 * The public overloads fill in DataBindingUtil's default component. The data binding library
 * supplies the concrete subclass, which implements setItem and writes the model into the views.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category;

/**
 * Data binding for the {@code item_local_life_category} layout.
 */
public abstract class ItemLocalLifeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Input model into view variable "item"
     */
    @Bindable
    protected Category mItem;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; it is handed
     * straight to ViewDataBinding.
     */
    protected ItemLocalLifeCategoryBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /** Returns model from variable item. */
    @Nullable
    public Category getItem() {
        return mItem;
    }

    /** Set model to variable item. */
    public abstract void setItem(@Nullable Category model);

    /**
     * Inflate ItemLocalLifeCategoryBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemLocalLifeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the deprecated overload, passing the component registered as default with
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate ItemLocalLifeCategoryBinding. */
    @Deprecated
    @NonNull
    public static ItemLocalLifeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates the binding through the library's
        // layout-to-binding mapping. The cast holds because the layout id selects this binding
        // type.
        return (ItemLocalLifeCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_local_life_category, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate ItemLocalLifeCategoryBinding without a parent.
     */
    @NonNull
    public static ItemLocalLifeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate ItemLocalLifeCategoryBinding */
    @Deprecated
    @NonNull
    public static ItemLocalLifeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same path as above with no parent and no attachment, so the root gets no container
        // layout params.
        return (ItemLocalLifeCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_local_life_category, null, false, bindingComponent);
    }

    /**
     * Bind ItemLocalLifeCategoryBinding
     */
    @NonNull
    public static ItemLocalLifeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Bind ItemLocalLifeCategoryBinding */
    @Deprecated
    @NonNull
    public static ItemLocalLifeCategoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's static bind, which looks up the binding class registered for this
        // layout id and builds it over the existing view.
        return (ItemLocalLifeCategoryBinding)bind(bindingComponent, view, R.layout.item_local_life_category);
    }
}
