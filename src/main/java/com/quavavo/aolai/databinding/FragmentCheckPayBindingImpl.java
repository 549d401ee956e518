// Stands in for the class the data-binding compiler generates from res/layout/fragment_check_pay.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_check_pay.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the layout's root LinearLayout and eleven views found by id, among them three
 * RecyclerViews and the included toolbar, to the fields of FragmentCheckPayBinding; a single dirty
 * bit stands for the whole layout.
 */
@SuppressWarnings("unchecked")
public class FragmentCheckPayBindingImpl extends FragmentCheckPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with an explicit slot from 1 to 11, and slot 0 is the root; the
        // underscored ids ck_coupons, ck_one and ck_balance reach the fields ckCoupons, ckOne and
        // ckBalance through slots 4, 6 and 9.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.tvCardMumber, 3);
        sViewsWithIds.put(R.id.ck_coupons, 4);
        sViewsWithIds.put(R.id.rvCoupons, 5);
        sViewsWithIds.put(R.id.ck_one, 6);
        sViewsWithIds.put(R.id.rvSingle, 7);
        sViewsWithIds.put(R.id.tvBalanceMoney, 8);
        sViewsWithIds.put(R.id.ck_balance, 9);
        sViewsWithIds.put(R.id.rvMoney, 10);
        sViewsWithIds.put(R.id.btnWashCar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCheckPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root plus the highest id slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, so btnWashCar takes slot 11,
        // then ckBalance slot 9, ckCoupons slot 4 and ckOne slot 6; the RecyclerView casts on
        // slots 5, 10 and 7 throw ClassCastException if those views are of another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is defined (flag 0 in the mapping below), so invalidateAll
                // replaces the all-ones initial value with 0x1L.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a scheduled pass instead of running it inline.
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
        // No observable is tracked, because 0 local fields were passed to super, so no field
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
