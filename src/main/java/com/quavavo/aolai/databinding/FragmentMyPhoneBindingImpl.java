/*
 * Binds the my-phone layout, which declares no data variables. mapBindings fills five slots from
 * the inflated tree. Slots 2 to 4 become the parent's three view fields, slot 0 is the root
 * RelativeLayout and slot 1 the toolbar include. The only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavavo.aolai.R;

public class FragmentMyPhoneBindingImpl extends FragmentMyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // R.id.img_shar maps to slot 3, which the constructor reads as bindings[3] and passes as
        // imgShar. The array size of 5 below is one past the highest slot, 4.
        sViewsWithIds.put(R.id.layoutCode, 2);
        sViewsWithIds.put(R.id.img_shar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Left null when slot 1 holds no view.
     */
    private final LayoutToolbarBinding layoutToolbarBinding;

    private long mDirtyFlags = -1L;

    public FragmentMyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyPhoneBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Arguments go in the parent's parameter order (image, container, label), not in slot
        // order 2, 3, 4.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[3],                          // img_shar
            (com.flyco.roundview.RoundLinearLayout) bindings[2],            // layoutCode
            (android.widget.TextView) bindings[4]                           // tvUserName
        );
        this.layoutToolbarBinding = bindings[1] != null ?
                LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a fully built object.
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
