/*
 * Inflates the item_manser_image layout and wraps its single ImageView child under a LinearLayout
 * root. bind throws an exception naming the id if that child is absent, so a returned binding
 * always holds both views.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

/**
 * View binding for the {@code item_manser_image} layout.
 */
public final class ItemManserImageBinding implements ViewBinding {
    /**
     * The binding sets nothing on this view; callers load the image into it.
     */
    @NonNull
    public final ImageView ivManageServiceImage;
    @NonNull
    private final LinearLayout rootView;

    private ItemManserImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivManageServiceImage) {
        this.rootView = rootView;
        this.ivManageServiceImage = ivManageServiceImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ItemManserImageBinding
     */
    @NonNull
    public static ItemManserImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped, so use the parent overload
        // inside a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ItemManserImageBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemManserImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_manser_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind ItemManserImageBinding
     */
    @NonNull
    public static ItemManserImageBinding bind(@NonNull View view) {
        int id;
        // With one required child, the block either returns after its only check or falls through
        // with id still set to ivManageServiceImage.
        missingId: {
            id = R.id.ivManageServiceImage;
            ImageView ivManageServiceImage = ViewBindings.findChildViewById(view, id);
            if (ivManageServiceImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a LinearLayout.
            return new ItemManserImageBinding((LinearLayout) view, ivManageServiceImage);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
