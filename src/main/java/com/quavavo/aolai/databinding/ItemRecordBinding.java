/*
 * Binds the item_record layout, a LinearLayout root with one required image view, into a holder.
 * inflate builds the tree, and bind finds ivRecordImage by id, throwing a NullPointerException
 * with the id's resource name if it is absent.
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

public final class ItemRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRecordImage;

    private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecordImage) {
        this.rootView = rootView;
        this.ivRecordImage = ivRecordImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not left to the inflater. With attachToParent true, the code adds the root
        // to parent itself, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivRecordImage;
            ImageView ivRecordImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordImage == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with a ClassCastException if the layout's top element
            // has another type.
            return new ItemRecordBinding((LinearLayout) rootView, ivRecordImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
