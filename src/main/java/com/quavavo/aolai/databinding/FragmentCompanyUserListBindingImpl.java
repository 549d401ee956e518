/*
 * Fills the company user-list binding's six handles from the inflated layout and runs a rebind
 * cycle with nothing to bind. The public constructor has mapBindings collect an eight-slot array
 * from root, with slot 0 as the root LinearLayout, slot 1 as the toolbar view and slots 2 to 7 as
 * the ids in sViewsWithIds. The private constructor casts them into the parent and then schedules
 * a first pass. The dirty-flag methods coordinate through mDirtyFlags under the instance lock.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentCompanyUserListBindingImpl extends FragmentCompanyUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 7 must agree with the bindings[] positions in the super call. For example,
        // etSearch at 2 feeds the EditText argument, and btnAddMember at 7 feeds the first
        // TextView argument.
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.listSmartRefresh, 4);
        sViewsWithIds.put(R.id.rlvList, 5);
        sViewsWithIds.put(R.id.llEmptyPage, 6);
        sViewsWithIds.put(R.id.btnAddMember, 7);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public FragmentCompanyUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: the root at 0, the toolbar view at 1, and the six ids at 2 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's alphabetical parameter order, which is why the indices
        // read 7, 3, 2, 4, 6, 5. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // the included toolbar layout is bound only when it is present
        this.mboundView0 = (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag associates this binding with root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This comes after the all-ones initializer, so the flags become 0x1 and one
        // executeBindings pass is requested.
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
        // Accepts any variableId and keeps nothing, returning true because there are no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, consistent with the zero local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, so hasPendingBindings reads false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
