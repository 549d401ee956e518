// Stands in for the class the data-binding compiler generates from res/layout/fragment_online_outlet.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_online_outlet.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Ties a layout's search text, refresh container, two banners, four lists, flash-sale block and
 * three sort labels to the parent's typed fields. The id table fixes each view's slot, mapBindings
 * fills a 14-slot array from the root, and the private constructor casts the slots and passes them
 * in the parent's parameter order. With nothing bound, the rebind cycle only sets and clears a
 * single dirty flag.
 */
@SuppressWarnings("unchecked")
public class FragmentOnlineOutletBindingImpl extends FragmentOnlineOutletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order views are listed here, from 1 (tvSearch) to 13 (rvProductList);
        // slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.tvSearch, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.bannerTop, 3);
        sViewsWithIds.put(R.id.rvCategoryGrid, 4);
        sViewsWithIds.put(R.id.layoutFlashSale, 5);
        sViewsWithIds.put(R.id.tvFlashSaleMore, 6);
        sViewsWithIds.put(R.id.flashSaleRecyclerView, 7);
        sViewsWithIds.put(R.id.banner7035, 8);
        sViewsWithIds.put(R.id.rvBrandGrid, 9);
        sViewsWithIds.put(R.id.tvSortDefault, 10);
        sViewsWithIds.put(R.id.tvSortSales, 11);
        sViewsWithIds.put(R.id.tvSortPrice, 12);
        sViewsWithIds.put(R.id.rvProductList, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOnlineOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the 13 id slots; any new id entry needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, not slot order. For example, banner7035 comes
        // from slot 8 and bannerTop from slot 3. tvSortPrice uses slot 12 and tvSortSales slot 11,
        // so the two are swapped relative to their slots.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty flag and requests a rebind, which ends in executeBindings.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here makes hasPendingBindings return false until the next invalidateAll.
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
