// Stands in for the class the data-binding compiler generates from res/layout/fragment_celeb_add.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_celeb_add.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Concrete binding for fragment_celeb_add: it fills a view array, passes the views to the abstract
 * parent and keeps a dirty-flag word, though no variables are bound.
 */
@SuppressWarnings("unchecked")
public class FragmentCelebAddBindingImpl extends FragmentCelebAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view resource id, valued by array slot; slot 0 is left for the root, so the ids
     * here take 1 through 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table, the toolbar include's root view is stored at slot 1 as a plain
        // view and is wrapped later by the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.ivShopIcon, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etInputName, 5);
        sViewsWithIds.put(R.id.tvSelectJob, 6);
        sViewsWithIds.put(R.id.tvSelectCity, 7);
        sViewsWithIds.put(R.id.tvSelectService, 8);
        sViewsWithIds.put(R.id.etServiceRemake, 9);
        sViewsWithIds.put(R.id.etMotto, 10);
        sViewsWithIds.put(R.id.etResume, 11);
        sViewsWithIds.put(R.id.rvList1, 12);
        sViewsWithIds.put(R.id.etHonor, 13);
        sViewsWithIds.put(R.id.rvList2, 14);
        sViewsWithIds.put(R.id.etCompany, 15);
        sViewsWithIds.put(R.id.rvList3, 16);
        sViewsWithIds.put(R.id.ivCenter, 17);
        sViewsWithIds.put(R.id.cbChooseProtocol, 18);
        sViewsWithIds.put(R.id.tvUserProtocol, 19);
        sViewsWithIds.put(R.id.btnSubmit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCelebAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the root plus the 20 ids above; R.id.btnSubmit, for example, fills
        // bindings[20], which becomes the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCelebAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so two
        // EditText slots swapped here would still compile but wire the wrong fields. A slot that
        // mapBindings left null passes through its cast as null, and a null slot 1 gives a null
        // toolbar binding instead of calling bind. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // The layout root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root, then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings, so a flag write cannot
        // interleave with their read and reset of the flags.
        synchronized(this) {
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

    /**
     * No variables exist, so nothing is stored, yet every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Copying and zeroing inside the lock keeps an invalidateAll that races this pass from
        // being lost; with no expressions, the pass only clears the pending state.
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
