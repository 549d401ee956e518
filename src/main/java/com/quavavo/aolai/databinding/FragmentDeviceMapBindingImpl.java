// Stands in for the class the data-binding compiler generates from res/layout/fragment_device_map.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_device_map.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Fills the nineteen view fields of FragmentDeviceMapBinding, including the map, the house list
 * and the detail panels, from one bindings array. With no variables or observables, each rebind
 * only resets the dirty flag.
 */
@SuppressWarnings("unchecked")
public class FragmentDeviceMapBindingImpl extends FragmentDeviceMapBinding {

    /**
     * Null because this layout has no included layouts, so unlike the toolbar-based screens every
     * slot is cast directly to a view type.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id gets a fixed slot, with 0 reserved for the root FrameLayout. For
        // example, R.id.btnSend maps to 17, so bindings[17] becomes the first view argument,
        // btnSend, in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlHouseDetail, 3);
        sViewsWithIds.put(R.id.llHouseListDetail, 4);
        sViewsWithIds.put(R.id.tvHouseCount, 5);
        sViewsWithIds.put(R.id.tvDeviceCount, 6);
        sViewsWithIds.put(R.id.rlvList, 7);
        sViewsWithIds.put(R.id.llHouseDetail, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.ivCloseDetail, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.tvNumber, 12);
        sViewsWithIds.put(R.id.tvHouseLaunch, 13);
        sViewsWithIds.put(R.id.llConform, 14);
        sViewsWithIds.put(R.id.tvHouseTitle, 15);
        sViewsWithIds.put(R.id.tvDeviceTitle, 16);
        sViewsWithIds.put(R.id.btnSend, 17);
        sViewsWithIds.put(R.id.tvConform, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDeviceMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals the largest index, 18 for tvConform, plus one; mapBindings sizes the array
        // from this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers, so
        // slots are read out of order, for example 17, 2, 10, 14. Swapping two entries of the same
        // type would wire the wrong view to a field without any cast error.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it, leaving the
        // tag slot free for the binding lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, and requestRebind queues a pass that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent executeBindings or invalidateAll is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored because the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, as no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero atomically; with no bound expressions the copied value goes
            // unused.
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
