/*
 * Concrete binding for fragment_max_shop_pay. Its constructor walks the inflated tree once and
 * collects the views into a 26-slot array. Slots 7 to 25 are found by view id through
 * sViewsWithIds and handed to the parent's fields. Slots 0 to 6, which have no id entry, are kept
 * privately as the root, an inner layout and the included-layout bindings. Binding state is a
 * single dirty-flag word guarded by this object's lock: invalidateAll sets it and requestRebind
 * schedules executeBindings, which only clears it because no variables or expressions are bound.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMaxShopPayBindingImpl extends FragmentMaxShopPayBinding {

    /**
     * Null include table: mapBindings receives no include metadata from this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot must match a cast in
        // the private constructor. For example, R.id.btnPay goes to slot 25, is cast to TextView
        // and becomes btnPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavavo.aolai.R.id.tvShopName, 7);
        sViewsWithIds.put(com.quavavo.aolai.R.id.llIsVip, 8);
        sViewsWithIds.put(com.quavavo.aolai.R.id.ivVipSelect, 9);
        sViewsWithIds.put(com.quavavo.aolai.R.id.tvVipName, 10);
        sViewsWithIds.put(com.quavavo.aolai.R.id.etUserPhone, 11);
        sViewsWithIds.put(com.quavavo.aolai.R.id.layoutScore, 12);
        sViewsWithIds.put(com.quavavo.aolai.R.id.etInputMoney, 13);
        sViewsWithIds.put(com.quavavo.aolai.R.id.tvMinMoney, 14);
        sViewsWithIds.put(com.quavavo.aolai.R.id.llShopRule, 15);
        sViewsWithIds.put(com.quavavo.aolai.R.id.llShopLeftRule, 16);
        sViewsWithIds.put(com.quavavo.aolai.R.id.ivVipRule1, 17);
        sViewsWithIds.put(com.quavavo.aolai.R.id.ivVipRuleName1, 18);
        sViewsWithIds.put(com.quavavo.aolai.R.id.llShopRightRule, 19);
        sViewsWithIds.put(com.quavavo.aolai.R.id.ivVipRule2, 20);
        sViewsWithIds.put(com.quavavo.aolai.R.id.ivVipRuleName2, 21);
        sViewsWithIds.put(com.quavavo.aolai.R.id.edtReportRemarks, 22);
        sViewsWithIds.put(com.quavavo.aolai.R.id.bottom, 23);
        // The id and the field it feeds (tvAllMoney) are spelled differently, so the link between
        // them is slot 24, not the name.
        sViewsWithIds.put(com.quavavo.aolai.R.id.tv_all_money, 24);
        sViewsWithIds.put(com.quavavo.aolai.R.id.btnPay, 25);
    }
    // views
    @Nullable
    private final com.quavavo.aolai.databinding.LayoutToolbarBinding mboundView0;
    /**
     * Slot 0; its tag is cleared once mapping is done, since the tag only served to locate the
     * view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The four line includes share one binding type and differ only by slot, 3 to 6; each may be
     * null.
     */
    @Nullable
    private final com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding mboundView11;
    @Nullable
    private final com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding mboundView12;
    @Nullable
    private final com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding mboundView13;
    @Nullable
    private final com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding mboundView14;

    /**
     * 26 is one more than the highest slot used (25). A view mapped to a higher slot would need a
     * larger count, or mapBindings would write past the end of the array.
     */
    public FragmentMaxShopPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMaxShopPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there are no observed fields to report changes from.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // An included layout is bound only if mapBindings filled its slot; an empty slot leaves
        // the field null instead of failing.
        this.mboundView0 = (bindings[2] != null) ? com.quavavo.aolai.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[3] != null) ? com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.quavavo.aolai.databinding.IncludeLineHorizontal05dpF8f8f8Binding.bind((android.view.View) bindings[6]) : null;
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which does nothing but
        // clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not combined, because one bit is enough when
                // executeBindings has nothing per-field to update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due. The initial all-bits-set value also
            // counts until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id reports true.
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
            // Resetting to 0 is the whole pass: it makes hasPendingBindings return false and
            // changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
