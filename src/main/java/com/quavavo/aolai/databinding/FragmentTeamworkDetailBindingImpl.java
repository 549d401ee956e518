// Stands in for the class the data-binding compiler generates from res/layout/fragment_teamwork_detail.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/fragment_teamwork_detail.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Ties the views of the teamwork detail layout to the fields of FragmentTeamworkDetailBinding, and
 * routes clicks on the team-leader switch and the protocol text to a ClickProxy set through
 * setClick. mapBindings fills a 42-slot array: slot 0 is the root, slots 1 and 2 are the two
 * clickable views, and slots 3 to 41 come from sViewsWithIds. Slot 3 is an included toolbar
 * wrapped in its own LayoutToolbarBinding. Two OnClickListener objects, built once in the
 * constructor with source ids 1 and 2, call back into _internalCallbackOnClick, which reads mClick
 * at click time. In mDirtyFlags, bit 0x1 marks a new click variable and bit 0x2 a full rebind, and
 * only 0x2 makes executeBindings attach the listeners.
 */
@SuppressWarnings("unchecked")
public class FragmentTeamworkDetailBindingImpl extends FragmentTeamworkDetailBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 have no entry here, yet the constructor calls setTag on both views without
        // a null check, so mapBindings has to place those views anyway. Slot 41 is the highest,
        // which is why the array holds 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.cbChooseProtocol, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.ivRightAddr, 7);
        sViewsWithIds.put(R.id.ivShopCover, 8);
        sViewsWithIds.put(R.id.ivUser1, 9);
        sViewsWithIds.put(R.id.ivUser2, 10);
        sViewsWithIds.put(R.id.ivUser3, 11);
        sViewsWithIds.put(R.id.ivUser4, 12);
        sViewsWithIds.put(R.id.ivUser5, 13);
        sViewsWithIds.put(R.id.layoutProtocol, 14);
        sViewsWithIds.put(R.id.layoutScore, 15);
        sViewsWithIds.put(R.id.layoutShopInfo, 16);
        sViewsWithIds.put(R.id.layoutTeamLeader, 17);
        sViewsWithIds.put(R.id.layoutTeamUsers, 18);
        sViewsWithIds.put(R.id.layoutUserExternal, 19);
        sViewsWithIds.put(R.id.rlSelectAddress, 20);
        sViewsWithIds.put(R.id.rtCount, 21);
        sViewsWithIds.put(R.id.rtSumCount, 22);
        sViewsWithIds.put(R.id.tvAddressAddress, 23);
        sViewsWithIds.put(R.id.tvAddressPhone, 24);
        sViewsWithIds.put(R.id.tvAddressUsername, 25);
        sViewsWithIds.put(R.id.tvDetail, 26);
        sViewsWithIds.put(R.id.tvInputFavorite, 27);
        sViewsWithIds.put(R.id.tvInputIndustry, 28);
        sViewsWithIds.put(R.id.tvInputPersonalResource, 29);
        sViewsWithIds.put(R.id.tvInputRemark, 30);
        sViewsWithIds.put(R.id.tvInputUserNeeding, 31);
        sViewsWithIds.put(R.id.tvMoney, 32);
        sViewsWithIds.put(R.id.tvOrderType, 33);
        sViewsWithIds.put(R.id.tvPayScore, 34);
        sViewsWithIds.put(R.id.tvPayTip, 35);
        sViewsWithIds.put(R.id.tvScore, 36);
        sViewsWithIds.put(R.id.tvShopAddress, 37);
        sViewsWithIds.put(R.id.tvShopName, 38);
        sViewsWithIds.put(R.id.tvSubmitOrder, 39);
        sViewsWithIds.put(R.id.tvTitle, 40);
        sViewsWithIds.put(R.id.bottom, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This is the listener for source id 2, the protocol text; mCallback1 carries id 1 for the
     * switch. Both are final and reused, so a new ClickProxy needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTeamworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentTeamworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 3 is empty, the toolbar binding passed up is null; every other slot is cast
        // straight to its parameter type, in the superclass's declared order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.CheckBox) bindings[5]
            , (com.sz.baseapp.view.RadioImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.sz.baseapp.view.RadioImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundLinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[16]
            , (com.flyco.roundview.RoundLinearLayout) bindings[17]
            , (com.flyco.roundview.RoundLinearLayout) bindings[18]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[22]
            , (android.widget.Switch) bindings[1]
            , (bindings[3] != null) ? LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.flyco.roundview.RoundTextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchTeamLeader.setTag(null);
        this.tvTeamProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels that _internalCallbackOnClick switches on, so
        // changing one means changing the other.
        mCallback2 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags rather than OR-ing them drops a pending 0x1; the 0x2 pass
                // attaches both listeners, which is the only work executeBindings does.
                mDirtyFlags = 0x2L;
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
        // 1 is taken as the click variable's id, and any other id is refused with false. A
        // non-null variable of another type fails the cast with ClassCastException, while null
        // passes and clears the proxy.
        if (1 == variableId) {
            setClick((com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is raised, and executeBindings does nothing for it, so the switch and
            // text keep their listeners. They use the new proxy because they read mClick on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are told first, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the lock with invalidateAll and setClick, so a flag raised
        // during a rebind survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment.ClickProxy click = mClick;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.switchTeamLeader.setOnClickListener(mCallback1);
            // With the constructor's 0x2, the first pass attaches both listeners; a later setClick
            // leaves only 0x1, so this block is skipped and the existing listeners stay in place.
            this.tvTeamProtocol.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor; an id other than 1 or 2
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no proxy set, the click is dropped. The null test runs on the local copy,
                // so it still holds if setClick changes mClick in the meantime.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickNotify();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickProtocol();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
