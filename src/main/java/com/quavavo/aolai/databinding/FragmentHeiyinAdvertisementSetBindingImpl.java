// Stands in for the class the data-binding compiler generates from res/layout/fragment_heiyin_advertisement_set.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_heiyin_advertisement_set.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the views of a form-like layout, with an EditText, TextViews and two plain divider Views,
 * to FragmentHeiyinAdvertisementSetBinding, with no bound variables. mapBindings walks root into a
 * 16-slot array: slot 0 is the root, slot 1 an included toolbar kept in mboundView1, and slots 2
 * to 15 come from sViewsWithIds. The private constructor hands slots 2 to 15 to the superclass in
 * its parameter order. It then records the root and calls invalidateAll. mDirtyFlags links
 * invalidateAll, hasPendingBindings and executeBindings, each reading or writing it inside a lock
 * on this.
 */
@SuppressWarnings("unchecked")
public class FragmentHeiyinAdvertisementSetBindingImpl extends FragmentHeiyinAdvertisementSetBinding {

    /**
     * Null, so slot 1's toolbar is not described by an include table here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 15 are assigned by id, and the largest, 15, sets the array size of 16 used at
        // mapBindings.
        sViewsWithIds.put(R.id.ivDesignImg, 2);
        sViewsWithIds.put(R.id.etInputName, 3);
        sViewsWithIds.put(R.id.layoutTags, 4);
        sViewsWithIds.put(R.id.lineTags, 5);
        sViewsWithIds.put(R.id.layoutCat, 6);
        sViewsWithIds.put(R.id.tvCat, 7);
        sViewsWithIds.put(R.id.lineCat, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.tvInputTimeLength, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.tvOfflineTime, 12);
        sViewsWithIds.put(R.id.tvDeviceCount, 13);
        sViewsWithIds.put(R.id.tvSelectDevices, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nullable because slot 1 may be empty after mapping, and it is not exposed through the
     * superclass.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHeiyinAdvertisementSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinAdvertisementSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's, not the slots': etInputName from slot 3 precedes ivDesignImg
        // from slot 2, and tvType from slot 9 comes last. lineCat (slot 8) and lineTags (slot 5)
        // are cast to plain View.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared; setRootTag below then attaches this binding to root.
        this.mboundView0.setTag(null);
        // Wraps slot 1 only when mapBindings found a view there; otherwise mboundView1 stays null.
        this.mboundView1 = (bindings[1] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; requestRebind then runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, yet nothing is kept.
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
        // Takes and zeroes the flags together so a concurrent invalidateAll cannot be lost; no
        // view is written afterwards.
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
