/*
 * Concrete binding for the product summary layout. A static id-to-slot table lets mapBindings fill
 * a 17-slot array from the view tree. The constructor forwards those slots to the base class
 * fields and binds an included toolbar layout through its own binding class. No variables or
 * observable fields exist, so the dirty flag only moves between one set bit and zero.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentProductSumBindingImpl extends FragmentProductSumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopShop, 2);
        sViewsWithIds.put(R.id.goods_banner, 3);
        sViewsWithIds.put(R.id.tv_banner_num, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvMoneyRuleTag, 7);
        sViewsWithIds.put(R.id.tvUserMoneyRuleTag, 8);
        sViewsWithIds.put(R.id.tvPay, 9);
        sViewsWithIds.put(R.id.tvAddr, 10);
        sViewsWithIds.put(R.id.tvAddressNumber, 11);
        sViewsWithIds.put(R.id.tvGotoAddress, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.tablayout, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.llEmptyPage, 16);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * The count of 17 covers slots 0 through 16.
     */
    public FragmentProductSumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProductSumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Watch the RoundTextView arguments:
        // tvMoneyRuleTag reads slot 7, tvPay reads slot 9 and tvUserMoneyRuleTag reads slot 8,
        // which follows the parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (com.sz.baseapp.view.RadioImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // mboundView0 is the included toolbar, not the root; the root is mboundView01. If slot 1
        // was left empty, the toolbar binding is null, so callers of this field must check for
        // null.
        this.mboundView0 = (bindings[1] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after slot mapping. setRootTag then associates this binding with
        // the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of the dirty flag with 0x1 and schedules a
        // rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
