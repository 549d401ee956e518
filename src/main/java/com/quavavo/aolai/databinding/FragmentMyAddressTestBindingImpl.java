/*
 * Fills FragmentMyAddressTestBinding from a 15-slot view array. Slot 0 holds the root
 * LinearLayout, slot 1 may hold a toolbar view wrapped by LayoutToolbarBinding, and slots 2 to 14
 * come from the id table. There are no variables or observed fields, so the remaining overrides
 * only set, test or clear mDirtyFlags under synchronized(this).
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentMyAddressTestBindingImpl extends FragmentMyAddressTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 2 because slots 0 and 1 are reserved for the root LinearLayout and the
        // toolbar view.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.mapholder, 4);
        sViewsWithIds.put(R.id.wzMapView, 5);
        sViewsWithIds.put(R.id.define_my_location, 6);
        sViewsWithIds.put(R.id.bmap_center_icon, 7);
        sViewsWithIds.put(R.id.listNearbyHolder, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.tvCity, 11);
        sViewsWithIds.put(R.id.layoutSearch, 12);
        sViewsWithIds.put(R.id.etSearchName, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentMyAddressTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 and 1 plus the 13 table entries, which fill slots 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.bmap_center_icon maps to 7, so bindings[7] comes first because
        // bmapCenterIcon is the base's first view parameter. bindings[2] becomes the base's root
        // FrameLayout field, not the root argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (android.widget.ListView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.wz.location.map.view.WZMap) bindings[5]
            );
        // The toolbar is bound only if a view was mapped into slot 1.
        this.mboundView0 = (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag records this binding on root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first executeBindings.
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
            // Stays true until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since no view values are set.
            mDirtyFlags = 0;
        }
    }
}
