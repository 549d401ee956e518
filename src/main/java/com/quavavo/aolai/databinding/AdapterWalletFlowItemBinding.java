/*
 * Declares the typed view fields of the adapter_wallet_flow_item data-binding layout and the
 * static factories that create a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and that call
 * builds the concrete subclass. The class is abstract, and its fields are set only through the
 * protected constructor that the subclass calls. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavavo.aolai.R;

/**
* Created from layout/adapter_wallet_flow_item
*/
public abstract class AdapterWalletFlowItemBinding extends ViewDataBinding  {
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RoundTextView tvTag;

    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks; it is
     * forwarded unchanged to ViewDataBinding.
     */
    protected AdapterWalletFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBalance
        , TextView tvMoney
        , TextView tvName
        , RoundTextView tvTag
        , TextView tvTime
    ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.tvBalance = tvBalance;
                this.tvMoney = tvMoney;
                this.tvName = tvName;
                this.tvTag = tvTag;
                this.tvTime = tvTime;
    }

    /**
     * Unlike the four-argument form, root is marked non-null here.
     */
    @NonNull
    public static AdapterWalletFlowItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWalletFlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, while the layout id tells inflateInternal which
        // binding class to construct.
        return ViewDataBinding.<AdapterWalletFlowItemBinding>inflateInternal(inflater, R.layout.adapter_wallet_flow_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterWalletFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWalletFlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterWalletFlowItemBinding>inflateInternal(inflater, R.layout.adapter_wallet_flow_item, null, false, component);
    }
    public static AdapterWalletFlowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterWalletFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from adapter_wallet_flow_item, because
        // ViewDataBinding.bind uses the layout id to pick the binding class.
        return (AdapterWalletFlowItemBinding)bind(component, view, R.layout.adapter_wallet_flow_item);
    }
}
