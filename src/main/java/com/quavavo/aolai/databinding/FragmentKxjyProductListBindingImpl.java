/*
 * Concrete binding for fragment_kxjy_product_list. The public constructor has
 * ViewDataBinding.mapBindings collect eight views into an array. The private one hands six of them
 * to the base class by slot index, keeps the root LinearLayout and wraps the included toolbar. The
 * layout declares no variables and no observed fields, so the rebind cycle only moves a dirty
 * flag: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentKxjyProductListBindingImpl extends FragmentKxjyProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
        // toolbar, so ids start at 2. The size 8 passed to mapBindings must exceed the highest
        // slot here, which is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listSmartRefresh, 2);
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.etSearchName, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.llEmptyPage, 6);
        sViewsWithIds.put(R.id.rlvList, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nullable because the toolbar slot may be empty, so any caller must check it before use.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView01;

    public FragmentKxjyProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the views already exist when the
        // base constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKxjyProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the map above. For example, R.id.btnSearch was put at 5, so
        // bindings[5] becomes btnSearch. A layout view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[5]
            , (EditText) bindings[4]
            , (RoundLinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included toolbar arrives as a plain view; bind it when present
        Object toolbarView = bindings[1];
        this.mboundView01 = toolbarView != null ? LayoutToolbarBinding.bind((View) toolbarView) : null;
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and schedules a first pass.
        // hasPendingBindings treats both values as pending.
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
            // There are no variables, so every id is accepted and true is returned, while the
            // value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, under the same lock used by invalidateAll and
            // hasPendingBindings. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
