/*
 * Inflates item_message_list under a LinearLayout root and holds eight typed children. These are a
 * news icon, two LinearLayouts named layoutSwipe and llItem, a RoundTextView red dot, and title,
 * content, date and delete text views. bind resolves them in a fixed order and throws on the first
 * one absent, so every field of a returned binding is set. Filling, showing or hiding these views
 * is left to the caller.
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

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

/**
 * View binding for the {@code item_message_list} layout.
 */
public final class ItemMessageListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivNewsIcon;

    @NonNull
    public final LinearLayout layoutSwipe;

    /**
     * Bound from the layout id ll_item; the field uses the camel-case form, so search the XML for
     * ll_item.
     */
    @NonNull
    public final LinearLayout llItem;

    /**
     * Only a reference. Its visibility is not changed here, so the caller decides when it shows.
     */
    @NonNull
    public final RoundTextView rtvRedDot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound from the layout id txt_delete; as with llItem, the field name differs from the XML id.
     */
    @NonNull
    public final TextView txtDelete;
    @NonNull
    private final LinearLayout rootView;

    private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsIcon,
            @NonNull LinearLayout layoutSwipe, @NonNull LinearLayout llItem,
            @NonNull RoundTextView rtvRedDot, @NonNull TextView tvContent, @NonNull TextView tvDate,
            @NonNull TextView tvTitle, @NonNull TextView txtDelete) {
        this.rootView = rootView;
        this.ivNewsIcon = ivNewsIcon;
        this.layoutSwipe = layoutSwipe;
        this.llItem = llItem;
        this.rtvRedDot = rtvRedDot;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.txtDelete = txtDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ItemMessageListBinding
     */
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ItemMessageListBinding for a parent ViewGroup.
     */
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Because attachToParent true calls addView on it,
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind ItemMessageListBinding
     */
    @NonNull
    public static ItemMessageListBinding bind(@NonNull View view) {
        int id;
        // Because id is set before each lookup, the thrown message names the first missing child
        // in this order: ivNewsIcon, layoutSwipe, ll_item, rtvRedDot, tvContent, tvDate, tvTitle,
        // txt_delete.
        missingId: {
            id = R.id.ivNewsIcon;
            ImageView ivNewsIcon = ViewBindings.findChildViewById(view, id);
            if (ivNewsIcon == null) {
                break missingId;
            }

            id = R.id.layoutSwipe;
            LinearLayout layoutSwipe = ViewBindings.findChildViewById(view, id);
            if (layoutSwipe == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(view, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.rtvRedDot;
            RoundTextView rtvRedDot = ViewBindings.findChildViewById(view, id);
            if (rtvRedDot == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_delete;
            TextView txtDelete = ViewBindings.findChildViewById(view, id);
            if (txtDelete == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. The four TextViews share a
            // type, so a swap would compile and bind the wrong views.
            return new ItemMessageListBinding((LinearLayout) view, ivNewsIcon, layoutSwipe, llItem,
                    rtvRedDot, tvContent, tvDate, tvTitle, txtDelete);
        }
        String missingId = view.getResources().getResourceName(id);
        // Thrown as NullPointerException with the full resource name. getResourceName can itself
        // throw if the id is not found in these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
