/*
 * Exposes typed handles for the teamwork detail layout, along with one bindable click-handler
 * property and the static inflate and bind entry points. A concrete subclass locates the views and
 * passes them to the constructor, which stores each in a public final field. The toolbar arrives
 * as its own nested binding in top, not as a raw view. Callers supply a ClickProxy through
 * setClick, and getClick reads it back from the shared mClick field.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;
import com.sz.baseapp.view.RadioImageView;
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment;

/**
 * Abstract: dirty tracking, setVariable and the storing done by setClick belong to the concrete
 * subclass.
 */
public abstract class FragmentTeamworkDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final CheckBox cbChooseProtocol;

    /**
     * Typed as RadioImageView, the same custom view used for ivShopCover.
     */
    @NonNull
    public final RadioImageView ivCover;

    @NonNull
    public final ImageView ivRightAddr;

    @NonNull
    public final RadioImageView ivShopCover;

    /**
     * Five separate avatar slots, ivUser1 to ivUser5, rather than a list, so showing more users
     * would need more fields.
     */
    @NonNull
    public final ImageView ivUser1;

    @NonNull
    public final ImageView ivUser2;

    @NonNull
    public final ImageView ivUser3;

    @NonNull
    public final ImageView ivUser4;

    @NonNull
    public final ImageView ivUser5;

    @NonNull
    public final ScrollView layoutContent;

    @NonNull
    public final LinearLayout layoutProtocol;

    @NonNull
    public final RoundLinearLayout layoutScore;

    @NonNull
    public final RoundLinearLayout layoutShopInfo;

    @NonNull
    public final RoundLinearLayout layoutTeamLeader;

    @NonNull
    public final RoundLinearLayout layoutTeamUsers;

    @NonNull
    public final RoundLinearLayout layoutUserExternal;

    @NonNull
    public final RelativeLayout rlSelectAddress;

    @NonNull
    public final RoundTextView rtCount;

    @NonNull
    public final RoundTextView rtSumCount;

    /**
     * A platform Switch; its checked state is read directly from this field.
     */
    @NonNull
    public final Switch switchTeamLeader;

    /**
     * Holds the included toolbar as a nested binding, so its views are reached through top rather
     * than through fields here.
     */
    @NonNull
    public final LayoutToolbarBinding top;

    @NonNull
    public final TextView tvAddressAddress;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvAddressUsername;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final EditText tvInputFavorite;

    @NonNull
    public final EditText tvInputIndustry;

    @NonNull
    public final EditText tvInputPersonalResource;

    @NonNull
    public final EditText tvInputRemark;

    @NonNull
    public final EditText tvInputUserNeeding;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPayScore;

    @NonNull
    public final TextView tvPayTip;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final RoundTextView tvSubmitOrder;

    @NonNull
    public final TextView tvTeamProtocol;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order of field name. Because top is a binding, the subclass
     * must wrap the toolbar view before passing it in.
     */
    protected FragmentTeamworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom
        , CheckBox cbChooseProtocol
        , RadioImageView ivCover
        , ImageView ivRightAddr
        , RadioImageView ivShopCover
        , ImageView ivUser1
        , ImageView ivUser2
        , ImageView ivUser3
        , ImageView ivUser4
        , ImageView ivUser5
        , ScrollView layoutContent
        , LinearLayout layoutProtocol
        , RoundLinearLayout layoutScore
        , RoundLinearLayout layoutShopInfo
        , RoundLinearLayout layoutTeamLeader
        , RoundLinearLayout layoutTeamUsers
        , RoundLinearLayout layoutUserExternal
        , RelativeLayout rlSelectAddress
        , RoundTextView rtCount
        , RoundTextView rtSumCount
        , Switch switchTeamLeader
        , LayoutToolbarBinding top
        , TextView tvAddressAddress
        , TextView tvAddressPhone
        , TextView tvAddressUsername
        , TextView tvDetail
        , EditText tvInputFavorite
        , EditText tvInputIndustry
        , EditText tvInputPersonalResource
        , EditText tvInputRemark
        , EditText tvInputUserNeeding
        , TextView tvMoney
        , TextView tvOrderType
        , TextView tvPayScore
        , TextView tvPayTip
        , TextView tvScore
        , TextView tvShopAddress
        , TextView tvShopName
        , RoundTextView tvSubmitOrder
        , TextView tvTeamProtocol
        , TextView tvTitle
    ) {
        // _localFieldCount fixes how many observable fields the base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cbChooseProtocol = cbChooseProtocol;
        this.ivCover = ivCover;
        this.ivRightAddr = ivRightAddr;
        this.ivShopCover = ivShopCover;
        this.ivUser1 = ivUser1;
        this.ivUser2 = ivUser2;
        this.ivUser3 = ivUser3;
        this.ivUser4 = ivUser4;
        this.ivUser5 = ivUser5;
        this.layoutContent = layoutContent;
        this.layoutProtocol = layoutProtocol;
        this.layoutScore = layoutScore;
        this.layoutShopInfo = layoutShopInfo;
        this.layoutTeamLeader = layoutTeamLeader;
        this.layoutTeamUsers = layoutTeamUsers;
        this.layoutUserExternal = layoutUserExternal;
        this.rlSelectAddress = rlSelectAddress;
        this.rtCount = rtCount;
        this.rtSumCount = rtSumCount;
        this.switchTeamLeader = switchTeamLeader;
        this.top = top;
        this.tvAddressAddress = tvAddressAddress;
        this.tvAddressPhone = tvAddressPhone;
        this.tvAddressUsername = tvAddressUsername;
        this.tvDetail = tvDetail;
        this.tvInputFavorite = tvInputFavorite;
        this.tvInputIndustry = tvInputIndustry;
        this.tvInputPersonalResource = tvInputPersonalResource;
        this.tvInputRemark = tvInputRemark;
        this.tvInputUserNeeding = tvInputUserNeeding;
        this.tvMoney = tvMoney;
        this.tvOrderType = tvOrderType;
        this.tvPayScore = tvPayScore;
        this.tvPayTip = tvPayTip;
        this.tvScore = tvScore;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvSubmitOrder = tvSubmitOrder;
        this.tvTeamProtocol = tvTeamProtocol;
        this.tvTitle = tvTitle;
    }

    /**
     * The only variable this type declares; the subclass implements how the value reaches mClick.
     */
    public abstract void setClick(@Nullable TeamworkDetailFragment.ClickProxy Click);

    /**
     * Returns the current mClick without copying, which is null until setClick has stored a value.
     */
    @Nullable
    public TeamworkDetailFragment.ClickProxy getClick() {
        return mClick;
    }

    @Bindable
    protected TeamworkDetailFragment.ClickProxy mClick;

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static FragmentTeamworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if fragment_teamwork_detail maps to a subclass of this type.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentTeamworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentTeamworkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teamwork_detail, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentTeamworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentTeamworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the tree is returned unattached and without parent layout
        // parameters.
        return ((FragmentTeamworkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teamwork_detail, null, false, bindingComponent));
    }


    /**
     * view must be the root of a tree inflated from fragment_teamwork_detail.
     */
    public static FragmentTeamworkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeamworkDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding match the view to this layout before it
        // builds the binding.
        return (FragmentTeamworkDetailBinding)bind(bindingComponent, view, R.layout.fragment_teamwork_detail);
    }
}
