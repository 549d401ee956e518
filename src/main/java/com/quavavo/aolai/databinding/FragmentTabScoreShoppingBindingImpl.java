// Stands in for the class the data-binding compiler generates from res/layout/fragment_tab_score_shopping.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_tab_score_shopping.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Ties the views of the score-shopping tab layout to the fields of
 * FragmentTabScoreShoppingBinding; the layout has no variables or expressions, so nothing is ever
 * written to the views. The public constructor has mapBindings walk the inflated tree into a
 * 13-slot array. Slot 0 is the root LinearLayout, and slots 1 to 12 are the ids listed in
 * sViewsWithIds; the private constructor hands them to the superclass. mDirtyFlags, guarded by
 * synchronized(this), is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
@SuppressWarnings("unchecked")
public class FragmentTabScoreShoppingBindingImpl extends FragmentTabScoreShoppingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, so every slot number has to fit within the
        // 13 slots sized in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.hotCategoryRecyclerView, 3);
        sViewsWithIds.put(R.id.brandRecyclerView, 4);
        sViewsWithIds.put(R.id.recommendRecyclerView, 5);
        sViewsWithIds.put(R.id.flashSaleSection, 6);
        sViewsWithIds.put(R.id.tvFlashSaleMore, 7);
        sViewsWithIds.put(R.id.flashSaleRecyclerView, 8);
        sViewsWithIds.put(R.id.treasureSection, 9);
        sViewsWithIds.put(R.id.tvTreasureTitle, 10);
        sViewsWithIds.put(R.id.treasureListContainer, 11);
        sViewsWithIds.put(R.id.fragmentContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTabScoreShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTabScoreShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not by slot number, so bindings[4]
        // fills the second view parameter; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag, and it stands for the whole layout.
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
            // Nothing is stored, and true comes back for every id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock invalidateAll uses, so an invalidate
        // that arrives during a rebind is kept for the next pass.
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
