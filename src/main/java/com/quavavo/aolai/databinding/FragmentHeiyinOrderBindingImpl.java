/*
 * Binds the order layout. mapBindings fills a four-slot array: the root LinearLayout at 0, the
 * included toolbar at 1, and the tab strip and pager at 2 and 3, which the constructor hands to
 * the base class. The toolbar's own binding is kept in a nullable field and the root in a non-null
 * one. Rebinding state lives in one dirty flag that invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavo.aolai.R;

public class FragmentHeiyinOrderBindingImpl extends FragmentHeiyinOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 holds the root and 1 the included toolbar.
        sViewsWithIds.put(R.id.stlOrder, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    @Nullable
    private final com.quavavo.aolai.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentHeiyinOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the toolbar, stlOrder and vp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // the included toolbar is bound only when its view is present
        Object toolbarView = bindings[1];
        this.mboundView0 = toolbarView != null ? com.quavavo.aolai.databinding.LayoutToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been captured in mboundView01.
        this.mboundView01.setTag(null);
        setRootTag(root);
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
            // No expressions or variables are bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
