// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_shop_add.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_shop_add.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentHeiyinShopAddBindingImpl extends FragmentHeiyinShopAddBinding {

    /**
     * Null because the layout has no included sub-layouts, so every slot in the bindings array
     * holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-only view its slot in the bindings array; slot 0 is kept for the root, so
     * these ids run from 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow alphabetical id order from btnSubmit at 1 to tvUserProtocol at 26, and
        // layoutBottom comes last at 27.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cbChooseProtocol, 2);
        sViewsWithIds.put(R.id.etInputAddrDetail, 3);
        sViewsWithIds.put(R.id.etInputAddrLat, 4);
        sViewsWithIds.put(R.id.etInputAddrLng, 5);
        sViewsWithIds.put(R.id.etInputArea, 6);
        sViewsWithIds.put(R.id.etInputContactName, 7);
        sViewsWithIds.put(R.id.etInputContactPhone, 8);
        sViewsWithIds.put(R.id.etInputDesc, 9);
        sViewsWithIds.put(R.id.etInputInvitePhone, 10);
        sViewsWithIds.put(R.id.etInputName, 11);
        sViewsWithIds.put(R.id.etInputShopType, 12);
        sViewsWithIds.put(R.id.ivLicense, 13);
        sViewsWithIds.put(R.id.ivShopIcon, 14);
        sViewsWithIds.put(R.id.layoutProtocal, 15);
        sViewsWithIds.put(R.id.ll, 16);
        sViewsWithIds.put(R.id.llRoleCheck, 17);
        sViewsWithIds.put(R.id.llytAddr, 18);
        sViewsWithIds.put(R.id.rvList, 19);
        sViewsWithIds.put(R.id.rvRoleList, 20);
        sViewsWithIds.put(R.id.tvDescCount, 21);
        sViewsWithIds.put(R.id.tvDescTip, 22);
        sViewsWithIds.put(R.id.tvInputInvitePhone, 23);
        sViewsWithIds.put(R.id.tvRoleDetails, 24);
        sViewsWithIds.put(R.id.tvShopNameTip, 25);
        sViewsWithIds.put(R.id.tvUserProtocol, 26);
        // Slot 27 is the highest index, so the array built by mapBindings needs 28 entries.
        sViewsWithIds.put(R.id.layoutBottom, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHeiyinShopAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the root at slot 0 plus the 27 id slots; a smaller count would leave no
        // room for layoutBottom at index 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinShopAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, layoutBottom from slot 27 sits between ivShopIcon (slot 14) and layoutProtocal
        // (slot 15). Each cast must match the view type in the layout, or a ClassCastException
        // follows. For example, etInputArea is taken as a TextView and etInputShopType as a
        // MaterialSpinner. The local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root LinearLayout is kept privately because the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0; the constructor's call replaces the all-ones start value with
                // this single bit.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero value, so a freshly built binding reports pending work
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share the lock with invalidateAll, so a concurrent
            // invalidation is never wiped between them.
            dirtyFlags = mDirtyFlags;
            // Once cleared, hasPendingBindings returns false; there are no expressions, so no view
            // is updated.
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
