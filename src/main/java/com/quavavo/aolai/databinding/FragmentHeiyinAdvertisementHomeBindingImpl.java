// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_advertisement_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_advertisement_home.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Connects a layout's views, including a SmartRefreshLayout and two RecyclerViews, to the public
 * fields of FragmentHeiyinAdvertisementHomeBinding, with no bound variables. mapBindings fills a
 * 14-entry array from root using sViewsWithIds. The private constructor casts each entry to its
 * widget type for the superclass, then records the root and schedules a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and guard it with
 * synchronized blocks on this. executeBindings only clears that flag, so the views keep whatever
 * the layout or calling code gives them.
 */
@SuppressWarnings("unchecked")
public class FragmentHeiyinAdvertisementHomeBindingImpl extends FragmentHeiyinAdvertisementHomeBinding {

    /**
     * No include table; every view here, including the list views, is reached through
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 13 and the root takes slot 0. Adding a view means a new slot,
        // a larger count at mapBindings, and a matching superclass parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivTest, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.listSmartRefresh, 4);
        sViewsWithIds.put(R.id.llAdvTemplate, 5);
        sViewsWithIds.put(R.id.llMarketingActivities, 6);
        sViewsWithIds.put(R.id.llOpHelper, 7);
        sViewsWithIds.put(R.id.llScanCard, 8);
        sViewsWithIds.put(R.id.llAdvLately, 9);
        sViewsWithIds.put(R.id.tvAdvLatelyName, 10);
        sViewsWithIds.put(R.id.tvAdvLatelyDetail, 11);
        sViewsWithIds.put(R.id.rlvList, 12);
        sViewsWithIds.put(R.id.rvTemplate, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHeiyinAdvertisementHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinAdvertisementHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, so btnSearch from slot 3 goes first and ivBack
        // from slot 1 second. A wrong slot here would cast the wrong view and fail at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 (0x1L) is used, as the flag mapping at the end of the class records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them, so a
            // pending rebind is not missed between threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while keeping no value, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed (count 0 in the constructor), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step; a later invalidateAll sets them
            // again.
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
