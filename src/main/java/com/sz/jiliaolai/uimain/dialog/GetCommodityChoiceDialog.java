/*
 * Shows a bottom-sheet dialog for picking one SKU of a product and confirming it. showdiaol
 * inflates the sheet, shows it, then fills the price rows through updatePriceDisplay and the SKU
 * tags through initDataremen. The dialog, its views, the selected SKU and its index all live in
 * static fields that these methods share, so each call replaces the previous sheet's state. A tag
 * tap changes the selection and the prices. The confirm button hands the selection to skuListener
 * and, in order mode, opens the order screen.
 */
package com.sz.jiliaolai.uimain.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavavo.aolai.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sz.baseapp.base.ContainerActivity;
import com.sz.baseapp.util.GlideUtils;
import com.sz.baseapp.util.ToastUtils;
import com.sz.baseapp.util.UiUtils;
import com.sz.baseapp.view.RoundImageView;
import com.sz.baseapp.view.tag.FlowTagLayout;
import com.sz.jiliaolai.mock.JsonUtil;
import com.sz.jiliaolai.uimain.adapter.ProductColorTagAdapter;
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductOrderFragment;
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product;
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku;

import java.util.ArrayList;
import java.util.List;

public class GetCommodityChoiceDialog {
    private static Dialog bgSetDialog;
    /**
     * Position of the selected SKU in the product's SKU list. The image preview opens at this
     * position.
     */
    private static int mIndex;

    /**
     * Callback that receives the SKU the user confirmed.
     */
    public interface IdLayoutColor{
        public void onIDLayout(ShopProductSku shopProductSku);
    }

    private static IdLayoutColor skuListener;
    public static void setSkuListener(IdLayoutColor skuListener) {
        GetCommodityChoiceDialog.skuListener = skuListener;
    }

    /**
     * Returns the sheet from the latest showdiaol call, or null if none has been built.
     */
    public static Dialog getBgSetDialog() {
        return bgSetDialog;
    }

    private static Context context;

    private static RoundImageView ivGoods_img;
    private static ImageView ivClose;
    private static View layoutRoot;
    private static TextView tvBagMoney, tvScorePrice, tvShoppingScore, ivIdentify, tvChooseColor, baocun, tvMoney;
    /**
     * Current selection, seeded from product.getSelectSku() on each show and replaced on valid tag
     * taps; null means nothing chosen yet.
     */
    private static ShopProductSku mSelectSku;
    private static FlowTagLayout tagColor;

    /**
     * When isOrder is true, a confirmed choice is also written into product and the order screen
     * is opened with the product as JSON.
     */
    public static void showdiaol(Activity activity, Product product, boolean isOrder) {
        List<ShopProductSku> shopProductSkus = product.getShopProductSkus();
        mSelectSku = product.getSelectSku();

        bgSetDialog = new Dialog(activity, R.style.BottomDialogStyle);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_goods_detail_dialog, null);
        ivGoods_img = (RoundImageView) inflate.findViewById(R.id.ivGoods_img);
        layoutRoot = inflate.findViewById(R.id.layoutRoot);
        tvBagMoney = (TextView) inflate.findViewById(R.id.tvBagMoney);
        tvScorePrice = (TextView) inflate.findViewById(R.id.tvScorePrice);
        tvShoppingScore = (TextView) inflate.findViewById(R.id.tvShoppingScore);
        tvMoney = (TextView) inflate.findViewById(R.id.tv_lease_price);
        // Strike-through styling marks this view as the original price beside the current one.
        tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ivIdentify = (TextView) inflate.findViewById(R.id.ivIdentify);
        tvChooseColor = (TextView) inflate.findViewById(R.id.tvChooseColor);
        tagColor = (FlowTagLayout) inflate.findViewById(R.id.tagColor);
        baocun = (TextView) inflate.findViewById(R.id.baocun);
        ivClose = (ImageView) inflate.findViewById(R.id.ivClose);

        bgSetDialog.setContentView(inflate);
        Window window = bgSetDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置dialog在底部
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        //返回屏幕的宽度，以像素为单位
        int width = windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();

        //这里设置了dialog的宽度以及纵向的偏移量。
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the sheet span the full screen width.
        params.width = width;
        params.y = 0;
        window.setAttributes(params);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
            }
        });

        bgSetDialog.show();
        // The dialog is already shown here, so a product without SKUs gets a sheet with no prices,
        // tags or click handlers other than the close button.
        if (shopProductSkus == null || shopProductSkus.size() == 0) {
            return;
        }
        if (mSelectSku != null) {
            tvChooseColor.setText(mSelectSku.getShowName());
            GlideUtils.loadNoError(activity, ivGoods_img, mSelectSku.getShowImage());
            product.setMoney(product.getMoney());

        } else {
            GlideUtils.loadNoError(activity, ivGoods_img, product.getImage());
        }
        // With no selection yet, this shows the first SKU's prices.
        updatePriceDisplay(product);
        initDataremen(activity,product);


        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the list check here so that a product without SKUs gets a stock warning
                // instead of a callback.
                if (product.getShopProductSkus() == null || product.getShopProductSkus().size() == 0) {
                    ToastUtils.showToast(activity, "库存不足");
                    return;
                }
                if (mSelectSku == null) {
                    ToastUtils.showToast(activity, "请选择颜色");
                    return;
                }
                // skuListener is called without a null check, so setSkuListener must run before
                // the user can confirm.
                skuListener.onIDLayout(mSelectSku);
                bgSetDialog.dismiss();
                if (isOrder){
                    product.setSelectSku(mSelectSku);
                    // These writes come before serialization, so the JSON carries the chosen SKU,
                    // its price and a count of 1.
                    product.setMoney(mSelectSku.getMoney());
                    mSelectSku.setCount(1);
                    Bundle bundle=new Bundle();
                    bundle.putString("productSku", JsonUtil.object2json(product));
                    ContainerActivity.gotoFragment(activity, ProductOrderFragment.class,bundle);
                }
            }
        });
        // Builds the preview from every SKU's image in list order, so mIndex (an index into that
        // same list) opens on the selected SKU's image.
        ivGoods_img.setOnClickListener(view -> {
            List<LocalMedia> listLocal = new ArrayList<>();
            for (ShopProductSku skuImg:product.getShopProductSkus()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setAndroidQToPath(GlideUtils.getImageUrl(skuImg.getShowImage()));
                localMedia.setPath(GlideUtils.getImageUrl(skuImg.getShowImage()));
                listLocal.add(localMedia);
            }
            UiUtils.previewImg(activity,listLocal, mIndex);
        });
    }

    private static void initDataremen(Activity activity,Product product) {
        if (product == null || product.getShopProductSkus() == null || product.getShopProductSkus().size() == 0) {
            return;
        }
        // Above 24 SKUs the root is fixed at 620dp tall; for example, 30 SKUs give 620dp, while 24
        // keep the layout's own height.
        if (product.getShopProductSkus().size() > 24) {
            ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(620);
            layoutRoot.setLayoutParams(layoutParams);
        }
        ProductColorTagAdapter adapter = new ProductColorTagAdapter(product.getShopProductSkus(), activity);
        //设置模式  单选与多选
        tagColor.setTagCheckedMode(1);
        // Reset on every show because the field is static and would otherwise keep the last
        // sheet's index.
        mIndex = 0;
        if (mSelectSku != null) {
            for (int i = 0; i < product.getShopProductSkus().size(); i++) {
                // The tag whose SKU id matches the current selection is marked, and the preview
                // start index is set. If nothing matches, mIndex stays 0.
                if (product.getShopProductSkus().get(i).getId()==mSelectSku.getId()) {
                    adapter.setPosition(i);
                    mIndex = i;
                    break;
                }
            }
        }
        tagColor.setAdapter(adapter);
        // Refresh so the tag flagged via setPosition is drawn as selected.
        adapter.notifyDataSetChanged();
        //选中标签监听
        tagColor.setOnTagSelectListener((parent, i, selectedList) -> {
            // When hasCount(i) is false, the tags are redrawn and the selection, prices and image
            // stay unchanged.
            if (!adapter.hasCount(i)) {
                adapter.notifyDataSetChanged();
                return;
            }
            mIndex = i;
            mSelectSku = product.getShopProductSkus().get(mIndex);
            adapter.setPosition(i);
            tvChooseColor.setText(mSelectSku.getProductSku().getName());
            product.setMoney(mSelectSku.getMoney());
            updatePriceDisplay(product);
            // updatePriceDisplay has already set this view's visibility; this only rewrites its
            // text without two-decimal formatting, so 99.5 shows as "￥99.5".
            if (mSelectSku.getOriginalMoney()!=0) {
                product.setOriginalMoney(mSelectSku.getOriginalMoney());
                tvMoney.setText("￥" + mSelectSku.getOriginalMoney());
            }
            String showImage = mSelectSku.getShowImage();
            // Falls back to the product image when the SKU has none.
            if (TextUtils.isEmpty(showImage)) {
                showImage = product.getImage();
            }
            GlideUtils.loadNoError(activity, ivGoods_img, showImage);
        });
    }

    /**
     * Needs a non-empty SKU list when mSelectSku is null. Each amount row shows only if it is
     * positive and gets a "+" if an earlier row is shown; for example, money 10, score 0 and
     * shopping score 5 give "￥10.00", a hidden score row and "+5" plus its unit.
     */
    private static void updatePriceDisplay(Product product) {
        // 保证选中的sku不是null，如果没有选中就取第一个
        ShopProductSku displaySku = mSelectSku == null ? product.getShopProductSkus().get(0) : mSelectSku;

        // 袋币
        if (displaySku.getMoney() > 0) {
            tvBagMoney.setText("￥" + String.format("%.2f", displaySku.getMoney()));
            tvBagMoney.setVisibility(View.VISIBLE);
        } else {
            tvBagMoney.setVisibility(View.GONE);
        }

        // 积分
        if (displaySku.getScore() > 0) {
            String prefix = displaySku.getMoney() > 0 ? "+" : "";
            // The int cast truncates, so a score of 99.9 shows as 99.
            tvScorePrice.setText(prefix + (int) displaySku.getScore() + displaySku.getScoreUnit());
            tvScorePrice.setVisibility(View.VISIBLE);
        } else {
            tvScorePrice.setVisibility(View.GONE);
        }

        // 购物币
        if (displaySku.getShoppingScore() > 0) {
            String prefix = (displaySku.getMoney() > 0 || displaySku.getScore() > 0) ? "+" : "";
            tvShoppingScore.setText(prefix + (int) displaySku.getShoppingScore() + displaySku.getShoppingScoreUnit());
            tvShoppingScore.setVisibility(View.VISIBLE);
        } else {
            tvShoppingScore.setVisibility(View.GONE);
        }

        // 原价
        if (displaySku.getOriginalMoney() > 0 && displaySku.getOriginalMoney() > displaySku.getMoney()) {
            tvMoney.setText("￥" + String.format("%.2f", displaySku.getOriginalMoney()));
            tvMoney.setVisibility(View.VISIBLE);
        } else {
            tvMoney.setVisibility(View.GONE);
        }
    }

}
