/*
 * Binds the item_product_grid layout, which has a RoundLinearLayout root, to a holder exposing two
 * image views, a LinearLayout and eight text views. inflate creates the tree and optionally adds
 * it to a parent; bind then looks up each child by id in alphabetical order. The first lookup that
 * returns null stops the search and becomes a NullPointerException carrying that id's resource
 * name, so a constructed instance always has all eleven child fields set. Callers reach the
 * children through the public final fields and the whole tree through getRoot.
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

import com.flyco.roundview.RoundLinearLayout;
import com.quavavo.aolai.R;

public final class ItemProductGridBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot and typed as the layout root's class.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout layoutTags;

    @NonNull
    public final TextView tvAmountTag;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvDiscountTag;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvScoreTag;

    @NonNull
    public final TextView tvSignInTag;

    /**
     * The constructor is private, so instances come only from bind. bind passes each argument only
     * after finding it as a non-null view under rootView.
     */
    private ItemProductGridBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivCart,
            @NonNull ImageView ivProductImage, @NonNull LinearLayout layoutTags,
            @NonNull TextView tvAmountTag, @NonNull TextView tvBrandName,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvDiscountTag,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductName,
            @NonNull TextView tvScoreTag, @NonNull TextView tvSignInTag) {
        this.rootView = rootView;
        this.ivCart = ivCart;
        this.ivProductImage = ivProductImage;
        this.layoutTags = layoutTags;
        this.tvAmountTag = tvAmountTag;
        this.tvBrandName = tvBrandName;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDiscountTag = tvDiscountTag;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductName = tvProductName;
        this.tvScoreTag = tvScoreTag;
        this.tvSignInTag = tvSignInTag;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent. The returned root is detached, and the caller
        // must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout parameters for the root while
        // attaching nothing. Attachment is left to addView.
        View root = inflater.inflate(R.layout.item_product_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductGridBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and the search ends at the first miss. For example, if
        // tvDiscountTag is absent, the ids from tvOriginalPrice to tvSignInTag are never checked
        // and the exception names tvDiscountTag.
        missingId: {
            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivProductImage;
            ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.layoutTags;
            LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
            if (layoutTags == null) {
                break missingId;
            }

            id = R.id.tvAmountTag;
            TextView tvAmountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTag == null) {
                break missingId;
            }

            id = R.id.tvBrandName;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvDiscountTag;
            TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTag == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvScoreTag;
            TextView tvScoreTag = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTag == null) {
                break missingId;
            }

            id = R.id.tvSignInTag;
            TextView tvSignInTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInTag == null) {
                break missingId;
            }

            // This point is reached only when all eleven lookups succeeded. The root cast needs
            // the layout's top element to be a RoundLinearLayout.
            return new ItemProductGridBinding((RoundLinearLayout) rootView, ivCart, ivProductImage,
                    layoutTags, tvAmountTag, tvBrandName, tvCurrentPrice, tvDiscountTag,
                    tvOriginalPrice, tvProductName, tvScoreTag, tvSignInTag);
        }
        // id still holds the value assigned just before the failing lookup. getResourceName
        // expands it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
