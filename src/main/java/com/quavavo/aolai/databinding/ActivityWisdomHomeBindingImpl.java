// Stands in for the class the data-binding compiler generates from res/layout/activity_wisdom_home.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_wisdom_home.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Resolves eleven views by id into slots 1 to 11, with the root LinearLayout in slot 0, and passes
 * them to the base class's public fields. No variables or observed fields exist, so a rebind pass
 * only clears the dirty flags.
 */
@SuppressWarnings("unchecked")
public class ActivityWisdomHomeBindingImpl extends ActivityWisdomHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot. The constructor's bindings[] indices below
        // depend on these numbers, so changing a slot here means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.llTabHome, 2);
        sViewsWithIds.put(R.id.ivTabHome, 3);
        sViewsWithIds.put(R.id.tvTabHome, 4);
        sViewsWithIds.put(R.id.llProgram, 5);
        sViewsWithIds.put(R.id.ivProgram, 6);
        sViewsWithIds.put(R.id.tvProgram, 7);
        sViewsWithIds.put(R.id.llMy, 8);
        sViewsWithIds.put(R.id.ivMy, 9);
        sViewsWithIds.put(R.id.tvMy, 10);
        sViewsWithIds.put(R.id.ivPublishAdv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWisdomHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slot 0 for the root plus the 11 ids above; it must stay larger
        // than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWisdomHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in name order, not slot order, so each argument is
        // picked by the slot its id was given. For example, ivMy was registered as 9 and receives
        // bindings[9], and mainViewPager was registered as 1 and receives bindings[1]. The zero is
        // the number of tracked observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. It marks a pass as pending until executeBindings
                // clears it.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock shared with invalidateAll and
            // hasPendingBindings, so a request made during this pass is kept for the next one.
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
