/*
 * Connects the views of the company-manage layout to the parent binding's fields and runs a rebind
 * cycle that has no data to bind. The public constructor has mapBindings scan root into a
 * four-slot array: slot 0 is the root LinearLayout, slot 1 is the view handed to
 * LayoutToolbarBinding, and slots 2 and 3 are the views whose ids sViewsWithIds lists. The private
 * constructor casts those slots into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentCompanyManageBindingImpl extends FragmentCompanyManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 must match the bindings[2] slot cast to the LinearLayout argument below.
        // Changing one without the other passes the wrong view.
        sViewsWithIds.put(R.id.cardsContainer, 2);
        sViewsWithIds.put(R.id.tvEmptyTip, 3);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public FragmentCompanyManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: 0 for the root, 1 for the toolbar view, and 2 and 3 for the two
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // the included toolbar layout is bound only when it is present
        this.mboundView0 = (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it turns the all-ones value into 0x1 and
        // schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There is nothing to bind, so a pass only clears the flags. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
