/*
 * Inflates the item_local_life_shop layout, which has a CardView root, and exposes eleven typed
 * children. These are the shop image, the name, distance and remark texts, a tags container, a
 * money-rule tag, a coupon RecyclerView, two group-product LinearLayouts and two group-product
 * text views. bind checks every child in a fixed order and builds the binding only when all are
 * present, so callers can use any field without null checks. The binding itself writes no data
 * into the views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavo.aolai.R;

/**
 * View binding for the {@code item_local_life_shop} layout.
 */
public final class ItemLocalLifeShopBinding implements ViewBinding {
    @NonNull
    public final ImageView ivShopImage;

    @NonNull
    public final LinearLayout llGroupProduct1;

    @NonNull
    public final LinearLayout llGroupProduct2;

    @NonNull
    public final LinearLayout llTags;

    /**
     * Only a reference. The code that fills the item must attach an adapter and layout manager
     * before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvCoupons;

    @NonNull
    public final TextView tvGroupProduct1;

    @NonNull
    public final TextView tvGroupProduct2;

    @NonNull
    public final TextView tvMoneyRuleTag;

    @NonNull
    public final TextView tvShopDistance;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopRemark;
    /**
     * The root is a CardView, so getRoot returns that type and bind casts the incoming view to it.
     */
    @NonNull
    private final CardView rootView;

    private ItemLocalLifeShopBinding(@NonNull CardView rootView, @NonNull ImageView ivShopImage,
            @NonNull LinearLayout llGroupProduct1, @NonNull LinearLayout llGroupProduct2,
            @NonNull LinearLayout llTags, @NonNull RecyclerView rvCoupons,
            @NonNull TextView tvGroupProduct1, @NonNull TextView tvGroupProduct2,
            @NonNull TextView tvMoneyRuleTag, @NonNull TextView tvShopDistance,
            @NonNull TextView tvShopName, @NonNull TextView tvShopRemark) {
        this.rootView = rootView;
        this.ivShopImage = ivShopImage;
        this.llGroupProduct1 = llGroupProduct1;
        this.llGroupProduct2 = llGroupProduct2;
        this.llTags = llTags;
        this.rvCoupons = rvCoupons;
        this.tvGroupProduct1 = tvGroupProduct1;
        this.tvGroupProduct2 = tvGroupProduct2;
        this.tvMoneyRuleTag = tvMoneyRuleTag;
        this.tvShopDistance = tvShopDistance;
        this.tvShopName = tvShopName;
        this.tvShopRemark = tvShopRemark;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate ItemLocalLifeShopBinding
     */
    @NonNull
    public static ItemLocalLifeShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root's XML layout params are not applied, which
        // matters when the item is later added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ItemLocalLifeShopBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemLocalLifeShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is done by hand below. That step needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_local_life_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the binding wraps the same view that was attached.
        return bind(root);
    }

    /**
     * Bind ItemLocalLifeShopBinding
     */
    @NonNull
    public static ItemLocalLifeShopBinding bind(@NonNull View view) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the missing child.
        // For example, a layout that has the first four children but lacks rvCoupons reports
        // rvCoupons.
        missingId: {
            id = R.id.ivShopImage;
            // The lookup searches the children of view rather than view itself, so the root's own
            // id never matches here.
            ImageView ivShopImage = ViewBindings.findChildViewById(view, id);
            if (ivShopImage == null) {
                break missingId;
            }

            id = R.id.llGroupProduct1;
            LinearLayout llGroupProduct1 = ViewBindings.findChildViewById(view, id);
            if (llGroupProduct1 == null) {
                break missingId;
            }

            id = R.id.llGroupProduct2;
            LinearLayout llGroupProduct2 = ViewBindings.findChildViewById(view, id);
            if (llGroupProduct2 == null) {
                break missingId;
            }

            id = R.id.llTags;
            LinearLayout llTags = ViewBindings.findChildViewById(view, id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.rvCoupons;
            RecyclerView rvCoupons = ViewBindings.findChildViewById(view, id);
            if (rvCoupons == null) {
                break missingId;
            }

            id = R.id.tvGroupProduct1;
            TextView tvGroupProduct1 = ViewBindings.findChildViewById(view, id);
            if (tvGroupProduct1 == null) {
                break missingId;
            }

            id = R.id.tvGroupProduct2;
            TextView tvGroupProduct2 = ViewBindings.findChildViewById(view, id);
            if (tvGroupProduct2 == null) {
                break missingId;
            }

            id = R.id.tvMoneyRuleTag;
            TextView tvMoneyRuleTag = ViewBindings.findChildViewById(view, id);
            if (tvMoneyRuleTag == null) {
                break missingId;
            }

            id = R.id.tvShopDistance;
            TextView tvShopDistance = ViewBindings.findChildViewById(view, id);
            if (tvShopDistance == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(view, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvShopRemark;
            TextView tvShopRemark = ViewBindings.findChildViewById(view, id);
            if (tvShopRemark == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // the given view is not a CardView.
            return new ItemLocalLifeShopBinding((CardView) view, ivShopImage, llGroupProduct1,
                    llGroupProduct2, llTags, rvCoupons, tvGroupProduct1, tvGroupProduct2,
                    tvMoneyRuleTag, tvShopDistance, tvShopName, tvShopRemark);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It can
        // itself throw Resources.NotFoundException if these resources do not know the id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
