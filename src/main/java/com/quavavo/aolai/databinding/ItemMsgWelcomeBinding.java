/*
 * Binds the item_msg_welcome layout, whose root must be a RoundLinearLayout. The inflate overloads
 * create the tree and pass its root to bind. bind finds the head image and four text views by id
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * carries the resource name of that id. The root itself doubles as rllMineWallet, so that field
 * and getRoot() return one object.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.CircleImageView;

public final class ItemMsgWelcomeBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final RoundLinearLayout rllMineWallet;

    @NonNull
    public final RoundTextView tvFromUser;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    private ItemMsgWelcomeBinding(@NonNull RoundLinearLayout rootView,
            @NonNull CircleImageView ivHead, @NonNull RoundLinearLayout rllMineWallet,
            @NonNull RoundTextView tvFromUser, @NonNull TextView tvMsg, @NonNull TextView tvName,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rllMineWallet = rllMineWallet;
        this.tvFromUser = tvFromUser;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching gives the root the parent's layout
        // parameters. When attachToParent is set, the explicit addView then appends the root last
        // among the parent's children.
        View root = inflater.inflate(R.layout.item_msg_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHead;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // No id lookup happens here; the root is cast directly. A layout whose root is not a
            // RoundLinearLayout fails with a ClassCastException rather than the missing-view
            // error.
            RoundLinearLayout rllMineWallet = (RoundLinearLayout) rootView;

            id = R.id.tvFromUser;
            RoundTextView tvFromUser = ViewBindings.findChildViewById(rootView, id);
            if (tvFromUser == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemMsgWelcomeBinding((RoundLinearLayout) rootView, ivHead, rllMineWallet,
                    tvFromUser, tvMsg, tvName, tvType);
        }
        // getResourceName turns the stored id into its full package:type/name form, so a missing
        // tvMsg reports the name of R.id.tvMsg. If ivHead is missing, the later ids are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
