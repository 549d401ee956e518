/*
 * Wires the company-statistics layout's views into the parent's 33 handles and supplies a rebind
 * cycle with no data to bind. The public constructor asks mapBindings for a 35-slot array from
 * root: slot 0 is the root LinearLayout, slot 1 goes to LayoutToolbarBinding, and slots 2 to 34
 * come from sViewsWithIds. The private constructor casts each slot into its parent parameter and
 * then starts one rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentCompanyStatisticsBindingImpl extends FragmentCompanyStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run through the User ids (2 to 10), then Shop (11 to 20), Company (21 to 25) and
        // Service (26 to 34). Each index must equal the bindings[] position cast for the same
        // field in the super call.
        sViewsWithIds.put(R.id.rlUser, 2);
        sViewsWithIds.put(R.id.tvUserToday, 3);
        sViewsWithIds.put(R.id.tvUserYesterday, 4);
        sViewsWithIds.put(R.id.tvUserMoonCount, 5);
        sViewsWithIds.put(R.id.tvUserTotalCount, 6);
        sViewsWithIds.put(R.id.tvUserTodayMoney, 7);
        sViewsWithIds.put(R.id.tvUserYesterdayMoney, 8);
        sViewsWithIds.put(R.id.tvUserMoneyMoon, 9);
        sViewsWithIds.put(R.id.tvUserMoneyTotal, 10);
        sViewsWithIds.put(R.id.rlShop, 11);
        sViewsWithIds.put(R.id.tvShopTitle, 12);
        sViewsWithIds.put(R.id.tvShopToday, 13);
        sViewsWithIds.put(R.id.tvShopYesterday, 14);
        sViewsWithIds.put(R.id.tvShopMoonCount, 15);
        sViewsWithIds.put(R.id.tvShopTotalCount, 16);
        sViewsWithIds.put(R.id.tvShopTodayMoney, 17);
        sViewsWithIds.put(R.id.tvShopYesterdayMoney, 18);
        sViewsWithIds.put(R.id.tvShopMoneyMoon, 19);
        sViewsWithIds.put(R.id.tvShopMoneyTotal, 20);
        // For example, rlCompany is entered at 21, and bindings[21] is the first super argument,
        // which is the rlCompany parameter.
        sViewsWithIds.put(R.id.rlCompany, 21);
        sViewsWithIds.put(R.id.tvCompanyToday, 22);
        sViewsWithIds.put(R.id.tvCompanyYesterday, 23);
        sViewsWithIds.put(R.id.tvCompanyMoonCount, 24);
        sViewsWithIds.put(R.id.tvCompanyTotalCount, 25);
        sViewsWithIds.put(R.id.rlService, 26);
        sViewsWithIds.put(R.id.tvServiceToday, 27);
        sViewsWithIds.put(R.id.tvServiceYesterday, 28);
        sViewsWithIds.put(R.id.tvServiceMoonCount, 29);
        sViewsWithIds.put(R.id.tvServiceTotalCount, 30);
        sViewsWithIds.put(R.id.tvServiceTodayMoney, 31);
        sViewsWithIds.put(R.id.tvServiceYesterdayMoney, 32);
        sViewsWithIds.put(R.id.tvServiceMoneyMoon, 33);
        sViewsWithIds.put(R.id.tvServiceMoneyTotal, 34);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public FragmentCompanyStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one slot per index in use: 0 for the root, 1 for the toolbar view, and 2 to 34 for
        // the 33 ids above. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices jump around.
        // For example, the User group at the end reads 9, 10, 5, 3, 7, 6, 4, 8, because
        // tvUserMoneyMoon maps to 9 and tvUserToday to 3.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[21]
            , (com.flyco.roundview.RoundLinearLayout) bindings[26]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // the included toolbar layout is bound only when it is present
        this.mboundView0 = (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag ties this binding to root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones flags with 0x1 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this binding has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, which is consistent with the 0 local fields passed to
        // super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags inside the lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
