/*
 * Declares the product-detail screen's widget references, one public final field per view the code
 * uses, and static factories for the fragment_heiyin_product_detail layout. A concrete subclass
 * finds the views and hands them to the protected constructor, which stores each one once; callers
 * then read the fields directly. The non-deprecated inflate and bind methods supply the default
 * binding component and delegate to the deprecated overloads. Those call inflateInternal or the
 * base class bind and return the result as this type.
 */
package com.quavavo.aolai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: instances come from a subclass obtained through the factories below, not from direct
 * construction.
 */
public abstract class FragmentHeiyinProductDetailBinding extends ViewDataBinding {

    /**
     * Every field below is non-null and final, so the subclass must supply a view for each one and
     * none can be swapped after construction.
     */
    @NonNull
    public final android.widget.TextView addCart;
    @NonNull
    public final android.widget.TextView color;
    @NonNull
    public final android.widget.TextView colorid;
    @NonNull
    public final android.widget.FrameLayout flCart;
    /**
     * A tag-flow container from the app's base view library, not a stock Android widget.
     */
    @NonNull
    public final com.sz.baseapp.view.tag.FlowTagLayout flytTag;
    /**
     * Banner widget from the com.youth.banner library.
     */
    @NonNull
    public final com.youth.banner.Banner goodsBanner;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCart;
    @NonNull
    public final android.widget.ImageView ivCollection;
    @NonNull
    public final android.widget.ImageView ivCustomerService;
    @NonNull
    public final android.widget.ImageView ivDetailMore;
    @NonNull
    public final android.widget.ImageView ivDetailsUp;
    /**
     * Declared as a TextView despite its iv prefix, so code that uses it must not cast it to
     * ImageView.
     */
    @NonNull
    public final android.widget.TextView ivIdentifyUse;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout layoutBottomAction;
    @NonNull
    public final android.widget.LinearLayout llCountdown;
    @NonNull
    public final android.widget.LinearLayout llCustomerService;
    @NonNull
    public final android.widget.LinearLayout llScoreAndCommission;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llSkuContent;
    @NonNull
    public final android.widget.RelativeLayout rlAfterSales;
    @NonNull
    public final android.widget.RelativeLayout rlShopInfo;
    /**
     * A RecyclerView despite its rl prefix, unlike rlAfterSales, rlShopInfo and rlTitle, which are
     * RelativeLayouts.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlSkuContent;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    /**
     * A NestedScrollView, which lets nested scrolling children such as the RecyclerViews declared
     * here scroll together with the page.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView slDetail;
    @NonNull
    public final android.widget.TextView tvAfterSalesContent;
    @NonNull
    public final android.widget.TextView tvAfterSalesTitle;
    @NonNull
    public final android.widget.TextView tvApplyUse;
    @NonNull
    public final android.widget.TextView tvBagDesc;
    @NonNull
    public final android.widget.TextView tvBagMoney;
    @NonNull
    public final android.widget.TextView tvBagName;
    @NonNull
    public final android.widget.TextView tvBannerNum;
    @NonNull
    public final android.widget.TextView tvCartNum;
    @NonNull
    public final android.widget.TextView tvCommission;
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvDiscountAndShare;
    @NonNull
    public final android.widget.TextView tvLease;
    @NonNull
    public final android.widget.TextView tvLeasePrice;
    @NonNull
    public final android.widget.TextView tvOptions;
    @NonNull
    public final android.widget.TextView tvOrderAbout;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvScoreIncome;
    @NonNull
    public final android.widget.TextView tvScorePrice;
    @NonNull
    public final android.widget.TextView tvServices;
    @NonNull
    public final android.widget.TextView tvShopInfoTitle;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvShoppingScore;
    @NonNull
    public final android.widget.TextView tvSpecifications;
    @NonNull
    public final android.widget.TextView tvbuyimmediately;
    /**
     * A RecyclerView despite its wv prefix.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wvDetail;
    @NonNull
    public final android.widget.RelativeLayout xuanze;

    /**
     * The parameters come in the same order as the fields, and the subclass passes its views by
     * position. Adding or reordering a parameter must be mirrored there, or views end up in the
     * wrong fields or fail their casts.
     */
    protected FragmentHeiyinProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addCart
        , android.widget.TextView color
        , android.widget.TextView colorid
        , android.widget.FrameLayout flCart
        , com.sz.baseapp.view.tag.FlowTagLayout flytTag
        , com.youth.banner.Banner goodsBanner
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCart
        , android.widget.ImageView ivCollection
        , android.widget.ImageView ivCustomerService
        , android.widget.ImageView ivDetailMore
        , android.widget.ImageView ivDetailsUp
        , android.widget.TextView ivIdentifyUse
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout layoutBottomAction
        , android.widget.LinearLayout llCountdown
        , android.widget.LinearLayout llCustomerService
        , android.widget.LinearLayout llScoreAndCommission
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llSkuContent
        , android.widget.RelativeLayout rlAfterSales
        , android.widget.RelativeLayout rlShopInfo
        , androidx.recyclerview.widget.RecyclerView rlSkuContent
        , android.widget.RelativeLayout rlTitle
        , androidx.core.widget.NestedScrollView slDetail
        , android.widget.TextView tvAfterSalesContent
        , android.widget.TextView tvAfterSalesTitle
        , android.widget.TextView tvApplyUse
        , android.widget.TextView tvBagDesc
        , android.widget.TextView tvBagMoney
        , android.widget.TextView tvBagName
        , android.widget.TextView tvBannerNum
        , android.widget.TextView tvCartNum
        , android.widget.TextView tvCommission
        , android.widget.TextView tvCountdown
        , android.widget.TextView tvDiscountAndShare
        , android.widget.TextView tvLease
        , android.widget.TextView tvLeasePrice
        , android.widget.TextView tvOptions
        , android.widget.TextView tvOrderAbout
        , android.widget.TextView tvOriginalPrice
        , android.widget.TextView tvScoreIncome
        , android.widget.TextView tvScorePrice
        , android.widget.TextView tvServices
        , android.widget.TextView tvShopInfoTitle
        , android.widget.TextView tvShopName
        , android.widget.TextView tvShoppingScore
        , android.widget.TextView tvSpecifications
        , android.widget.TextView tvbuyimmediately
        , androidx.recyclerview.widget.RecyclerView wvDetail
        , android.widget.RelativeLayout xuanze
    ) {
        // The local field count tells the base class how many observable fields this binding may
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the reference as given; the class keeps no other state of its
        // own.
        this.addCart = addCart;
        this.color = color;
        this.colorid = colorid;
        this.flCart = flCart;
        this.flytTag = flytTag;
        this.goodsBanner = goodsBanner;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivCollection = ivCollection;
        this.ivCustomerService = ivCustomerService;
        this.ivDetailMore = ivDetailMore;
        this.ivDetailsUp = ivDetailsUp;
        this.ivIdentifyUse = ivIdentifyUse;
        this.ivShare = ivShare;
        this.layoutBottomAction = layoutBottomAction;
        this.llCountdown = llCountdown;
        this.llCustomerService = llCustomerService;
        this.llScoreAndCommission = llScoreAndCommission;
        this.llShare = llShare;
        this.llSkuContent = llSkuContent;
        this.rlAfterSales = rlAfterSales;
        this.rlShopInfo = rlShopInfo;
        this.rlSkuContent = rlSkuContent;
        this.rlTitle = rlTitle;
        this.slDetail = slDetail;
        this.tvAfterSalesContent = tvAfterSalesContent;
        this.tvAfterSalesTitle = tvAfterSalesTitle;
        this.tvApplyUse = tvApplyUse;
        this.tvBagDesc = tvBagDesc;
        this.tvBagMoney = tvBagMoney;
        this.tvBagName = tvBagName;
        this.tvBannerNum = tvBannerNum;
        this.tvCartNum = tvCartNum;
        this.tvCommission = tvCommission;
        this.tvCountdown = tvCountdown;
        this.tvDiscountAndShare = tvDiscountAndShare;
        this.tvLease = tvLease;
        this.tvLeasePrice = tvLeasePrice;
        this.tvOptions = tvOptions;
        this.tvOrderAbout = tvOrderAbout;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvScoreIncome = tvScoreIncome;
        this.tvScorePrice = tvScorePrice;
        this.tvServices = tvServices;
        this.tvShopInfoTitle = tvShopInfoTitle;
        this.tvShopName = tvShopName;
        this.tvShoppingScore = tvShoppingScore;
        this.tvSpecifications = tvSpecifications;
        this.tvbuyimmediately = tvbuyimmediately;
        this.wvDetail = wvDetail;
        this.xuanze = xuanze;
    }

    @NonNull
    public static FragmentHeiyinProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeiyinProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view and without attaching, matching the null and false passed
        // by the overload it reaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHeiyinProductDetailBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from fragment_heiyin_product_detail instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeiyinProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding that the library creates for that layout.
        return ViewDataBinding.<FragmentHeiyinProductDetailBinding>inflateInternal(inflater, com.quavavo.aolai.R.layout.fragment_heiyin_product_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHeiyinProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument overload with no parent and attachToRoot false, so the
        // caller must add the returned root view itself.
        return ViewDataBinding.<FragmentHeiyinProductDetailBinding>inflateInternal(inflater, com.quavavo.aolai.R.layout.fragment_heiyin_product_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHeiyinProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // fragment_heiyin_product_detail.
        return (FragmentHeiyinProductDetailBinding)bind(component, view, com.quavavo.aolai.R.layout.fragment_heiyin_product_detail);
    }
}
