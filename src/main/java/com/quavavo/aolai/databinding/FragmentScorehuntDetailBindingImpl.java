/*
 * Fills the abstract binding's fields from the fragment_scorehunt_detail view tree and routes taps
 * on two views to the ClickProxy. The constructor maps the tree into a 51-slot array and passes
 * the slots to the parent constructor. It then creates two OnClickListener callbacks with ids 1
 * and 2 and calls invalidateAll, so the first executeBindings pass attaches them. setClick stores
 * the handler and marks the binding dirty, and each tap reaches _internalCallbackOnClick, which
 * picks a ClickProxy method by callback id. mDirtyFlags is the state shared by the setters and
 * executeBindings, and it is read and written only under the instance lock.
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.R;
import com.quavavo.aolai.generated.callback.OnClickListener;

public class FragmentScorehuntDetailBindingImpl extends FragmentScorehuntDetailBinding implements OnClickListener.Listener {

    /**
     * Null here; the toolbar include at slot 3 is reached through its id in sViewsWithIds and
     * wrapped with LayoutToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (the root,
        // switchTeamLeader and tvTeamProtocol) have no entry here and are located by tag during
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.rlSelectAddress, 5);
        sViewsWithIds.put(R.id.tv_address_username, 6);
        sViewsWithIds.put(R.id.tv_address_phone, 7);
        sViewsWithIds.put(R.id.tv_address_address, 8);
        sViewsWithIds.put(R.id.ivRightAddr, 9);
        sViewsWithIds.put(R.id.layoutAddrLine, 10);
        sViewsWithIds.put(R.id.layoutGoodsInfo, 11);
        sViewsWithIds.put(R.id.tvOrderType, 12);
        sViewsWithIds.put(R.id.ivCover, 13);
        sViewsWithIds.put(R.id.rtSumCount, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvDetail, 16);
        sViewsWithIds.put(R.id.tvMoney, 17);
        sViewsWithIds.put(R.id.rtCount, 18);
        sViewsWithIds.put(R.id.layoutShopInfo, 19);
        sViewsWithIds.put(R.id.ivShopCover, 20);
        sViewsWithIds.put(R.id.tvShopName, 21);
        sViewsWithIds.put(R.id.tvShopAddress, 22);
        sViewsWithIds.put(R.id.layoutUserExternal, 23);
        sViewsWithIds.put(R.id.tvInputFavorite, 24);
        sViewsWithIds.put(R.id.tvInputPersonalResource, 25);
        sViewsWithIds.put(R.id.tvInputUserNeeding, 26);
        sViewsWithIds.put(R.id.tvInputIndustry, 27);
        sViewsWithIds.put(R.id.tvInputRemark, 28);
        sViewsWithIds.put(R.id.layoutTeamLeader, 29);
        sViewsWithIds.put(R.id.layoutProtocol, 30);
        sViewsWithIds.put(R.id.cbChooseProtocol, 31);
        sViewsWithIds.put(R.id.layoutOrderMonies, 32);
        sViewsWithIds.put(R.id.tvScore, 33);
        sViewsWithIds.put(R.id.layoutRemark, 34);
        sViewsWithIds.put(R.id.tvRemark, 35);
        sViewsWithIds.put(R.id.layoutParticipateScore, 36);
        sViewsWithIds.put(R.id.tvParticipateScore, 37);
        sViewsWithIds.put(R.id.bottom, 38);
        sViewsWithIds.put(R.id.layoutTeamUsers, 39);
        sViewsWithIds.put(R.id.ivUser1, 40);
        sViewsWithIds.put(R.id.ivUser2, 41);
        sViewsWithIds.put(R.id.ivUser3, 42);
        sViewsWithIds.put(R.id.ivUser4, 43);
        sViewsWithIds.put(R.id.ivUser5, 44);
        sViewsWithIds.put(R.id.ivUser6, 45);
        sViewsWithIds.put(R.id.ivUser7, 46);
        sViewsWithIds.put(R.id.ivUser8, 47);
        sViewsWithIds.put(R.id.ivUser9, 48);
        sViewsWithIds.put(R.id.ivUser10, 49);
        sViewsWithIds.put(R.id.tvSubmitOrder, 50);
    }

    /**
     * Both callbacks are created once in the constructor and attached only on a full rebind; this
     * one carries id 2 and serves tvTeamProtocol.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Carries id 1 and serves switchTeamLeader.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // bit 0 (0x1L): click changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * 51 is the slot count, one more than the highest index in sViewsWithIds (50, tvSubmitOrder).
     */
    public FragmentScorehuntDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers used here must agree with sViewsWithIds. If bindings[3] is null, top stays
     * null instead of wrapping a missing view.
     */
    private FragmentScorehuntDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.CheckBox) bindings[31]
            , (com.sz.baseapp.view.RadioImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.sz.baseapp.view.RadioImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[32]
            , (com.flyco.roundview.RoundLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (com.flyco.roundview.RoundLinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (com.flyco.roundview.RoundLinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (com.flyco.roundview.RoundLinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (android.widget.Switch) bindings[1]
            , bindings[3] != null ? com.quavavo.aolai.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // These tags served only to locate slots 0 to 2 during mapping, so they are cleared once
        // the views are held.
        this.layoutRoot.setTag(null);
        this.switchTeamLeader.setTag(null);
        this.tvTeamProtocol.setTag(null);
        // Stores this binding on the root view, so bind(View) on the same root returns it instead
        // of building a second one.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2 and schedules the first executeBindings, which is the pass that attaches
        // the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping bit 0x1 loses nothing, because executeBindings
                // does no work of its own for that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged, and a value that is not a
        // ClickProxy fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORed rather than assigned, so a pending full rebind (0x2) is not lost when the
            // handler changes before the scheduled pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The callbacks read the new handler at tap time, so this rebind has no listener to
        // attach.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent constructor was given 0 local fields, so no observable field
        // ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit set by setClick while the
            // views are being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment.ClickProxy click = mClick;
        // Listeners are attached only on a full rebind. Because they look up mClick on each tap, a
        // later setClick needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.switchTeamLeader.setOnClickListener(mCallback1);
            this.tvTeamProtocol.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reached for callback id 1 (switchTeamLeader). It reads mClick at tap time and skips the call
     * when no handler is set, so taps before setClick are ignored.
     */
    private final void _internalCallbackOnClickNotify(int sourceId , android.view.View callbackArg_0) {
        // click
        com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.clickNotify();
        }
    }
    /**
     * Reached for callback id 2 (tvTeamProtocol); it calls clickProtocol behind the same null
     * check.
     */
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // click
        com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.clickProtocol();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OnClickListener calls this with the id it was given at creation: 2 goes to clickProtocol
        // and 1 to clickNotify, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClickNotify(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
