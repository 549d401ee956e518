/*
 * Concrete binding for fragment_luck_draw. ViewDataBinding.mapBindings fills a 4-slot array: the
 * root LinearLayout in slot 0, the included toolbar in slot 1, and the two id-bearing views in
 * slots 2 and 3, which go to the base class. With no variables or observed fields, rebinding only
 * moves a dirty flag. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings checks
 * it, and executeBindings clears it without changing any view.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;

public class FragmentLuckDrawBindingImpl extends FragmentLuckDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlvList goes to slot 2 and ivLuckBg to slot 3. The highest slot is 3, so mapBindings is
        // given 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlvList, 2);
        sViewsWithIds.put(R.id.ivLuckBg, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The toolbar slot can be empty, which leaves this null, so callers must check it.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView01;

    public FragmentLuckDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLuckDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, ivLuckBg then rlvList, so slot 3 comes before
        // slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included toolbar arrives as a plain view; bind it when present
        Object toolbarView = bindings[1];
        this.mboundView01 = toolbarView != null ? LayoutToolbarBinding.bind((View) toolbarView) : null;
        // Puts this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs after all fields are set. It turns the all-ones start value into 1 and queues a
        // first pass.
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
            // Any id returns true, and nothing is kept because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock shared with invalidateAll, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
