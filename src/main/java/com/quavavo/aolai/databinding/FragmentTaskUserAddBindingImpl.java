/*
 * Builds the concrete binding for the user-add task screen. mapBindings locates each view by id
 * into a 24-slot array, and those views are handed, cast, to FragmentTaskUserAddBinding. Slot 0
 * supplies the root layout and slot 1 an optional toolbar. One dirty-flag word holds the rebind
 * state: invalidateAll raises it, executeBindings lowers it and hasPendingBindings reads it.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;

public class FragmentTaskUserAddBindingImpl extends FragmentTaskUserAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because the constructor reads the root from 0 and the toolbar from 1.
        sViewsWithIds.put(R.id.layoutBottom, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.etInputShopType, 5);
        sViewsWithIds.put(R.id.tvShopNameTip, 6);
        sViewsWithIds.put(R.id.etInputName, 7);
        sViewsWithIds.put(R.id.llyt_addr, 8);
        sViewsWithIds.put(R.id.etInputArea, 9);
        sViewsWithIds.put(R.id.etInputAddrDetail, 10);
        sViewsWithIds.put(R.id.etTaskUserPhone, 11);
        sViewsWithIds.put(R.id.tvDescTip, 12);
        sViewsWithIds.put(R.id.etInputDesc, 13);
        sViewsWithIds.put(R.id.tvDescCount, 14);
        sViewsWithIds.put(R.id.llRoleCheck, 15);
        sViewsWithIds.put(R.id.rvRoleList, 16);
        sViewsWithIds.put(R.id.etInputContactName, 17);
        sViewsWithIds.put(R.id.etInputContactPhone, 18);
        sViewsWithIds.put(R.id.etInputInvitePhone, 19);
        sViewsWithIds.put(R.id.tvInputInvitePhone, 20);
        sViewsWithIds.put(R.id.ivShopIcon, 21);
        sViewsWithIds.put(R.id.ivLicense, 22);
        sViewsWithIds.put(R.id.rvList, 23);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    public FragmentTaskUserAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indexes 0 through 23, the highest being rvList, so raising a slot in
        // sViewsWithIds means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTaskUserAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: btnSubmit comes first and is taken from slot 3,
        // matching R.id.btnSubmit above.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // toolbarBinding is non-null only when slot 1 was filled.
        this.toolbarBinding = bindings[1] != null ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 1 and asks for a first rebind.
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
        // Keeps nothing; every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The same lock as invalidateAll, so a flag set on another thread is not lost between the
        // read and the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
