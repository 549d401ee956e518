/*
 * Connects a view tree to the fields declared by FragmentMineNewBinding. A static table maps 32
 * view ids to slots 1 to 32. The public constructor has mapBindings fill a 33-slot array from the
 * root view, then passes each slot, cast to its view type, into the base constructor, and finally
 * marks the binding dirty. No variables or observed fields are handled, so the binding methods do
 * nothing except keep mDirtyFlags, which is only read or written inside synchronized(this).
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings fills. For
     * example, R.id.tv_balance maps to 16, and the constructor casts bindings[16] to TextView.
     * Slot 0 is left out of this table because it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_section, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.layout_user_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.iv_svip_plus, 7);
        sViewsWithIds.put(R.id.iv_svip, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.tv_parent_nickname, 10);
        sViewsWithIds.put(R.id.tv_parent_id, 11);
        sViewsWithIds.put(R.id.tv_login_prompt, 12);
        sViewsWithIds.put(R.id.layout_wallet_section, 13);
        sViewsWithIds.put(R.id.layout_wallet, 14);
        sViewsWithIds.put(R.id.tv_wallet_detail, 15);
        sViewsWithIds.put(R.id.tv_balance, 16);
        sViewsWithIds.put(R.id.tv_estimated_money, 17);
        sViewsWithIds.put(R.id.layout_score, 18);
        sViewsWithIds.put(R.id.tv_score, 19);
        sViewsWithIds.put(R.id.layout_estimated_score, 20);
        sViewsWithIds.put(R.id.tv_estimated_score, 21);
        sViewsWithIds.put(R.id.layout_coupon, 22);
        sViewsWithIds.put(R.id.tv_coupon, 23);
        sViewsWithIds.put(R.id.layout_subsidy, 24);
        sViewsWithIds.put(R.id.tv_subsidy, 25);
        sViewsWithIds.put(R.id.layout_order_ecology, 26);
        sViewsWithIds.put(R.id.layout_order_aolai, 27);
        sViewsWithIds.put(R.id.layout_order_exchange, 28);
        sViewsWithIds.put(R.id.layout_order_offline, 29);
        sViewsWithIds.put(R.id.layout_cart, 30);
        sViewsWithIds.put(R.id.rv_functions, 31);
        sViewsWithIds.put(R.id.iv_shop_enter, 32);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call lowers it to 0x1 before
     * any rebind. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is slot 0 plus the 32 table entries. If an id is added to the table, this count must
        // grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view's real type in the layout, or construction throws ClassCastException. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sz.baseapp.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (com.flyco.roundview.RoundLinearLayout) bindings[22]
            , (com.flyco.roundview.RoundLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.flyco.roundview.RoundLinearLayout) bindings[18]
            , (com.flyco.roundview.RoundLinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the SmartRefreshLayout at the root. Its tag is cleared before setRootTag
        // records this binding on root.
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Without this call the binding would never report pending work or schedule its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and requestRebind is then called outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
