/*
 * Fills FragmentMyCodeBinding from a 16-slot view array. Slot 0 holds the root RelativeLayout, and
 * slots 1 to 15 hold the views listed in the id table. There are no variables or observed fields,
 * so the other overrides only manage mDirtyFlags inside synchronized(this).
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentMyCodeBindingImpl extends FragmentMyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15. Slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.rlyt_title, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llSharCode, 3);
        sViewsWithIds.put(R.id.tvSharCode, 4);
        sViewsWithIds.put(R.id.vSharCode, 5);
        sViewsWithIds.put(R.id.llShopCode, 6);
        sViewsWithIds.put(R.id.tvShopCode, 7);
        sViewsWithIds.put(R.id.vShopCode, 8);
        sViewsWithIds.put(R.id.tvSharWx, 9);
        sViewsWithIds.put(R.id.layoutCode, 10);
        sViewsWithIds.put(R.id.ivShopIcon, 11);
        sViewsWithIds.put(R.id.tvVendorName, 12);
        sViewsWithIds.put(R.id.rtSelectVendor, 13);
        sViewsWithIds.put(R.id.img_shar, 14);
        sViewsWithIds.put(R.id.tvUserName, 15);
    }
    /**
     * All bits are set here, but invalidateAll in the constructor resets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 plus the 15 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.img_shar maps to 14, so bindings[14] comes first because imgShar is
        // the base's first parameter. bindings[5] and bindings[8] are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and requestRebind is then called outside it.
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
        // Returns true for any id without storing the value.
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
            // Only clears the flags; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
