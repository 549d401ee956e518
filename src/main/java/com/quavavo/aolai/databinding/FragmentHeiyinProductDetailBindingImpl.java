/*
 * Connects the product detail layout to the fields of its superclass. The static table gives each
 * view id a slot, mapBindings walks the inflated tree and fills a 52-slot array, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables and no
 * expressions, so after construction the only state is mDirtyFlags. invalidateAll sets it and
 * schedules a rebind, executeBindings only clears it, and hasPendingBindings reads it. Each access
 * to the flag holds the lock on this binding.
 */
package com.quavavo.aolai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavo.aolai.R;

public class FragmentHeiyinProductDetailBindingImpl extends FragmentHeiyinProductDetailBinding {

    /**
     * No included sub-layouts take part, so mapBindings gets null for them and every slot comes
     * from this layout's own tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 51. A view whose id is absent from this table gets no slot and no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slDetail, 1);
        sViewsWithIds.put(R.id.goods_banner, 2);
        sViewsWithIds.put(R.id.tv_banner_num, 3);
        sViewsWithIds.put(R.id.tvBagMoney, 4);
        sViewsWithIds.put(R.id.tvScorePrice, 5);
        sViewsWithIds.put(R.id.tvShoppingScore, 6);
        sViewsWithIds.put(R.id.tv_lease_price, 7);
        sViewsWithIds.put(R.id.tv_original_price, 8);
        sViewsWithIds.put(R.id.ivIdentifyUse, 9);
        sViewsWithIds.put(R.id.ivCollection, 10);
        sViewsWithIds.put(R.id.tvBagName, 11);
        sViewsWithIds.put(R.id.tvBagDesc, 12);
        sViewsWithIds.put(R.id.llScoreAndCommission, 13);
        sViewsWithIds.put(R.id.tvScoreIncome, 14);
        sViewsWithIds.put(R.id.tvCommission, 15);
        sViewsWithIds.put(R.id.tvDiscountAndShare, 16);
        sViewsWithIds.put(R.id.llCountdown, 17);
        sViewsWithIds.put(R.id.tvCountdown, 18);
        sViewsWithIds.put(R.id.flyt_tag, 19);
        sViewsWithIds.put(R.id.xuanze, 20);
        sViewsWithIds.put(R.id.tvOptions, 21);
        sViewsWithIds.put(R.id.tvSpecifications, 22);
        sViewsWithIds.put(R.id.color, 23);
        sViewsWithIds.put(R.id.colorid, 24);
        sViewsWithIds.put(R.id.ivDetailMore, 25);
        sViewsWithIds.put(R.id.tvServices, 26);
        sViewsWithIds.put(R.id.tvOrderAbout, 27);
        sViewsWithIds.put(R.id.rlShopInfo, 28);
        sViewsWithIds.put(R.id.tvShopInfoTitle, 29);
        sViewsWithIds.put(R.id.tvShopName, 30);
        sViewsWithIds.put(R.id.rlAfterSales, 31);
        sViewsWithIds.put(R.id.tvAfterSalesTitle, 32);
        sViewsWithIds.put(R.id.tvAfterSalesContent, 33);
        sViewsWithIds.put(R.id.llSkuContent, 34);
        sViewsWithIds.put(R.id.rlSkuContent, 35);
        sViewsWithIds.put(R.id.wvDetail, 36);
        sViewsWithIds.put(R.id.rlTitle, 37);
        sViewsWithIds.put(R.id.ivBack, 38);
        sViewsWithIds.put(R.id.ivCart, 39);
        sViewsWithIds.put(R.id.ivShare, 40);
        sViewsWithIds.put(R.id.ivDetailsUp, 41);
        sViewsWithIds.put(R.id.layoutBottomAction, 42);
        sViewsWithIds.put(R.id.llShare, 43);
        sViewsWithIds.put(R.id.llCustomerService, 44);
        sViewsWithIds.put(R.id.ivCustomerService, 45);
        sViewsWithIds.put(R.id.flCart, 46);
        sViewsWithIds.put(R.id.tvCartNum, 47);
        // For example, add_cart lands in slot 48, and the constructor passes bindings[48] to the
        // superclass as its first view argument.
        sViewsWithIds.put(R.id.add_cart, 48);
        sViewsWithIds.put(R.id.tvbuyimmediately, 49);
        sViewsWithIds.put(R.id.tv_lease, 50);
        sViewsWithIds.put(R.id.tvApplyUse, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This is the public entry point. mapBindings must finish before the private constructor runs,
     * because that constructor reads its results. The size 52 is the 51 mapped ids plus the root
     * in slot 0.
     */
    public FragmentHeiyinProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not in slot order, so slot numbers and
     * argument positions differ. Each cast throws ClassCastException if the inflated view is not
     * of the named type. A slot whose view was not found stays null.
     */
    private FragmentHeiyinProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[46]
            , (com.sz.baseapp.view.tag.FlowTagLayout) bindings[19]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapping is done, and setRootTag
        // then stores this binding on the root so the binding can be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point. This call
        // narrows the flag to bit 0 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks bit 0 dirty under the lock, then requestRebind schedules executeBindings for later
     * instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from an invalidateAll call until the next executeBindings sets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted, the value is dropped and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no binding expressions to evaluate, so a pass writes nothing to any view. It only
     * resets mDirtyFlags to 0, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The local field count passed to the superclass is 0, so nothing is observed. Returning false
     * means a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
