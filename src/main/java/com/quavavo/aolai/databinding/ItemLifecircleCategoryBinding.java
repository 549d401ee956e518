/*
 * Inflates the item_lifecircle_category layout and keeps typed references to its icon ImageView
 * and name TextView under a LinearLayout root. Both inflate overloads end in bind. bind resolves
 * each required child by id and throws when one is absent, so a binding that is returned has every
 * field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

/**
 * View binding for the {@code item_lifecircle_category} layout.
 */
public final class ItemLifecircleCategoryBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    private final LinearLayout rootView;

    private ItemLifecircleCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategoryIcon,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ItemLifecircleCategoryBinding
     */
    @NonNull
    public static ItemLifecircleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, so prefer the
        // three-argument overload when the item goes into a list or other ViewGroup.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ItemLifecircleCategoryBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemLifecircleCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout params, and false
        // keeps it from attaching. If attachToParent is true, parent must not be null, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.item_lifecircle_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind ItemLifecircleCategoryBinding
     */
    @NonNull
    public static ItemLifecircleCategoryBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup so that, after a break, it still names the first missing
        // child for the error message.
        missingId: {
            id = R.id.ivCategoryIcon;
            ImageView ivCategoryIcon = ViewBindings.findChildViewById(view, id);
            if (ivCategoryIcon == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView tvCategoryName = ViewBindings.findChildViewById(view, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new ItemLifecircleCategoryBinding((LinearLayout) view, ivCategoryIcon,
                    tvCategoryName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
