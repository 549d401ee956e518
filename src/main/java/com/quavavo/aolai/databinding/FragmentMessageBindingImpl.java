/*
 * Concrete binding for fragment_message. mapBindings fills a seven-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 6 are the id-mapped views stored by the parent. Pending-binding
 * state is one dirty-flag word under this object's lock. invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it because nothing is bound from variables.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; for example,
        // R.id.rlvMessage goes to slot 5 and is cast to the RecyclerView subclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavo.aolai.R.id.listSmartRefresh, 1);
        sViewsWithIds.put(com.quavavo.aolai.R.id.llGoOpenNotification, 2);
        sViewsWithIds.put(com.quavavo.aolai.R.id.ivCloseNotificationPrompt, 3);
        sViewsWithIds.put(com.quavavo.aolai.R.id.rtvGoOpen, 4);
        sViewsWithIds.put(com.quavavo.aolai.R.id.rlvMessage, 5);
        // The id null_conversation feeds the field nullConversation through slot 6.
        sViewsWithIds.put(com.quavavo.aolai.R.id.null_conversation, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 7 is the array size: slot 0 for the root plus six id-mapped views.
     */
    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.sz.baseapp.view.SlideRecyclerView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since no expressions depend on individual flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
