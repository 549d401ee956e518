/*
 * Concrete data binding for adapter_wallet_flow_item, which declares no binding variables or
 * observable fields, so its work is mapping views and tracking dirty state. The public constructor
 * collects the root and five id-carrying views into a six-slot array via mapBindings, and the
 * private one hands those slots to the superclass fields. Binding state is the single mDirtyFlags
 * value: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

public class AdapterWalletFlowItemBindingImpl extends AdapterWalletFlowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take 1 to 5 and the array size passed is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterWalletFlowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterWalletFlowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the map. For example, tvBalance was put at 5, so bindings[5] goes to
        // the tvBalance parameter, and tvTag at 1 is cast to RoundTextView. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag below then records this binding on
        // the root view, and invalidateAll marks it for a first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else in this binding can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the other methods use to write it, so it reports
        // true from invalidateAll until executeBindings has run.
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
            // There are no expressions to evaluate, so a rebind only resets the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
