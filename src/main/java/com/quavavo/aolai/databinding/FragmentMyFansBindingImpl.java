/*
 * Binds the my-fans layout, which has no data variables. mapBindings walks the inflated tree into
 * a 24-slot array, and slots 3 to 23 come from the id table below and go to the parent constructor
 * as its view fields. Slot 0 is the root ScrollView, slot 1 a LinearLayout kept privately, and
 * slot 2 the toolbar include, wrapped in its own binding. invalidateAll sets a dirty flag and
 * requests a rebind. executeBindings has nothing to write into the views, so it only clears that
 * flag, which ends the pending state that hasPendingBindings reports.
 */
package com.quavavo.aolai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavavo.aolai.R;

public class FragmentMyFansBindingImpl extends FragmentMyFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The numbers are array slots, not view order. For example, R.id.tvYAxis5 is put at 13 and
        // R.id.tvYAxis0 at 18, and the constructor reads bindings[13] for tvYAxis5 and
        // bindings[18] for tvYAxis0, so any change here must be matched there.
        sViewsWithIds.put(R.id.layoutRealtimeCard, 3);
        sViewsWithIds.put(R.id.tvTodayCount, 4);
        sViewsWithIds.put(R.id.btnViewFansDetail, 5);
        sViewsWithIds.put(R.id.tvTotalCount, 6);
        sViewsWithIds.put(R.id.tvTotalSvipCount, 7);
        sViewsWithIds.put(R.id.tabTotal, 8);
        sViewsWithIds.put(R.id.tabToday, 9);
        sViewsWithIds.put(R.id.tabYesterday, 10);
        sViewsWithIds.put(R.id.tab30Days, 11);
        sViewsWithIds.put(R.id.layoutYAxis, 12);
        sViewsWithIds.put(R.id.tvYAxis5, 13);
        sViewsWithIds.put(R.id.tvYAxis4, 14);
        sViewsWithIds.put(R.id.tvYAxis3, 15);
        sViewsWithIds.put(R.id.tvYAxis2, 16);
        sViewsWithIds.put(R.id.tvYAxis1, 17);
        sViewsWithIds.put(R.id.tvYAxis0, 18);
        sViewsWithIds.put(R.id.barAllCount, 19);
        sViewsWithIds.put(R.id.barAll, 20);
        sViewsWithIds.put(R.id.barSvipCount, 21);
        sViewsWithIds.put(R.id.barSvip, 22);
        sViewsWithIds.put(R.id.btnInviteFans, 23);
    }

    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyFansBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 24 is one more than the highest slot used, which is 23 for btnInviteFans.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMyFansBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not the slot order. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown while the
        // binding is being built.
        super(bindingComponent, root, 0,
            (android.view.View) bindings[20],                // barAll
            (android.widget.TextView) bindings[19],          // barAllCount
            (android.view.View) bindings[22],                // barSvip
            (android.widget.TextView) bindings[21],          // barSvipCount
            (android.widget.ImageView) bindings[23],         // btnInviteFans
            (android.widget.TextView) bindings[5],           // btnViewFansDetail
            (android.widget.LinearLayout) bindings[3],       // layoutRealtimeCard
            (android.widget.LinearLayout) bindings[12],      // layoutYAxis
            (android.widget.TextView) bindings[11],          // tab30Days
            (android.widget.TextView) bindings[9],           // tabToday
            (android.widget.TextView) bindings[8],           // tabTotal
            (android.widget.TextView) bindings[10],          // tabYesterday
            (android.widget.TextView) bindings[4],           // tvTodayCount
            (android.widget.TextView) bindings[6],           // tvTotalCount
            (android.widget.TextView) bindings[7],           // tvTotalSvipCount
            (android.widget.TextView) bindings[18],          // tvYAxis0
            (android.widget.TextView) bindings[17],          // tvYAxis1
            (android.widget.TextView) bindings[16],          // tvYAxis2
            (android.widget.TextView) bindings[15],          // tvYAxis3
            (android.widget.TextView) bindings[14],          // tvYAxis4
            (android.widget.TextView) bindings[13]           // tvYAxis5
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The toolbar slot may be null, and then toolbarBinding stays null.
        this.toolbarBinding = bindings[2] != null ?
                LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
