/*
 * Implements the agent-center binding for a layout with no data variables, so binding only finds
 * views and then has nothing to update. The public constructor uses mapBindings to gather 20
 * tagged or id-carrying views into an array. The private constructor hands them to the superclass
 * by slot and wraps included rows in their own bindings. The dirty-flag methods keep the usual
 * rebind cycle running: invalidateAll marks a pass and executeBindings only clears the flag.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentAgentCenterBindingImpl extends FragmentAgentCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are found by binding
        // tags instead, such as the root ScrollView at 0 and menuContainer at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuShopList, 4);
        sViewsWithIds.put(R.id.menuIncomeDetail, 5);
        sViewsWithIds.put(R.id.menuWithdrawRecord, 6);
        sViewsWithIds.put(R.id.menuServiceList, 7);
        sViewsWithIds.put(R.id.menuSoftwareCenter, 8);
        sViewsWithIds.put(R.id.tvRole, 9);
        sViewsWithIds.put(R.id.tvBalance, 10);
        sViewsWithIds.put(R.id.btnWithdraw, 11);
        sViewsWithIds.put(R.id.tvTotalIncome, 12);
        sViewsWithIds.put(R.id.tvWithdrawn, 13);
        sViewsWithIds.put(R.id.tvEstimatedBalance, 14);
        sViewsWithIds.put(R.id.tabToday, 15);
        sViewsWithIds.put(R.id.tabYesterday, 16);
        sViewsWithIds.put(R.id.tabMonth, 17);
        sViewsWithIds.put(R.id.tabLastMonth, 18);
        sViewsWithIds.put(R.id.tvActualIncome, 19);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutToolbarBinding mboundView11;

    public FragmentAgentCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the highest slot used, 19 for tvActualIncome, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAgentCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included menu row is wrapped with ItemMenuArrowBinding.bind when its slot holds a
        // view, and passed as null otherwise.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            , bindings[5] != null ? ItemMenuArrowBinding.bind((View) bindings[5]) : null
            , bindings[7] != null ? ItemMenuArrowBinding.bind((View) bindings[7]) : null
            , bindings[4] != null ? ItemMenuArrowBinding.bind((View) bindings[4]) : null
            , bindings[8] != null ? ItemMenuArrowBinding.bind((View) bindings[8]) : null
            , bindings[6] != null ? ItemMenuArrowBinding.bind((View) bindings[6]) : null
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds the included toolbar; its binding is kept only in this private field.
        this.mboundView11 = bindings[3] != null ? LayoutToolbarBinding.bind((View) bindings[3]) : null;
        this.menuContainer.setTag(null);
        // Records this binding on the root view, so later bind or getBinding calls on that view
        // return it instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track; requestRebind
                // then schedules executeBindings.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, which matches the zero passed as the local
        // field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
