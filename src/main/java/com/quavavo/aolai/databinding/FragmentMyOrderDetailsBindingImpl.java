/*
 * Binds the order-details layout, which has no data variables. mapBindings scans the inflated tree
 * into 17 slots. Slots 2 to 16 come from the id table and are passed up as the parent's view
 * fields, slot 0 is the root LinearLayout and slot 1 the included toolbar. Dirty tracking is a
 * single flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.quavavo.aolai.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavavo.aolai.R;

public class FragmentMyOrderDetailsBindingImpl extends FragmentMyOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers are positions in the bindings array, and the constructor reads them by
        // number. For example, R.id.btnCopy is put at 13 and read as bindings[13] for btnCopy, so
        // a change on either side must be made on both.
        sViewsWithIds.put(R.id.rlSelectAddress, 2);
        sViewsWithIds.put(R.id.tv_address_username, 3);
        sViewsWithIds.put(R.id.tv_address_phone, 4);
        sViewsWithIds.put(R.id.tv_address_address, 5);
        sViewsWithIds.put(R.id.ivTopImg, 6);
        sViewsWithIds.put(R.id.recy_price, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tv_all_money, 9);
        sViewsWithIds.put(R.id.tv_order_remark, 10);
        sViewsWithIds.put(R.id.ll_orderid, 11);
        sViewsWithIds.put(R.id.orderno, 12);
        sViewsWithIds.put(R.id.btnCopy, 13);
        sViewsWithIds.put(R.id.cretime, 14);
        sViewsWithIds.put(R.id.tvPhone, 15);
        sViewsWithIds.put(R.id.tvNickName, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private final LayoutToolbarBinding layoutToolbarBinding;

    private long mDirtyFlags = -1L;

    public FragmentMyOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 17 covers slots 0 to 16; the highest id entry, tvNickName, uses 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentMyOrderDetailsBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // Each cast must match the layout's view type; a mismatch throws ClassCastException here,
        // while the object is being built.
        super(bindingComponent, root, 0,
            (Button) bindings[13],                                             // btnCopy
            (android.widget.TextView) bindings[14],                            // cretime
            (android.widget.ImageView) bindings[6],                            // ivTopImg
            (android.widget.LinearLayout) bindings[11],                        // ll_orderid
            (android.widget.TextView) bindings[12],                            // orderno
            (androidx.recyclerview.widget.RecyclerView) bindings[7],          // recy_price
            (android.widget.RelativeLayout) bindings[2],                       // rlSelectAddress
            (android.widget.TextView) bindings[5],                            // tv_address_address
            (android.widget.TextView) bindings[4],                            // tv_address_phone
            (android.widget.TextView) bindings[3],                            // tv_address_username
            (com.sz.baseapp.view.MyItemTextView) bindings[9],                  // tv_all_money
            (com.sz.baseapp.view.MyItemTextView) bindings[8],                  // tvMoney
            (android.widget.TextView) bindings[16],                            // tvNickName
            (com.sz.baseapp.view.MyItemTextView) bindings[10],                 // tv_order_remark
            (android.widget.TextView) bindings[15]                             // tvPhone
        );
        this.layoutToolbarBinding = bindings[1] != null ?
                LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared, and setRootTag then records this binding on the root
        // so a later bind call on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
