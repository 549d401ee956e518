/*
 * Builds the concrete binding for fragment_tab_home. A static table maps each layout id to a slot
 * in a 26-element array, mapBindings fills that array from the view tree, and the private
 * constructor casts each slot into the matching parent field. A single long of dirty bits, guarded
 * by synchronized(this), tracks whether a rebind is pending. No variables or observed fields
 * exist, so executeBindings only clears the flags.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25 and slot 0 is the root. For example, R.id.banner maps to 7, so
        // the constructor reads banner from bindings[7].
        sViewsWithIds = new SparseIntArray();
        // Ids with underscores, such as rlyt_search and nested_scroll_view, still land in fields
        // named rlytSearch and nestedScrollView, because the constructor reads slots 1 and 5.
        sViewsWithIds.put(R.id.rlyt_search, 1);
        sViewsWithIds.put(R.id.tvHomeSearch, 2);
        sViewsWithIds.put(R.id.ivHomeScan, 3);
        sViewsWithIds.put(R.id.listSmartRefresh, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.rlvTopAdvList, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.rlvList7, 9);
        sViewsWithIds.put(R.id.rlMyGroupTwo, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
        sViewsWithIds.put(R.id.rlv_cat_list, 12);
        sViewsWithIds.put(R.id.layoutNotice, 13);
        sViewsWithIds.put(R.id.mtvNotice, 14);
        sViewsWithIds.put(R.id.llProduct, 15);
        sViewsWithIds.put(R.id.bannerAirLife, 16);
        sViewsWithIds.put(R.id.llProduct3, 17);
        sViewsWithIds.put(R.id.ivCover3, 18);
        sViewsWithIds.put(R.id.tvTitle3, 19);
        sViewsWithIds.put(R.id.tvMoney3, 20);
        sViewsWithIds.put(R.id.banner2, 21);
        sViewsWithIds.put(R.id.indicator2, 22);
        sViewsWithIds.put(R.id.tvShopTitle, 23);
        sViewsWithIds.put(R.id.rlv_shop_product_list, 24);
        sViewsWithIds.put(R.id.llEmptyPage, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is one slot for the root plus the 25 ids in the table; if an id is added,
        // both the table and this size must change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the table. Worked case: indicator2 is put at 22, so the
        // fifth argument casts bindings[22] to RectangleIndicator.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (com.youth.banner.Banner) bindings[21]
            , (com.youth.banner.Banner) bindings[16]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[8]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[22]
            , (com.sz.baseapp.view.RadioImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sz.baseapp.view.MarqueeTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root itself, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has used it; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, and nothing reads individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock keeps this read consistent with writes from
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variableSet is never changed, so every id reports true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since no field or variable feeds a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
