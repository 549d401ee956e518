// Stands in for the class the data-binding compiler generates from res/layout/activity_main.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_main.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the main layout: the constructor takes 21 id'd views and the root LinearLayout out of the
 * inflated tree and hands the id'd ones to ActivityMainBinding. With no variables or observed
 * fields, a binding pass only clears the dirty bits.
 */
@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null, so no included layout gets a child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the ids take 1 to 21; for example, R.id.mainViewPager lands in bindings[1] and is cast
        // to ViewPager2 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.mainNavigation, 2);
        sViewsWithIds.put(R.id.llTabHome, 3);
        sViewsWithIds.put(R.id.ivTabHome, 4);
        sViewsWithIds.put(R.id.tvTabHome, 5);
        sViewsWithIds.put(R.id.llTabOutlet, 6);
        sViewsWithIds.put(R.id.ivTabOutlet, 7);
        sViewsWithIds.put(R.id.tvTabOutlet, 8);
        sViewsWithIds.put(R.id.llVideoPublish, 9);
        sViewsWithIds.put(R.id.llTabPoints, 10);
        sViewsWithIds.put(R.id.ivTabPoints, 11);
        sViewsWithIds.put(R.id.tvTabPoints, 12);
        sViewsWithIds.put(R.id.llTabLocal, 13);
        sViewsWithIds.put(R.id.ivTabLocal, 14);
        sViewsWithIds.put(R.id.tvTabLocal, 15);
        sViewsWithIds.put(R.id.llMsg, 16);
        sViewsWithIds.put(R.id.ivMsg, 17);
        sViewsWithIds.put(R.id.tvMsg, 18);
        sViewsWithIds.put(R.id.llTabMine, 19);
        sViewsWithIds.put(R.id.ivTabMine, 20);
        sViewsWithIds.put(R.id.tvTabMine, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root at index 0 plus ids up to slot 21. Adding an id to
        // sViewsWithIds means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered. The casts follow the parent
        // constructor's parameter order, not slot order: bindings[17] (ivMsg) goes first and
        // bindings[1] (mainViewPager) near the end. A wrong slot gives a ClassCastException or a
        // field holding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value with
                // just the 0x1 full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored. Every id is reported as set and no rebind is requested.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during a pass survive
        // for the next one. Here the pass does nothing more.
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
