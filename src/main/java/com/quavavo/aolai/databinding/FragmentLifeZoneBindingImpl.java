/*
 * Concrete binding for fragment_life_zone. The public constructor has ViewDataBinding.mapBindings
 * fill a 19-slot array. The private one passes sixteen of those slots to the base class and keeps
 * the FrameLayout root, an inner LinearLayout and the included toolbar. Because the layout has no
 * variables or observed fields, the rebind cycle is only a dirty flag: invalidateAll sets it to 1
 * and calls requestRebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * resets it to 0 without updating any view.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentLifeZoneBindingImpl extends FragmentLifeZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 hold the root FrameLayout, the inner LinearLayout and the toolbar, so
        // id-bearing views run from 3 to 18. That is why mapBindings is given 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.bannerTop, 4);
        sViewsWithIds.put(R.id.tvWalletLink, 5);
        sViewsWithIds.put(R.id.rvBrandGrid, 6);
        sViewsWithIds.put(R.id.ivSignIcon, 7);
        sViewsWithIds.put(R.id.tvSignRule, 8);
        sViewsWithIds.put(R.id.layoutSignTimes, 9);
        sViewsWithIds.put(R.id.ivSignBg, 10);
        sViewsWithIds.put(R.id.tvSignTimeHint, 11);
        sViewsWithIds.put(R.id.tvSignBtn, 12);
        sViewsWithIds.put(R.id.tvTabScore, 13);
        sViewsWithIds.put(R.id.tvTabBenefit, 14);
        sViewsWithIds.put(R.id.viewIndicatorScore, 15);
        sViewsWithIds.put(R.id.viewIndicatorBenefit, 16);
        sViewsWithIds.put(R.id.rvFlowList, 17);
        sViewsWithIds.put(R.id.tvFlowEmpty, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Nullable because slot 2 can be empty, so callers must check this before using the toolbar.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView11;

    public FragmentLifeZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built first so the private constructor can cast its entries before the base
        // class stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLifeZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set above. For example, R.id.ivSignBg was put at 10, so
        // bindings[10] becomes the second argument, ivSignBg. A view whose layout type differs
        // from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (Banner) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[17]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[18]
            , (RoundTextView) bindings[12]
            , (RoundTextView) bindings[8]
            , (RoundTextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (View) bindings[16]
            , (View) bindings[15]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included toolbar arrives as a plain view; bind it when present
        Object toolbarView = bindings[2];
        this.mboundView11 = toolbarView != null ? LayoutToolbarBinding.bind((View) toolbarView) : null;
        // Stores this binding on the root view so that the view can later lead back to it.
        setRootTag(root);
        // Must come after every field is assigned. It lowers the all-ones initial flag to 1 and
        // queues a first pass, and hasPendingBindings reports both values as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, because there are no variables or fields to
                // mark.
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
            // Every variable id is accepted and reported as set, even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the shared lock makes hasPendingBindings return false once a pass has
            // run. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
