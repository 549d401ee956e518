// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_advertisement_details.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_advertisement_details.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Connects the views of one inflated layout to the public fields of
 * FragmentHeiyinAdvertisementDetailsBinding, and binds no variables or expressions. The public
 * constructor has mapBindings walk root into a 14-slot array guided by sViewsWithIds. The private
 * constructor then casts each slot for the superclass and wraps slot 1 in a LayoutToolbarBinding.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag in mDirtyFlags, each
 * touching it inside a lock on this. No variable or observable field is declared, so setVariable
 * and onFieldChange change nothing and executeBindings writes to no view.
 */
@SuppressWarnings("unchecked")
public class FragmentHeiyinAdvertisementDetailsBindingImpl extends FragmentHeiyinAdvertisementDetailsBinding {

    /**
     * Null because no included layout is registered, so the toolbar in slot 1 is found by its id
     * in sViewsWithIds like any other view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry and holds the
        // root LinearLayout, so the slots run 0 to 13, which matches the size 14 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.ivDesignImg, 2);
        sViewsWithIds.put(R.id.tvAdvName, 3);
        sViewsWithIds.put(R.id.tvAdvCreateTime, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.rlDeviceNumber, 7);
        sViewsWithIds.put(R.id.tvDeviceNumber, 8);
        sViewsWithIds.put(R.id.tvAuditName, 9);
        sViewsWithIds.put(R.id.tvAuditContent, 10);
        sViewsWithIds.put(R.id.tvAuditTime, 11);
        sViewsWithIds.put(R.id.tvOffline, 12);
        sViewsWithIds.put(R.id.tvSubmit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHeiyinAdvertisementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinAdvertisementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[4] (tvAdvCreateTime) comes before bindings[3] (tvAdvName). The leading 0 is the
        // count of observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from that view; invalidateAll comes after
        // it, once every field is assigned.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0 replaces the all-ones start value; any nonzero value makes
                // hasPendingBindings return true.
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

    /**
     * Accepts every variableId and returns true without storing anything.
     */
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
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock, so hasPendingBindings reports false from
        // then on; with no expressions, no view is updated.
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
