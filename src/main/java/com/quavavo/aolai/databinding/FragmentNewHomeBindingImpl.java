// Stands in for the class the data-binding compiler generates from res/layout/fragment_new_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_new_home.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Collects the views of one layout into the parent binding's typed fields. The static id table
 * gives 19 view ids slots 1 to 19. The public constructor has mapBindings walk the root into a
 * 20-slot array, and the private constructor casts each slot and passes it up in the parent's
 * parameter order. No variables or observed fields exist, so rebinding only moves one dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
@SuppressWarnings("unchecked")
public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; numbering starts at 1
        // because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.layoutUserInfo, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvGreeting, 4);
        sViewsWithIds.put(R.id.tvViewIncome, 5);
        sViewsWithIds.put(R.id.bannerTop, 6);
        sViewsWithIds.put(R.id.rvGrid7026, 7);
        sViewsWithIds.put(R.id.rvGrid7020, 8);
        sViewsWithIds.put(R.id.rvGrid7021, 9);
        sViewsWithIds.put(R.id.rvGrid7022, 10);
        sViewsWithIds.put(R.id.rvGrid7023, 11);
        sViewsWithIds.put(R.id.rvGrid7024, 12);
        sViewsWithIds.put(R.id.rvGrid7025, 13);
        sViewsWithIds.put(R.id.ivSvipArea, 14);
        sViewsWithIds.put(R.id.ivMerchantArea, 15);
        sViewsWithIds.put(R.id.ivNewArea, 16);
        sViewsWithIds.put(R.id.ivCoupon1, 17);
        sViewsWithIds.put(R.id.ivCoupon2, 18);
        sViewsWithIds.put(R.id.ivFloatingButton, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the root slot plus the 19 id slots, so every value put in sViewsWithIds
        // must stay below 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 6 (bannerTop) goes
        // first, and slot 7 (rvGrid7026) comes after slots 8 to 13. The leading 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view gets this object back.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1, so the first
                // rebind after construction finds work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After invalidateAll this sees 0x1 and returns
            // true; after executeBindings it sees 0 and falls through to false.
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
        // No observable is registered, because the local field count is 0, so this never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll means a flag set concurrently
        // is either taken here or kept for the next pass.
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
