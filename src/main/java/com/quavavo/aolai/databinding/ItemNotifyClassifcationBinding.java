/*
 * Binds the item_notify_classifcation layout to a holder of its LinearLayout root and four
 * descendants: an icon image, a RelativeLayout, a RoundTextView and a name text. The static
 * inflate overloads create the tree from the layout resource and delegate to bind. bind resolves
 * the four ids in order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public final class ItemNotifyClassifcationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNotifyTypeIcon;

    @NonNull
    public final RelativeLayout rlOrderWaitingForService;

    @NonNull
    public final RoundTextView rtvNotifyTypeNumber;

    @NonNull
    public final TextView tvNotifyTypeName;

    private ItemNotifyClassifcationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNotifyTypeIcon,
            @NonNull RelativeLayout rlOrderWaitingForService,
            @NonNull RoundTextView rtvNotifyTypeNumber, @NonNull TextView tvNotifyTypeName) {
        this.rootView = rootView;
        this.ivNotifyTypeIcon = ivNotifyTypeIcon;
        this.rlOrderWaitingForService = rlOrderWaitingForService;
        this.rtvNotifyTypeNumber = rtvNotifyTypeNumber;
        this.tvNotifyTypeName = tvNotifyTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyClassifcationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyClassifcationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notify_classifcation, parent, false);
        // addView is reached only when attachToParent is true, so that case requires parent to be
        // non-null. The view then joins the end of parent's child list.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyClassifcationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for early returns. Every failed lookup breaks out with id
        // still holding the id just tried, and only a full set of matches reaches the constructor.
        missingId: {
            id = R.id.ivNotifyTypeIcon;
            ImageView ivNotifyTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNotifyTypeIcon == null) {
                break missingId;
            }

            id = R.id.rlOrderWaitingForService;
            RelativeLayout rlOrderWaitingForService = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderWaitingForService == null) {
                break missingId;
            }

            id = R.id.rtvNotifyTypeNumber;
            RoundTextView rtvNotifyTypeNumber = ViewBindings.findChildViewById(rootView, id);
            if (rtvNotifyTypeNumber == null) {
                break missingId;
            }

            id = R.id.tvNotifyTypeName;
            TextView tvNotifyTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTypeName == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's root is a LinearLayout; any other root type
            // throws a ClassCastException here.
            return new ItemNotifyClassifcationBinding((LinearLayout) rootView, ivNotifyTypeIcon,
                    rlOrderWaitingForService, rtvNotifyTypeNumber, tvNotifyTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
