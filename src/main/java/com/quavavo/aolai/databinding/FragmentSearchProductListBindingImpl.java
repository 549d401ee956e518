/*
 * Fills the abstract binding's fields from the fragment_search_product_list view tree and keeps
 * the included toolbar and the root layout in private fields. The layout carries no variables or
 * expressions, so the dirty flag only records that a first pass is pending, and executeBindings
 * just clears it.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentSearchProductListBindingImpl extends FragmentSearchProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by id. Slot 0 (the root) and slot 1 (the toolbar include) have no
        // entry here and are reached by mapBindings another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listSmartRefresh, 2);
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.etSearchName, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.llEmptyPage, 6);
        sViewsWithIds.put(R.id.rlvList, 7);
    }

    /**
     * Private, unlike the abstract class's fields, so callers get no handle on the toolbar through
     * this binding; it is null when slot 1 is empty.
     */
    private final LayoutToolbarBinding mboundView01;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentSearchProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView01 = bindings[1] != null ? com.quavavo.aolai.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the root is held; setRootTag then stores this binding
        // on the root for later bind calls.
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The binding holds no variables, so nothing is stored and true is returned for any id
            // or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag, which also makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
