/*
 * Supplies the concrete binding for the send red package layout. The static table maps ten view
 * ids to slots 2 to 11, and the public constructor has mapBindings fill a twelve-slot array from
 * the root view. The private constructor casts those slots into the base class fields in the order
 * its parameters declare, wraps the toolbar slot and schedules a first rebind. The layout has no
 * variables or observed fields, so the dirty flag is the only state, and executing bindings only
 * clears it.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavo.aolai.R;

public class FragmentSendRedPackageBindingImpl extends FragmentSendRedPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here: slot 0 is the root LinearLayout and slot 1 the toolbar
        // view. That gives 2 reserved slots plus 10 mapped ones, which is the 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTypeSelect, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
        sViewsWithIds.put(R.id.etCount, 4);
        sViewsWithIds.put(R.id.tvTitleType, 5);
        sViewsWithIds.put(R.id.etMoney, 6);
        sViewsWithIds.put(R.id.etRemake, 7);
        sViewsWithIds.put(R.id.tvType1, 8);
        sViewsWithIds.put(R.id.tvMoney, 9);
        sViewsWithIds.put(R.id.tvType2, 10);
        sViewsWithIds.put(R.id.rtSubmit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quavavo.aolai.databinding.LayoutToolbarBinding mboundView01;

    public FragmentSendRedPackageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before the private constructor runs, because its super call
        // reads the slots directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSendRedPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, etCount is slot 4 and the
        // first parameter, while tvUnit is slot 3 and the last, so a changed id entry must be
        // matched by the cast here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // A null slot 1 leaves the toolbar binding null; otherwise LayoutToolbarBinding.bind wraps
        // that view.
        this.mboundView01 = (bindings[1] != null) ? com.quavavo.aolai.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a rebind as pending, and it stays pending until
                // executeBindings sets the flag to 0.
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
        // Because the layout declares no variables, every id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are zero local fields, so nothing observed can reach this
        // and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
