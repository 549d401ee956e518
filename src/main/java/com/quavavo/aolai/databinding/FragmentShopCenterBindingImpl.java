// Stands in for the class the data-binding compiler generates from res/layout/fragment_shop_center.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_shop_center.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentShopCenterBindingImpl extends FragmentShopCenterBinding {

    /**
     * Left null, so mapBindings gets no table of included layouts and fills only the root slot and
     * the id-mapped slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of the nineteen view ids to a slot from 1 to 19; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAdminEntry, 1);
        sViewsWithIds.put(R.id.llCommonTools, 2);
        sViewsWithIds.put(R.id.llMarketingTools, 3);
        sViewsWithIds.put(R.id.llShopHeader, 4);
        sViewsWithIds.put(R.id.llStoreTools, 5);
        sViewsWithIds.put(R.id.llWalletCard, 6);
        sViewsWithIds.put(R.id.rvCommonTools, 7);
        sViewsWithIds.put(R.id.rvMarketingTools, 8);
        sViewsWithIds.put(R.id.rvStoreData, 9);
        sViewsWithIds.put(R.id.rvStoreTools, 10);
        sViewsWithIds.put(R.id.tvCopyLink, 11);
        sViewsWithIds.put(R.id.tvDayIncome, 12);
        sViewsWithIds.put(R.id.tvEstimatedMoney, 13);
        sViewsWithIds.put(R.id.tvMonthIncome, 14);
        sViewsWithIds.put(R.id.tvShopDesc, 15);
        sViewsWithIds.put(R.id.tvShopName, 16);
        sViewsWithIds.put(R.id.tvTotalIncome, 17);
        sViewsWithIds.put(R.id.tvWalletMoney, 18);
        sViewsWithIds.put(R.id.tvWithdraw, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShopCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the nineteen id slots plus slot 0 for the root; with a size of
        // 19, bindings[19] (tvWithdraw) would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShopCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 even though a view model variable exists, since only a plain
        // setter feeds it and no observable is registered; here the slot order matches the
        // superclass parameter order, 1 through 19.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping before setRootTag below records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses two bits: 0x1 marks viewModel changed and 0x2 marks a full
                // rebind; assigning 0x2 drops any pending 0x1 bit, which is harmless because a
                // full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction (flags are 0x2) and after any setViewModel call (0x1
            // is ORed in), until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; it is routed through setViewModel, and an object
        // of another type with that id fails the cast with a ClassCastException.
        if (5 == variableId) {
            setViewModel((com.sz.jiliaolai.uimain.viewmodel.ShopCenterVM) variable);
        }
        else {
            // Any other id is reported as not set, so a caller can tell this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.jiliaolai.uimain.viewmodel.ShopCenterVM ViewModel) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new view model; null is stored like any other value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns so that a pending 0x2 full-rebind bit survives; for example,
            // flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.viewModel, then schedules a rebind so that
        // executeBindings runs with the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a bit set by setViewModel on another thread
            // lands either in this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read after the flags are cleared, so a setViewModel call that races
        // this pass sets its bit again and gets a later pass.
        com.sz.jiliaolai.uimain.viewmodel.ShopCenterVM viewModel = mViewModel;

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
