/*
 * Binds the item_score_hunt layout, whose root is a CardView, to a holder of twelve child views:
 * btnAction (declared as a TextView), an image view, a LinearLayout, a ProgressBar and eight
 * further text views. The inflate overloads build the tree from the layout resource and route it
 * to bind, the only place instances are made. bind searches for the children one id at a time in a
 * fixed order and builds the holder only after every search succeeds. On the first miss it throws
 * a NullPointerException naming that id, so all fields are non-null in any instance.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

public final class ItemScoreHuntBinding implements ViewBinding {
    /**
     * CardView root of the inflated tree; getRoot returns it with that type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as TextView, so the layout element with this id must be a TextView or a subclass;
     * otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final LinearLayout llAvatars;

    /**
     * Progress bar found by id progressTreasure. Its range and value are not set anywhere in this
     * class.
     */
    @NonNull
    public final ProgressBar progressTreasure;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvParticipantCount;

    @NonNull
    public final TextView tvParticipatedBadge;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProgressInfo;

    @NonNull
    public final TextView tvProgressText;

    @NonNull
    public final TextView tvWinnerCheckLink;

    private ItemScoreHuntBinding(@NonNull CardView rootView, @NonNull TextView btnAction,
            @NonNull ImageView ivProduct, @NonNull LinearLayout llAvatars,
            @NonNull ProgressBar progressTreasure, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvParticipantCount, @NonNull TextView tvParticipatedBadge,
            @NonNull TextView tvPriceValue, @NonNull TextView tvProductName,
            @NonNull TextView tvProgressInfo, @NonNull TextView tvProgressText,
            @NonNull TextView tvWinnerCheckLink) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivProduct = ivProduct;
        this.llAvatars = llAvatars;
        this.progressTreasure = progressTreasure;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvParticipantCount = tvParticipantCount;
        this.tvParticipatedBadge = tvParticipatedBadge;
        this.tvPriceValue = tvPriceValue;
        this.tvProductName = tvProductName;
        this.tvProgressInfo = tvProgressInfo;
        this.tvProgressText = tvProgressText;
        this.tvWinnerCheckLink = tvWinnerCheckLink;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreHuntBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreHuntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent is used only for layout parameters. Attaching is done
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_score_hunt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreHuntBinding bind(@NonNull View rootView) {
        int id;
        // This is the break target for every failed lookup. Control jumps past the return to the
        // error path, with id left at the value that was just tried.
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.llAvatars;
            LinearLayout llAvatars = ViewBindings.findChildViewById(rootView, id);
            if (llAvatars == null) {
                break missingId;
            }

            id = R.id.progressTreasure;
            ProgressBar progressTreasure = ViewBindings.findChildViewById(rootView, id);
            if (progressTreasure == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvParticipantCount;
            TextView tvParticipantCount = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipantCount == null) {
                break missingId;
            }

            id = R.id.tvParticipatedBadge;
            TextView tvParticipatedBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipatedBadge == null) {
                break missingId;
            }

            id = R.id.tvPriceValue;
            TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProgressInfo;
            TextView tvProgressInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressInfo == null) {
                break missingId;
            }

            id = R.id.tvProgressText;
            TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressText == null) {
                break missingId;
            }

            id = R.id.tvWinnerCheckLink;
            TextView tvWinnerCheckLink = ViewBindings.findChildViewById(rootView, id);
            if (tvWinnerCheckLink == null) {
                break missingId;
            }

            // All twelve children were found. The root cast requires the layout's top element to
            // be a CardView.
            return new ItemScoreHuntBinding((CardView) rootView, btnAction, ivProduct, llAvatars,
                    progressTreasure, tvOriginalPrice, tvParticipantCount, tvParticipatedBadge,
                    tvPriceValue, tvProductName, tvProgressInfo, tvProgressText, tvWinnerCheckLink);
        }
        // For example, if tvProgressText is missing, id is R.id.tvProgressText when the block
        // breaks and tvWinnerCheckLink is never searched. The message then ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
