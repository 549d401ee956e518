/*
 * Binds the item_mine_function layout. inflate builds the view tree and hands its root to bind,
 * which looks up the icon image and the name text by id and wraps them, with the root, in an
 * immutable holder. A failed lookup ends in a NullPointerException naming the missing id, so every
 * public field is non-null once an instance exists.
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

public final class ItemMineFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFunctionIcon;

    @NonNull
    public final TextView tvFunctionName;

    private ItemMineFunctionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFunctionIcon, @NonNull TextView tvFunctionName) {
        this.rootView = rootView;
        this.ivFunctionIcon = ivFunctionIcon;
        this.tvFunctionName = tvFunctionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters here. The root is added
        // by hand below, which means passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFunctionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break out of this block therefore leaves
        // id naming the first view that was not found.
        missingId: {
            id = R.id.iv_function_icon;
            ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionIcon == null) {
                break missingId;
            }

            id = R.id.tv_function_name;
            TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
            if (tvFunctionName == null) {
                break missingId;
            }

            return new ItemMineFunctionBinding((LinearLayout) rootView, ivFunctionIcon,
                    tvFunctionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
