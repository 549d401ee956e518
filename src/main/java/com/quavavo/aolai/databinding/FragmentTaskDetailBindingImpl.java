/*
 * Connects the task detail layout's views to the fields declared in FragmentTaskDetailBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into a 26-slot array guided by sViewsWithIds. The private constructor then casts each slot
 * into its superclass field, binds the toolbar and tags the root. One dirty-flag word links
 * invalidateAll, hasPendingBindings and executeBindings: invalidation sets it to 1 and execution
 * clears it to 0.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array, from 2 to 25. Slot 0 is the
        // root and slot 1 the toolbar, so neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskName, 2);
        sViewsWithIds.put(R.id.tvTaskNo, 3);
        sViewsWithIds.put(R.id.tvTaskTime, 4);
        sViewsWithIds.put(R.id.tvTaskCount, 5);
        sViewsWithIds.put(R.id.tvTaskRemake, 6);
        sViewsWithIds.put(R.id.tvTaskPhone, 7);
        sViewsWithIds.put(R.id.rlvList, 8);
        sViewsWithIds.put(R.id.rtvSubmit, 9);
        sViewsWithIds.put(R.id.llAddTask, 10);
        sViewsWithIds.put(R.id.tvAddTaskName, 11);
        sViewsWithIds.put(R.id.llTaskTime, 12);
        sViewsWithIds.put(R.id.tvAddTaskTime, 13);
        sViewsWithIds.put(R.id.llTaskName, 14);
        sViewsWithIds.put(R.id.etTaskUserName, 15);
        sViewsWithIds.put(R.id.vLine1, 16);
        sViewsWithIds.put(R.id.llTaskWx, 17);
        sViewsWithIds.put(R.id.etTaskWx, 18);
        sViewsWithIds.put(R.id.vLine2, 19);
        sViewsWithIds.put(R.id.etAddTaskRemake, 20);
        sViewsWithIds.put(R.id.llImage, 21);
        sViewsWithIds.put(R.id.tvImageName, 22);
        sViewsWithIds.put(R.id.rvList, 23);
        sViewsWithIds.put(R.id.rtvCancel, 24);
        sViewsWithIds.put(R.id.rtvConform, 25);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    /**
     * The count 26 is one more than the highest slot, 25 for rtvConform, so every slot in
     * sViewsWithIds fits the array.
     */
    public FragmentTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the
        // first, etAddTaskRemake, is read from slot 20. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[25]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // The toolbar gets its own binding only if mapBindings filled slot 1; otherwise
        // toolbarBinding stays null.
        this.toolbarBinding = bindings[1] != null ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 1 is the only pending value this class ever sets
                // after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
