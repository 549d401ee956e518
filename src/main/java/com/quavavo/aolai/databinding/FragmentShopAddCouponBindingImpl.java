/*
 * Supplies the concrete binding for the add coupon layout. A static table gives twenty view ids
 * slots 2 to 21, and the public constructor has mapBindings fill a twenty-two-slot array by
 * walking the root view. The private constructor casts each slot to its view type, passes them to
 * the base class in its parameter order, wraps the toolbar slot and then requests a first rebind.
 * The layout declares no variables and observes no fields, so the dirty flag is the only state,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavo.aolai.R;

public class FragmentShopAddCouponBindingImpl extends FragmentShopAddCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slot 1 the toolbar view, and neither is keyed here.
        // The 20 mapped ids plus those 2 slots give the array size of 22 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCat, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.lineCat, 4);
        sViewsWithIds.put(R.id.layoutTags, 5);
        sViewsWithIds.put(R.id.tvTipType, 6);
        sViewsWithIds.put(R.id.etTime, 7);
        sViewsWithIds.put(R.id.lineTags, 8);
        sViewsWithIds.put(R.id.tvTipName, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.tvTipTime, 11);
        sViewsWithIds.put(R.id.tvEndTime, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.tvMoney, 14);
        sViewsWithIds.put(R.id.rlDeviceNumber, 15);
        sViewsWithIds.put(R.id.tvMinMoney, 16);
        sViewsWithIds.put(R.id.sbOnline, 17);
        sViewsWithIds.put(R.id.sbOnlineFalse, 18);
        sViewsWithIds.put(R.id.layoutDevices, 19);
        sViewsWithIds.put(R.id.edtReportRemarks, 20);
        sViewsWithIds.put(R.id.tvSubmit, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quavavo.aolai.databinding.LayoutToolbarBinding mboundView01;

    public FragmentShopAddCouponBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish first, because the private constructor's super call reads the
        // array at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentShopAddCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the table, not the parameter order. For example,
        // edtReportRemarks is the first parameter but slot 20, and tvTipType is the last parameter
        // but slot 6, so adding or moving an id means updating both the table and the casts here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.sz.baseapp.util.SwitchButton) bindings[17]
            , (com.sz.baseapp.util.SwitchButton) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The toolbar binding exists only when slot 1 holds a view; otherwise the field stays
        // null, as its Nullable mark allows.
        this.mboundView01 = (bindings[1] != null) ? com.quavavo.aolai.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's own tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes after all assignments, so the scheduled rebind works on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings return true until executeBindings runs and
                // resets the flag to 0.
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
        // No variables exist for this layout, yet every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so no observed field can call
        // this, and it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed into the views, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
