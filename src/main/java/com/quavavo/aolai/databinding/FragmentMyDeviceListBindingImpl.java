/*
 * Wraps the inflated my-device-list layout for data binding. The public constructor has
 * mapBindings walk the view tree into a six-slot array. The private constructor hands slots 2 to 5
 * to the parent class as the refresh layout, empty-page container, list and install button. Slot 0
 * is the root LinearLayout and slot 1 an included toolbar. No variables or observables are bound,
 * so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavavo.aolai.R;

public class FragmentMyDeviceListBindingImpl extends FragmentMyDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each put maps a layout id to the bindings-array slot that mapBindings fills with that
        // view. Slots 0 and 1 are not in this table; they hold the root and the toolbar include.
        sViewsWithIds.put(R.id.listSmartRefresh, 2);
        sViewsWithIds.put(R.id.llEmptyPage, 3);
        sViewsWithIds.put(R.id.rlvList, 4);
        sViewsWithIds.put(R.id.rtDeviceInstall, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final LayoutToolbarBinding layoutToolbarBinding;

    private long mDirtyFlags = -1L;

    public FragmentMyDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyDeviceListBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (com.flyco.roundview.RoundTextView) bindings[5]
        );
        // Slot 1 is null when the tree holds no view for it, and then the toolbar binding stays
        // null.
        this.layoutToolbarBinding = bindings[1] != null ?
                LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read on the root, so it does not stay on the view
        // once setRootTag records this binding.
        this.rootLayout.setTag(null);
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
