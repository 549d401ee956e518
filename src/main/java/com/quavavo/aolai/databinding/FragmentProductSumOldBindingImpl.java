/*
 * Concrete binding for the fragment_product_sum_old layout. A static id-to-slot table lets
 * mapBindings fill a 21-slot array. The constructor forwards those slots to the base class fields
 * and binds the included toolbar through its own binding. No variables or observable fields exist,
 * so the dirty flag only toggles between one set bit and zero.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentProductSumOldBindingImpl extends FragmentProductSumOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots start at 2 because slot 0 is the root LinearLayout and slot 1 is the included
        // toolbar. For example, R.id.tvVipPay maps to 15, and the constructor reads bindings[15]
        // for the tvVipPay argument. Any renumbering here must be repeated in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopShop, 2);
        sViewsWithIds.put(R.id.goods_banner, 3);
        sViewsWithIds.put(R.id.tv_banner_num, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvRemake, 9);
        sViewsWithIds.put(R.id.tvAddr, 10);
        sViewsWithIds.put(R.id.tvAddressNumber, 11);
        sViewsWithIds.put(R.id.tvRuleDetails, 12);
        sViewsWithIds.put(R.id.tvGotoAddress, 13);
        sViewsWithIds.put(R.id.tvApplySeller, 14);
        sViewsWithIds.put(R.id.tvVipPay, 15);
        sViewsWithIds.put(R.id.tvPay, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.tablayout, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.llEmptyPage, 20);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentProductSumOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 covers slots 0 through 20, matching the highest slot, 20, used for
        // llEmptyPage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductSumOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, tvApplySeller reads slot 14 but comes before tvBannerNum, which reads slot 4.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (com.sz.baseapp.view.RadioImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // mboundView0 is the included toolbar binding and mboundView01 is the root. If slot 1 was
        // left empty, the toolbar binding is null, so callers must check for null.
        this.mboundView0 = (bindings[1] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then associates this binding with the
        // root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits-set initial dirty flag with 0x1 and schedules a rebind.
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
