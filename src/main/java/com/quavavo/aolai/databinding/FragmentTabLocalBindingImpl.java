/*
 * Builds the concrete binding for fragment_tab_local. A static table maps layout ids to slots of a
 * 26-element array, which mapBindings fills and the private constructor casts into the parent's
 * fields. setVariable sends one variable id to setViewModel, which only stores the reference. A
 * long of dirty bits, guarded by synchronized(this), is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.sz.jiliaolai.uimain.viewmodel.LocalLifeVM;

public class FragmentTabLocalBindingImpl extends FragmentTabLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 25 index the bindings array and slot 0 is the root. For example,
        // R.id.tvLoadMore is 25, so tvLoadMore is cast from bindings[25].
        sViewsWithIds.put(R.id.searchBarLayout, 1);
        sViewsWithIds.put(R.id.llSearchBox, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.rvCategory, 7);
        sViewsWithIds.put(R.id.noticeBarLayout, 8);
        sViewsWithIds.put(R.id.tvNotice, 9);
        sViewsWithIds.put(R.id.llJiliEco, 10);
        sViewsWithIds.put(R.id.ivJiliEco1, 11);
        sViewsWithIds.put(R.id.ivJiliEco2, 12);
        sViewsWithIds.put(R.id.ivJiliEco3, 13);
        sViewsWithIds.put(R.id.rvBrandChain, 14);
        sViewsWithIds.put(R.id.llTravelEnt, 15);
        sViewsWithIds.put(R.id.ivTravel1, 16);
        sViewsWithIds.put(R.id.ivTravel2, 17);
        sViewsWithIds.put(R.id.ivTravel3, 18);
        sViewsWithIds.put(R.id.llTabAll, 19);
        sViewsWithIds.put(R.id.tvTabAll, 20);
        sViewsWithIds.put(R.id.llTabPoints, 21);
        sViewsWithIds.put(R.id.tvTabPoints, 22);
        sViewsWithIds.put(R.id.indicatorPoints, 23);
        sViewsWithIds.put(R.id.rvShopList, 24);
        sViewsWithIds.put(R.id.tvLoadMore, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 covers the root slot plus the 25 table entries; the table and this size must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTabLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example, etSearch comes
        // second and reads bindings[3], because the table puts R.id.etSearch at 3.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.indicator.CircleIndicator) bindings[6]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read it; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending and requests it right after the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; nothing here reads individual bits, so any nonzero value just
                // means pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; the lock pairs this read with the locked writes
            // elsewhere.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            // The cast throws ClassCastException if the value is not a LocalLifeVM; null passes
            // through.
            setViewModel((LocalLifeVM) variable);
        }
        else {
            // Any other id is rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalLifeVM ViewModel) {
        // Only stores the reference: it marks no dirty bit and requests no rebind, and
        // executeBindings reads nothing from mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
