/*
 * Concrete binding for fragment_company_center. mapBindings walks the view tree into a 20-slot
 * array. Slot 0 is the ScrollView root, slot 1 an inner LinearLayout, slot 2 the menu container
 * and slot 3 an included toolbar; slots 4 to 8 are menu-row includes and 9 to 19 the figure,
 * button and tab views. The private constructor turns include slots into nested bindings, null
 * when a slot is empty, and passes the rest to the base class. No variables are declared, so the
 * dirty flag is the only state.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentCompanyCenterBindingImpl extends FragmentCompanyCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 19 come from view ids; slots 0 to 3 are located without this table. Every
        // number here must agree with an index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuCompanyUser, 4);
        sViewsWithIds.put(R.id.menuShopList, 5);
        sViewsWithIds.put(R.id.menuIncomeDetail, 6);
        sViewsWithIds.put(R.id.menuWithdrawRecord, 7);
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
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.quavavo.aolai.databinding.LayoutToolbarBinding mboundView11;

    public FragmentCompanyCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 sizes the array for slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // tabLastMonth is slot 18 but comes before tabMonth at 17, and menuIncomeDetail at slot 6
        // precedes menuShopList at 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (bindings[4] != null) ? ItemMenuArrowBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[6] != null) ? ItemMenuArrowBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? ItemMenuArrowBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[8] != null) ? ItemMenuArrowBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? ItemMenuArrowBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Slots 0, 1 and 2 had their tags read by mapBindings, and each tag is cleared here.
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 is the toolbar include; if it is absent the toolbar binding is null.
        this.mboundView11 = (bindings[3] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null;
        this.menuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings resets the flag.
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
        // The layout registers no observables, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions update the views; a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
