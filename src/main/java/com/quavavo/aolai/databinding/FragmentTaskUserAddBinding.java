/*
 * Declares the typed view fields for the user-add task screen and the static ways to obtain one
 * from the fragment_task_user_add layout. Each inflate overload creates a new view tree, and each
 * bind overload wraps a tree that already exists. Both paths go through ViewDataBinding using that
 * layout id, and the result is cast to this type. The constructor only stores views handed to it,
 * so a subclass must find them in the tree first.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quavavo.aolai.R;

/**
 * Abstract so that the concrete binding can supply dirty tracking and the lookup of each view,
 * while callers see only these fields.
 */
public abstract class FragmentTaskUserAddBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView btnSubmit;

    @NonNull
    public final EditText etInputAddrDetail;

    /**
     * Declared as a plain TextView even though its neighbours are EditText fields, so it accepts
     * no typed input through this type.
     */
    @NonNull
    public final TextView etInputArea;

    @NonNull
    public final EditText etInputContactName;

    @NonNull
    public final EditText etInputContactPhone;

    @NonNull
    public final EditText etInputDesc;

    @NonNull
    public final EditText etInputInvitePhone;

    @NonNull
    public final EditText etInputName;

    /**
     * A spinner, not an EditText; read the choice through the spinner's own API.
     */
    @NonNull
    public final MaterialSpinner etInputShopType;

    @NonNull
    public final EditText etTaskUserPhone;

    @NonNull
    public final ImageView ivLicense;

    @NonNull
    public final ImageView ivShopIcon;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llRoleCheck;

    @NonNull
    public final LinearLayout llytAddr;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvRoleList;

    @NonNull
    public final TextView tvDescCount;

    @NonNull
    public final TextView tvDescTip;

    @NonNull
    public final TextView tvInputInvitePhone;

    @NonNull
    public final TextView tvShopNameTip;

    /**
     * Parameters run in alphabetical order of field name, and a subclass must pass views in
     * exactly this order or a field gets the wrong view.
     */
    protected FragmentTaskUserAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundTextView btnSubmit
        , EditText etInputAddrDetail
        , TextView etInputArea
        , EditText etInputContactName
        , EditText etInputContactPhone
        , EditText etInputDesc
        , EditText etInputInvitePhone
        , EditText etInputName
        , MaterialSpinner etInputShopType
        , EditText etTaskUserPhone
        , ImageView ivLicense
        , ImageView ivShopIcon
        , LinearLayout layoutBottom
        , LinearLayout ll
        , LinearLayout llRoleCheck
        , LinearLayout llytAddr
        , RecyclerView rvList
        , RecyclerView rvRoleList
        , TextView tvDescCount
        , TextView tvDescTip
        , TextView tvInputInvitePhone
        , TextView tvShopNameTip
    ) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInputAddrDetail = etInputAddrDetail;
        this.etInputArea = etInputArea;
        this.etInputContactName = etInputContactName;
        this.etInputContactPhone = etInputContactPhone;
        this.etInputDesc = etInputDesc;
        this.etInputInvitePhone = etInputInvitePhone;
        this.etInputName = etInputName;
        this.etInputShopType = etInputShopType;
        this.etTaskUserPhone = etTaskUserPhone;
        this.ivLicense = ivLicense;
        this.ivShopIcon = ivShopIcon;
        this.layoutBottom = layoutBottom;
        this.ll = ll;
        this.llRoleCheck = llRoleCheck;
        this.llytAddr = llytAddr;
        this.rvList = rvList;
        this.rvRoleList = rvRoleList;
        this.tvDescCount = tvDescCount;
        this.tvDescTip = tvDescTip;
        this.tvInputInvitePhone = tvInputInvitePhone;
        this.tvShopNameTip = tvShopNameTip;
    }

    /**
     * Uses the default binding component and, when attachToRoot is true, adds the new tree to
     * root.
     */
    @NonNull
    public static FragmentTaskUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentTaskUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if fragment_task_user_add maps to a subclass of this type.
        return ((FragmentTaskUserAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_user_add, root, attachToRoot, bindingComponent));
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentTaskUserAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentTaskUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the tree is never attached and gets no parent layout
        // parameters.
        return ((FragmentTaskUserAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_user_add, null, false, bindingComponent));
    }


    /**
     * view must be the root of a tree inflated from fragment_task_user_add.
     */
    public static FragmentTaskUserAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskUserAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding check the view's tree against this layout before it
        // builds the binding.
        return (FragmentTaskUserAddBinding)bind(bindingComponent, view, R.layout.fragment_task_user_add);
    }
}
