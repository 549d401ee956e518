/*
 * Inflates item_menu_arrow and exposes its icon and title views under a LinearLayout root. Both
 * inflate paths call bind, which checks the icon first, then the title, and throws naming the
 * first one absent.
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
 * View binding for the {@code item_menu_arrow} layout.
 */
public final class ItemMenuArrowBinding implements ViewBinding {
    /**
     * Non-null for the binding's whole life, because bind never constructs a binding without this
     * view.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private ItemMenuArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ItemMenuArrowBinding
     */
    @NonNull
    public static ItemMenuArrowBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ItemMenuArrowBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemMenuArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only provides layout params, and attaching is a separate step.
        // Requesting attachment with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_menu_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind ItemMenuArrowBinding
     */
    @NonNull
    public static ItemMenuArrowBinding bind(@NonNull View view) {
        int id;
        // Order decides the error: if both children are missing, only ivIcon is reported, because
        // the block stops at the first break.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast succeeds only when the given view is a LinearLayout, matching getRoot's
            // return type.
            return new ItemMenuArrowBinding((LinearLayout) view, ivIcon, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException carrying the resource name, never as
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
