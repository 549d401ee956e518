/*
 * Holds the view references for the "mine" screen layout and keeps its binding state. At
 * construction, the static id table tells the base class's mapBindings which slot of a 42-entry
 * array each view found in the layout goes into, with slot 0 being the root refresh layout; the
 * private constructor casts those slots and passes them up. The layout binds no variables or
 * observable fields, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavo.aolai.R;

public class FragmentHeiyinMineBindingImpl extends FragmentHeiyinMineBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 41 and must
        // stay unique and below the 42 passed to mapBindings, or a view lands in the wrong slot or
        // out of range. For example, R.id.ivHead maps to 2, so the view with that id is read back
        // as bindings[2] and cast to CircleImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTopMy, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvUsername, 3);
        sViewsWithIds.put(R.id.llMineWallet, 4);
        sViewsWithIds.put(R.id.tvPriceCurrent, 5);
        sViewsWithIds.put(R.id.llMyJiFen, 6);
        sViewsWithIds.put(R.id.tvPriceAll, 7);
        sViewsWithIds.put(R.id.rlShop, 8);
        sViewsWithIds.put(R.id.llSelectShop, 9);
        sViewsWithIds.put(R.id.ivCover, 10);
        sViewsWithIds.put(R.id.tvShopName, 11);
        sViewsWithIds.put(R.id.tvShopAddress, 12);
        sViewsWithIds.put(R.id.layoutShopWallet, 13);
        sViewsWithIds.put(R.id.tvShopMoney, 14);
        sViewsWithIds.put(R.id.tv_shop_estimated_money, 15);
        sViewsWithIds.put(R.id.tvShopTodayMoney, 16);
        sViewsWithIds.put(R.id.tvShopMonthMoney, 17);
        sViewsWithIds.put(R.id.tvShopTodtalMoney, 18);
        sViewsWithIds.put(R.id.rlShopMgr, 19);
        sViewsWithIds.put(R.id.ivUserShop, 20);
        sViewsWithIds.put(R.id.tvMyMoenyDetail, 21);
        sViewsWithIds.put(R.id.tvSharShop, 22);
        sViewsWithIds.put(R.id.ivShopSts, 23);
        sViewsWithIds.put(R.id.layoutCompany, 24);
        sViewsWithIds.put(R.id.llCompany, 25);
        sViewsWithIds.put(R.id.tvCompanyName, 26);
        sViewsWithIds.put(R.id.tvCompanyDetail, 27);
        sViewsWithIds.put(R.id.ivCompanyUser, 28);
        sViewsWithIds.put(R.id.ivCompanyMoney, 29);
        sViewsWithIds.put(R.id.ivCompanyStatistics, 30);
        sViewsWithIds.put(R.id.layoutMineOrders, 31);
        sViewsWithIds.put(R.id.tvOrderTitle, 32);
        sViewsWithIds.put(R.id.ivOrder1, 33);
        sViewsWithIds.put(R.id.ivOrder2, 34);
        sViewsWithIds.put(R.id.ivOrder3, 35);
        sViewsWithIds.put(R.id.ivOrder4, 36);
        sViewsWithIds.put(R.id.setting, 37);
        sViewsWithIds.put(R.id.tvMyShopAdd, 38);
        sViewsWithIds.put(R.id.tvMyCollects, 39);
        sViewsWithIds.put(R.id.tvSellerApply, 40);
        sViewsWithIds.put(R.id.tvSelectType, 41);
    }

    public FragmentHeiyinMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count: the root at index 0 plus the 41 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHeiyinMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each slot's cast
        // must match the widget type in the layout; a mismatch fails with ClassCastException when
        // the screen is built.
        super(bindingComponent, root, 0
            , (com.sz.baseapp.view.MyItemImageview) bindings[29]
            , (com.sz.baseapp.view.MyItemImageview) bindings[30]
            , (com.sz.baseapp.view.MyItemImageview) bindings[28]
            , (com.sz.baseapp.view.RadioImageView) bindings[10]
            , (com.sz.baseapp.view.CircleImageView) bindings[2]
            , (com.sz.baseapp.view.MyItemImageview) bindings[33]
            , (com.sz.baseapp.view.MyItemImageview) bindings[34]
            , (com.sz.baseapp.view.MyItemImageview) bindings[35]
            , (com.sz.baseapp.view.MyItemImageview) bindings[36]
            , (com.sz.baseapp.view.MyItemImageview) bindings[23]
            , (com.sz.baseapp.view.MyItemImageview) bindings[20]
            , (com.flyco.roundview.RoundLinearLayout) bindings[24]
            , (com.flyco.roundview.RoundLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (com.sz.baseapp.view.MyItemImageview) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (com.sz.baseapp.view.MyItemImageview) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root view's tag once it has been captured from bindings[0] as smartLayout.
        this.smartLayout.setTag(null);
        // Attaches this binding to the root so the binding can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this layout uses; any
                // nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, which clears the
        // flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the flag is the whole pass; after it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
