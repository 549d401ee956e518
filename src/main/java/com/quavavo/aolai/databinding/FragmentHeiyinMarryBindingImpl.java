/*
 * Concrete binding for the marry layout. A static table maps fourteen view ids to slots, and
 * mapBindings fills a fifteen-slot array from the view tree, with the root in slot 0. The
 * constructor casts each slot into the parent's fields. There are no variables, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavo.aolai.R;

public class FragmentHeiyinMarryBindingImpl extends FragmentHeiyinMarryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indices into the array mapBindings returns. They run from 1 to 14,
        // which is why the size passed below is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_title, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvHomeSearch, 3);
        sViewsWithIds.put(R.id.tvContentTitle, 4);
        sViewsWithIds.put(R.id.rlTime, 5);
        sViewsWithIds.put(R.id.tvTimeTitle, 6);
        sViewsWithIds.put(R.id.tvTimeDetail, 7);
        sViewsWithIds.put(R.id.rlNumber, 8);
        sViewsWithIds.put(R.id.tvNumberTitle, 9);
        sViewsWithIds.put(R.id.tvNumberDetail, 10);
        sViewsWithIds.put(R.id.tvPhoneTitle, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.rtConform, 13);
        sViewsWithIds.put(R.id.rlvList, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHeiyinMarryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 counts root slot 0 plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinMarryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, rlNumber comes first but
        // reads slot 8, and rlTime comes second but reads slot 5. Each cast must match its
        // parameter position, not its slot number. A local field count of 0 means no observables
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the lookup, and setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so invalidateAll always leaves the value
     * at 1 before the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
