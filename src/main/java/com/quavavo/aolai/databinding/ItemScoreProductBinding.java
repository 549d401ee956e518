/*
 * Binds the item_score_product layout, a CardView root holding two image views and four text
 * views, into an immutable holder. inflate produces the tree from the layout resource and passes
 * the root to bind. bind finds the six children by id in order and throws a NullPointerException
 * with the resource name of the first id that has no match. Only a complete set of matches
 * produces an instance.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class ItemScoreProductBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductSubtitle;

    @NonNull
    public final TextView tvScoreNumber;

    @NonNull
    public final TextView tvScoreUnit;

    /**
     * The constructor is private so that instances only come out of bind after every lookup has
     * succeeded.
     */
    private ItemScoreProductBinding(@NonNull CardView rootView, @NonNull ImageView ivCart,
            @NonNull ImageView ivProductImage, @NonNull TextView tvProductName,
            @NonNull TextView tvProductSubtitle, @NonNull TextView tvScoreNumber,
            @NonNull TextView tvScoreUnit) {
        this.rootView = rootView;
        this.ivCart = ivCart;
        this.ivProductImage = ivProductImage;
        this.tvProductName = tvProductName;
        this.tvProductSubtitle = tvProductSubtitle;
        this.tvScoreNumber = tvScoreNumber;
        this.tvScoreUnit = tvScoreUnit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. This combination never reaches the
        // addView call, so no parent is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here without attaching lets the root's layout parameters be built for
        // that parent. addView then attaches it when requested.
        View root = inflater.inflate(R.layout.item_score_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreProductBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its search so the error path can report it. For instance, a
        // missing tvScoreNumber leaves id at R.id.tvScoreNumber and skips the tvScoreUnit search.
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

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductSubtitle;
            TextView tvProductSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSubtitle == null) {
                break missingId;
            }

            id = R.id.tvScoreNumber;
            TextView tvScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreNumber == null) {
                break missingId;
            }

            id = R.id.tvScoreUnit;
            TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreUnit == null) {
                break missingId;
            }

            // The root is cast to CardView. A different root type in the layout throws a
            // ClassCastException instead of the missing-view error.
            return new ItemScoreProductBinding((CardView) rootView, ivCart, ivProductImage,
                    tvProductName, tvProductSubtitle, tvScoreNumber, tvScoreUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
