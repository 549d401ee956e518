// Stands in for the class the data-binding compiler generates from res/layout/fragment_celeb_detail.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_celeb_detail.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Concrete binding for fragment_celeb_detail: it maps 43 view ids to slots, passes 43 views to the
 * parent and tracks one dirty bit with no bound variables.
 */
@SuppressWarnings("unchecked")
public class FragmentCelebDetailBindingImpl extends FragmentCelebDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 43 in the order listed; slot 0 is kept for the FrameLayout root. No
     * include table is used, so every view is reached through this id map alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slDetail, 1);
        sViewsWithIds.put(R.id.ivBgd, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.jobName, 5);
        sViewsWithIds.put(R.id.rtType, 6);
        sViewsWithIds.put(R.id.tvFansNumber, 7);
        sViewsWithIds.put(R.id.tvGzNumber, 8);
        sViewsWithIds.put(R.id.llGz, 9);
        sViewsWithIds.put(R.id.rtGz, 10);
        sViewsWithIds.put(R.id.rtCancelGz, 11);
        sViewsWithIds.put(R.id.rtGotoChat, 12);
        sViewsWithIds.put(R.id.tvEditMy, 13);
        sViewsWithIds.put(R.id.tvCity, 14);
        sViewsWithIds.put(R.id.tvMotto, 15);
        sViewsWithIds.put(R.id.llMyMsg, 16);
        sViewsWithIds.put(R.id.tvMyMsg, 17);
        sViewsWithIds.put(R.id.vMyMsg, 18);
        sViewsWithIds.put(R.id.llVideo, 19);
        sViewsWithIds.put(R.id.tvVideo, 20);
        sViewsWithIds.put(R.id.vVideo, 21);
        sViewsWithIds.put(R.id.llBiography, 22);
        sViewsWithIds.put(R.id.tvDetailName, 23);
        sViewsWithIds.put(R.id.tvTypeDetail, 24);
        sViewsWithIds.put(R.id.tvService, 25);
        sViewsWithIds.put(R.id.tvContent, 26);
        sViewsWithIds.put(R.id.tvTopResume, 27);
        sViewsWithIds.put(R.id.tvTopCompany, 28);
        sViewsWithIds.put(R.id.tvTopHonor, 29);
        sViewsWithIds.put(R.id.tvResume, 30);
        sViewsWithIds.put(R.id.rcResume, 31);
        sViewsWithIds.put(R.id.llCompany, 32);
        sViewsWithIds.put(R.id.tvCompany, 33);
        sViewsWithIds.put(R.id.rcCompany, 34);
        sViewsWithIds.put(R.id.llHonor, 35);
        sViewsWithIds.put(R.id.tvHonor, 36);
        sViewsWithIds.put(R.id.rcHonor, 37);
        sViewsWithIds.put(R.id.llVideoDetail, 38);
        sViewsWithIds.put(R.id.rlvVideo, 39);
        sViewsWithIds.put(R.id.llEmptyPage, 40);
        sViewsWithIds.put(R.id.ivBack, 41);
        sViewsWithIds.put(R.id.ivShare, 42);
        sViewsWithIds.put(R.id.ivDetailsUp, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCelebDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 44 covers the root plus 43 ids; for example R.id.ivBack is put at 41, so
        // bindings[41] becomes the ivBack argument, the first view after the 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentCelebDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments track the parent's alphabetical parameter order, so slots appear out of
        // sequence: bindings[2] feeds ivBgd and bindings[43] feeds ivDetailsUp. Each cast throws
        // ClassCastException if the layout declares another class at that id, while a null slot
        // passes through unchanged. Slots 18 and 21 are cast only to View. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Unlike the other two celeb layouts here, this root is a FrameLayout; a different root
        // class makes the cast fail.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the tag from inflation was cleared, so the
        // binding can be recovered from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the only flag bit, 0x1, and asks for a rebind; it runs at the end of construction, so
     * each new binding has one pass queued.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no declared variables nothing is kept, but the method reports success for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Nothing is observed, so every field change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock; afterwards hasPendingBindings
        // returns false, and since the layout has no expressions, no view is touched.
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
