/*
 * Shows one product's detail page. It reads a Product, and optionally a preselected SKU, from the
 * arguments and draws it at once, then requests the full record and draws again when
 * ProductVM.detailData delivers it. SKU changes, from the choice dialog or from the first in-stock
 * SKU picked on load, go through changeSku: it copies the SKU's prices into the shared
 * mViewModel.mData, may look up the user's coupons, and redraws prices, commission and subsidy
 * text. The buy button's text decides what a tap does, while CollectVM observers keep addFavorite
 * and mData.isFavorite in step with the collection icon.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinProductDetailBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.adapter.BannerListAdapter
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.ProductDetailImageAdapter
import com.sz.jiliaolai.uimain.dialog.GetCommodityChoiceDialog
import com.sz.jiliaolai.uimain.fragment.card.CardUseFragment
import com.sz.jiliaolai.uimain.viewmodel.CollectVM
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSkuContent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class ProductDetailFragment : BaseCommonFragment<ProductVM, FragmentHeiyinProductDetailBinding>(){

    /**
     * Created in initView; it serves favourite lookups, adds and deletes. Being lateinit, it must
     * not be used before initView has run.
     */
    private lateinit var mCollectVM:CollectVM
    /**
     * Looks up the user's coupons for the selected SKU; its listData observer in onRequestSuccess
     * sets the buy button text.
     */
    private lateinit var mUserCoupon:UserCouponVM
    /**
     * Set only when detailData delivers the full product and null until then, so a share tap shows
     * an error message and the countdown restart after the start time does nothing.
     */
    var thisProduct:Product? = null
    /**
     * Bitmap for the share dialog, loaded once from the first banner image and reused on later
     * shares.
     */
    private var thumbBmp: Bitmap? = null
    /**
     * Favourite record of the current SKU as sent back by CollectVM; the unfavourite tap needs its
     * id to delete it, and it is null while the SKU is not a favourite.
     */
    private var addFavorite: ProductFavorite? = null
    /**
     * Coupon query built in changeSku for coupon SKUs and reused by every request that method
     * starts.
     */
    var userCoupon: UserCoupon?=null
    
    /**
     * At most one timer runs, because startCountdownTimer cancels the old one before it creates a
     * new one.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // INVISIBLE rather than GONE, so the cart icon still takes its space in the layout.
        mDataBind.ivCart.visibility = View.INVISIBLE
        mCollectVM = getVM(CollectVM::class.java)
        mUserCoupon = getVM(UserCouponVM::class.java)
        // The "product" argument is required: if it is missing or of another type, this line
        // throws. mData is the one Product that the whole fragment edits and reads.
        mViewModel.mData = arguments?.getSerializable("product")!! as Product
        if (arguments?.containsKey("selectSku") == true){
            // Stored on mData so that the first setDetailInfo draws this SKU's prices and
            // getSelectSku can match it later by id.
            mViewModel.mData.selectSku = arguments?.getSerializable("selectSku")!! as ShopProductSku
        }
        mDataBind.tvLeasePrice.paint.run {
            // Assignment replaces every paint flag with strike-through alone, and the same is done
            // for the original price view below.
            flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        mDataBind.tvOriginalPrice.paint.run {
            flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The listener is set on GetCommodityChoiceDialog itself, not on an instance. Favourites
        // are stored per SKU id, so after a new SKU is applied the favourite state is loaded
        // again.
        GetCommodityChoiceDialog.setSkuListener {
            changeSku(it)
            refreshFavorite()
        }
        // Draws from the argument data right away, so the page has content while the full request
        // runs.
        setDetailInfo(mViewModel.mData)
        // Asks for the full product by productId and shopId with the money rule attached.
        // getCommission and getDiscount read that moneyRule, and the reply is handled by the
        // detailData observer in onRequestSuccess.
        mViewModel.getModelInfo(Product(productId = mViewModel.mData.productId, shopId = mViewModel.mData.shopId, addExternalCondition = "moneyRule", userMoneyRule = true))
    }

    // 更新价格和其他商品参数，最后更新显示内容
    private fun changeSku(it: ShopProductSku?) {
        // A null SKU leaves mData and the screen unchanged.
        if (it != null) {
            mViewModel.mData.selectSku = it
            // Copies the SKU's prices into mData so that later readers of mData see the new SKU. A
            // blank unit keeps the product's previous unit.
            mViewModel.mData.money = it.money
            mViewModel.mData.score = it.score
            if (it.scoreUnit.isNotEmpty()) {
                mViewModel.mData.scoreUnit = it.scoreUnit
            }
            mViewModel.mData.shoppingScore = it.shoppingScore
            if (it.shoppingScoreUnit.isNotEmpty()) {
                mViewModel.mData.shoppingScoreUnit = it.shoppingScoreUnit
            }
            mViewModel.mData.originalMoney = it.originalMoney
            mDataBind.tvSpecifications.text = it.productSku?.name
            // Both a null and a false couponSku label the button "立即购买". Only true starts a coupon
            // lookup, and then the mUserCoupon.listData observer sets the label to "核销" or "领券核券"
            // once the reply arrives.
            if(it.couponSku!=null){
                if(it.couponSku==true){// 是优惠券商品
                    // A new query object is made on each change and tagged with the logged-in
                    // user's id, which is null when nobody is logged in.
                    userCoupon= UserCoupon(0, 1)
                    userCoupon!!.userId = (GlobalData.accountData.value as LJUser?)?.id
                    it.coupons?.run {
                        if (size > 0) {
                            for (couponSku in this) {
                                // Every entry with this nameType sets couponId on the same object
                                // and starts its own request, so two matching entries start two
                                // lookups.
                                if (couponSku.nameType == "coupon_shop_product_sku_id") {
                                    userCoupon!!.couponId= couponSku.id
                                    mUserCoupon.getModelList(userCoupon!!, true)
                                }
                            }
                        }
                    }
                }else{
                    // 不是优惠券商品的时候
                    mDataBind.tvbuyimmediately.text = "立即购买"
                }
            }else{
                // 不是优惠券商品的时候
                mDataBind.tvbuyimmediately.text = "立即购买"
            }
            // Prices are drawn from the SKU itself, while commission and subsidy read mData, which
            // now holds this SKU as selectSku.
            updatePriceDisplay(it)
            showScoreAndCommission(mViewModel.mData)
            showDiscountAndShare(mViewModel.mData)
        }
    }

    /**
     * Each value comes from the SKU, falling back to mData when sku is null. A blank unit falls
     * back to mData's unit, then to a default label. Example: money 19.9, score 100 and
     * shoppingScore 0 show "￥19.90" and "+100" plus the unit, and the shopping score view is
     * hidden.
     */
    private fun updatePriceDisplay(sku: ShopProductSku?) {
        val money = sku?.money ?: mViewModel.mData.money
        val score = sku?.score ?: mViewModel.mData.score
        val scoreUnit = sku?.scoreUnit?.takeIf { it.isNotEmpty() } ?: mViewModel.mData.scoreUnit ?: "积分"
        val shoppingScore = sku?.shoppingScore ?: mViewModel.mData.shoppingScore
        val shoppingScoreUnit = sku?.shoppingScoreUnit?.takeIf { it.isNotEmpty() } ?: mViewModel.mData.shoppingScoreUnit ?: "购物积分"
        val originalMoney = sku?.originalMoney ?: mViewModel.mData.originalMoney

        val hasMoney = money > 0
        val hasScore = score > 0
        val hasShoppingScore = shoppingScore > 0

        // 更新主价格显示
        if (hasMoney) {
            mDataBind.tvBagMoney.text = "￥${formatPrice(money)}"
            mDataBind.tvBagMoney.visibility = View.VISIBLE
        } else {
            mDataBind.tvBagMoney.visibility = View.GONE
        }

        // 更新积分价格显示
        if (hasScore) {
            val prefix = if (hasMoney) "+" else ""
            // toInt() drops the fraction, so a score of 99.9 shows as 99.
            mDataBind.tvScorePrice.text = "$prefix${score.toInt()}${scoreUnit}"
            mDataBind.tvScorePrice.visibility = View.VISIBLE
        } else {
            mDataBind.tvScorePrice.visibility = View.GONE
        }

        if (hasShoppingScore) {
            // The plus sign is added only when a money or score part is shown before it.
            val prefix = if (hasMoney || hasScore) "+" else ""
            mDataBind.tvShoppingScore.text = "$prefix${shoppingScore.toInt()}${shoppingScoreUnit}"
            mDataBind.tvShoppingScore.visibility = View.VISIBLE
        } else {
            mDataBind.tvShoppingScore.visibility = View.GONE
        }

        // 更新虚线价格（原價，仅当有销售金额且原价大于当前金额时显示）
        if (hasMoney && originalMoney > 0 && originalMoney > money) {
            mDataBind.tvOriginalPrice.text = "￥${formatPrice(originalMoney)}"
            mDataBind.tvOriginalPrice.visibility = View.VISIBLE
        } else {
            mDataBind.tvOriginalPrice.visibility = View.GONE
        }
    }

    private fun refreshFavorite() {
        try {
            // The lookup uses the selected SKU, or else the product's first SKU. With neither, the
            // failure is caught and only logged, so no lookup is made.
            var favoriteSku = mViewModel.mData.selectSku
            if (favoriteSku == null)
                favoriteSku = mViewModel.mData.shopProductSkus?.get(0)
            val user = GlobalData.accountData.value as LJUser?
            if (user != null)
                mCollectVM.getModelList(ProductFavorite(userId = user.id, shopProductSkuId = favoriteSku!!.id), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDetailInfo(item: Product) {
        closeLoading()

        // Only the buy button is shown. The cart, lease and apply-use buttons are hidden for every
        // product.
        mDataBind.tvbuyimmediately.visibility = View.VISIBLE
        mDataBind.addCart.visibility = View.GONE
        mDataBind.tvLease.visibility = View.GONE
        mDataBind.tvApplyUse.visibility = View.GONE

        // Copies the selected SKU's score fields, even blank units, onto item. Money is not
        // copied, because updatePriceDisplay reads it straight from the SKU.
        item.selectSku?.let {
            item.score = it.score
            item.scoreUnit = it.scoreUnit
            item.shoppingScore = it.shoppingScore
            item.shoppingScoreUnit = it.shoppingScoreUnit
            item.originalMoney = it.originalMoney
        }

        updatePriceDisplay(item.selectSku)
        mDataBind.tvBagName.text = item.name
        mDataBind.tvBagDesc.text = item.subtitle
        // Both the banner and the image list return early on null or empty input, so content from
        // an earlier draw stays in place.
        banner(item.bannerResources)
        imageList(item.resources)
    }

    private fun imageList(resources: List<Resource>?) {
        // With no detail images, the list is left untouched.
        if(resources.isNullOrEmpty())return
        RefreshUtils.initList(activity, mDataBind.wvDetail, 0, R.color.white)
        mDataBind.wvDetail.run {
            // Turned off so this list takes no part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
        }
        val mAdapter = ProductDetailImageAdapter()
        mAdapter.setList(resources)
        mDataBind.wvDetail.adapter=mAdapter
        // The preview opens on the tapped image within the full resource list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiUtils.previewImgResource(context as Activity?, resources, position)
        }
    }

    override fun onBindViewClick() {
        // One handler serves all the listed views and picks its branch by view id.
        setOnclickNoRepeat(
            mDataBind.ivCart,
            mDataBind.ivShare,
            mDataBind.ivCollection,
            mDataBind.ivDetailsUp,
            mDataBind.ivBack,
            mDataBind.tvbuyimmediately,
            mDataBind.xuanze,
            mDataBind.llCustomerService,
            mDataBind.llShare,
            mDataBind.flCart,
            mDataBind.addCart
        ) {
            // The login check comes first, so for a logged-out user every listed view, including
            // back and scroll-to-top, opens the login screen.
            if (GlobalData.isNotLogin()){
                gotoActivity(LoginActivity::class.java)
            }else
                when (it.id) {
                    R.id.add_cart -> { // 加入购物车
                        // Adding to the cart only checks for a selected SKU and shows a message.
                        // No request is made here.
                        if (mViewModel.mData.selectSku == null) {
                            showMsg("请先选择规格")
                            return@setOnclickNoRepeat
                        }
                        showMsg("已加入购物车")
                    }
                    R.id.flCart, R.id.ivCart -> { // 购物车功能
                        showMsg("购物车功能")
                    }
                    R.id.ivBack -> {
                        activity?.finish()
                    }

                    R.id.ivCollection -> {
                        // Toggling a favourite needs a selected SKU and a user id, and without
                        // either it returns quietly. The delete uses the record in addFavorite,
                        // and if that is null nothing happens. The addData and delData observers
                        // update the icon.
                        val sku = mViewModel.mData.selectSku ?: run {
                            showMsg("请先选择规格"); return@setOnclickNoRepeat
                        }

                        val userId = (GlobalData.accountData.value as LJUser?)?.id ?: return@setOnclickNoRepeat

                        if (mViewModel.mData.isFavorite == true) {
                            addFavorite?.let { mCollectVM.deleteModel(it) }

                        } else {
                            mCollectVM.addModel(ProductFavorite(userId = userId, shopProductSkuId = sku.id))

                        }
                    }

                    R.id.ivDetailsUp -> {
                        mDataBind.slDetail.smoothScrollTo(0, 0)
                    }

                    R.id.llShare, R.id.ivShare -> {// 分享
                        // Sharing needs thisProduct, which stays null until detailData has
                        // arrived.
                        if (thisProduct!=null)
                            if(GlobalData.isNotLogin()){
                                gotoActivity(LoginActivity::class.java)
                            }else
                                ShareDialog.getInstance(activity).setSharProductData(thisProduct).show()
                        else
                            showMsg("商品信息异常。")
                    }
                    R.id.llCustomerService -> { // 客服
                        showMsg("客服功能")
                    }

                    R.id.tvbuyimmediately -> {
                        // The branch is chosen by comparing the button's current text, which
                        // changeSku and the coupon observer set. Any other text does nothing.
                        if (mDataBind.tvbuyimmediately.text=="立即购买")
                            // Opens the same dialog as the spec selector, but with true as the
                            // third argument.
                            GetCommodityChoiceDialog.showdiaol(activity,mViewModel.mData,true)
                        else if (mDataBind.tvbuyimmediately.text=="核销"){
                            val bundle=Bundle()
                            val userCoupon = mViewModel.mData.userCoupon
                            // Opens the card-use screen with the coupon stored by the listData
                            // observer. If no coupon was stored, the tap does nothing.
                            if(userCoupon!=null){
                                bundle.putInt("cardId",userCoupon.id)
                                bundle.putLong("endTime",userCoupon.limitEndTime!!)
                                gotoFragment(CardUseFragment::class.java, bundle)
                            }
                        }
                        else if(mDataBind.tvbuyimmediately.text=="领券核券"){
                            // Claims the first coupon entry of the selected SKU. On success, the
                            // getCoupon observer opens the card-use screen.
                            mViewModel.getCoupon(UserCoupon(couponId=mViewModel.mData.selectSku!!.coupons!![0].id))
                        }
                    }
                    R.id.xuanze -> {
                        GetCommodityChoiceDialog.showdiaol(activity,mViewModel.mData,false)
                    }
                }
        }
    }

    /**
     * 分享商品
     */
    private fun shareProduct() {
        // The first share loads the first banner image through Glide and shows the dialog when it
        // is ready. Later shares reuse the cached bitmap.
        if (thumbBmp == null) {
            val imgRes= mViewModel.mData.bannerResources?.get(0)?.resourceUrl
            GlideUtils.simpleTarget(context, imgRes, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    thumbBmp = resource
                    ShareDialog.getInstance(activity)
                        .setData(mViewModel.mData, thumbBmp)
                        .show()
                }
            })
        } else {
            ShareDialog.getInstance(activity).setData(mViewModel.mData,thumbBmp).show()
        }
    }

    override fun onRequestSuccess() {
        // Each observer is registered with this fragment as its lifecycle owner.
        mViewModel.detailData.observe(this) { product ->
            mViewModel.mData = getSelectSku(product)
            // getSelectSku returns product itself, so from here on product and mData are the same
            // object. Values that changeSku wrote on the old mData are recomputed below.
            thisProduct=product
            // The content panel is shown only when the first SKU has a content list. Otherwise the
            // views keep their layout visibility.
            if(product.shopProductSkus?.firstOrNull()?.shopProductSkuContents!=null){
                mDataBind.llSkuContent.visibility = View.VISIBLE
                mDataBind.rlSkuContent.visibility = View.VISIBLE
                var adapter = SkuListAdapter()

                mDataBind.rlSkuContent.vertical()
                mDataBind.rlSkuContent.adapter = adapter
                adapter.setNewInstance(product.shopProductSkus)
            }
            // Selects the first SKU with stock, replacing the one getSelectSku carried over.
            // Shared-count SKUs are judged by productSku.count, and the others by their own count.
            // Example: [A count 0, B count 3] selects B. If none has stock, the earlier selection
            // stays.
            if (product.shopProductSkus != null && product.shopProductSkus!!.size > 0) {
                for (shopProductSku in product.shopProductSkus!!) {
                    if (shopProductSku.productSkuCountShared != null && shopProductSku.productSkuCountShared!!) {
                        if (shopProductSku.productSku?.count!! > 0) {
                            mViewModel.mData.selectSku = shopProductSku
                            break
                        }
                    } else {
                        if (shopProductSku.count > 0) {
                            mViewModel.mData.selectSku = shopProductSku
                            break
                        }
                    }
                }
            }
            // Order matters: setDetailInfo draws the base page, changeSku applies the SKU and may
            // start a coupon lookup, and refreshFavorite loads that SKU's favourite state.
            setDetailInfo(mViewModel.mData)
            mViewModel.mData.selectSku?.let { changeSku(it) }
            refreshFavorite()
            // 显示积分和佣金信息
            showScoreAndCommission(product)
            showDiscountAndShare(product)
            showShopInfo(product)
            showAfterSales(product)
            // Starts or replaces the countdown for the product's sale window.
            showCountdown(product)
        }

        mUserCoupon.listData.observe(this){
            // Empty or null records give "领券核券". Otherwise the first record is kept on mData for
            // the "核销" tap.
            if (it.records!=null&&it.records!!.size>0){
                mDataBind.tvbuyimmediately.text="核销"
                mViewModel.mData.userCoupon=it.records!![0]
            }else{
                mDataBind.tvbuyimmediately.text="领券核券"
            }

        }
        // A claimed coupon opens the card-use screen with its id and end time. A null reply does
        // nothing.
        mViewModel.getCoupon.observe(this){ coupon ->
            if (coupon!=null){
                showMsg("领取成功")
                val bundle=Bundle()
                bundle.putInt("cardId",coupon.id)
                bundle.putLong("endTime",coupon.limitEndTime!!)
                gotoFragment(CardUseFragment::class.java, bundle)
            }
        }
        mCollectVM.listData.observe(this) { it ->
            if (it?.records!= null && it.records!!.size > 0) {
                // The first record is taken as this SKU's favourite and copied into addFavorite so
                // a later tap can delete it. isFavorite is reset to null, not false.
                val favorite = it.records!![0]
                addFavorite = ProductFavorite(id = favorite.id, userId = favorite.userId, shopProductSkuId = favorite.shopProductSkuId)
                mViewModel.mData.isFavorite = true
            } else {
                addFavorite = null
                mViewModel.mData.isFavorite = null
            }
            setFavorite()
        }
        mCollectVM.addData.observe(this) { favorite ->
            showMsg("收藏成功")
            // The returned record becomes addFavorite, so the next tap on the icon deletes it.
            addFavorite = favorite
            mViewModel.mData.isFavorite=true
            setFavorite()
        }
        mCollectVM.delData.observe(this){ favorite ->
            showMsg("取消收藏")
            // Clears the record so the next tap on the icon adds a new favourite.
            addFavorite = null
            mViewModel.mData.isFavorite = null
            setFavorite()
        }
    }
    private fun setFavorite(){
        // Only true shows the favourited icon, so both null and false show the plain one.
        if (mViewModel.mData.isFavorite==true)
            mDataBind.ivCollection.setImageResource(R.mipmap.gif_collection)
        else
            mDataBind.ivCollection.setImageResource(R.mipmap.icon_collection_false)
    }
    /**
     * 显示积分和佣金信息
     */
    private fun showScoreAndCommission(product: Product) {
        // 显示积分收益
        val score = product.userMoneyRuleScore
        // Formatted to two decimals with String.format's default locale, so 3.456 shows as "3.46".
        // The decimal sign follows the device locale.
        if (score != null && score > 0) {
            mDataBind.tvScoreIncome.text = "预估送${String.format("%.2f", score)}数字积分"
            mDataBind.tvScoreIncome.visibility = View.VISIBLE
        } else {
            mDataBind.tvScoreIncome.visibility = View.GONE
        }

        // 显示佣金收益 - 使用计算方法获取佣金信息
        val commission = getCommission(product)
        if (commission != null && commission > 0) {
            mDataBind.tvCommission.text = "推广佣金${String.format("%.2f", commission)}元"
            mDataBind.tvCommission.visibility = View.VISIBLE
        } else {
            mDataBind.tvCommission.visibility = View.GONE
        }
    }

    /**
     * 显示补贴和分享信息
     */
    private fun showDiscountAndShare(product: Product) {
        val discountText = getDiscount(product)
        val shareMoneyText = getShareMoney(product)
        
        // Shown only when both texts are non-empty. For example, "最高补贴20.0%" and "分享立赚￥1.50元" are
        // joined inside brackets.
        if (discountText.isNotEmpty() && shareMoneyText.isNotEmpty()) {
            mDataBind.tvDiscountAndShare.text = "($discountText $shareMoneyText)"
            mDataBind.tvDiscountAndShare.visibility = View.VISIBLE
        } else {
            mDataBind.tvDiscountAndShare.visibility = View.GONE
        }
    }

    /**
     * 显示商家信息
     */
    private fun showShopInfo(product: Product) {
        // The shop row is hidden when the product carries no shop.
        if (product.shop != null) {
            mDataBind.tvShopName.text = product.shop?.name
            mDataBind.rlShopInfo.visibility = View.VISIBLE
        } else {
            mDataBind.rlShopInfo.visibility = View.GONE
        }
    }

    /**
     * 显示售后政策
     */
    private fun showAfterSales(product: Product) {
        // Reads the first shop external named "productAfterSales". An empty or missing value hides
        // the section.
        val productAfterSales = getShopExternalValue("productAfterSales", product.shop?.shopExternals)
        if (productAfterSales != null && productAfterSales.isNotEmpty()) {
            mDataBind.tvAfterSalesContent.text = productAfterSales
            mDataBind.rlAfterSales.visibility = View.VISIBLE
        } else {
            mDataBind.rlAfterSales.visibility = View.GONE
        }
    }

    /**
     * 显示倒计时
     */
    private fun showCountdown(product: Product) {
        // limitBeginTime and limitEndTime are compared with the current time in seconds, so the
        // code treats them as epoch seconds.
        val currentTime = System.currentTimeMillis() / 1000 // 转换为秒
        val startTime = product.limitBeginTime
        val endTime = product.limitEndTime

        // The branches are tried in order, so before the start the timer counts to the start even
        // when an end is set. Example: now 1000, start 1600 and end 5000 count down 600 s. At now
        // 2000, 3000 s are counted to the end. A null or zero start skips the first branch.
        when {
            // 活动未开始
            startTime != null && startTime > 0 && currentTime < startTime -> {
                val countdown = startTime - currentTime
                startCountdownTimer(countdown * 1000, "后开始")
                mDataBind.llCountdown.visibility = View.VISIBLE
            }
            // 活动进行中
            endTime != null && endTime > 0 && currentTime < endTime -> {
                val countdown = endTime - currentTime
                startCountdownTimer(countdown * 1000, "")
                mDataBind.llCountdown.visibility = View.VISIBLE
            }
            // 活动已结束
            endTime != null && endTime > 0 && currentTime >= endTime -> {
                mDataBind.tvCountdown.text = "活动已结束"
                mDataBind.llCountdown.visibility = View.VISIBLE
                // Past the end, the text is fixed, the button is disabled and no timer runs.
                disablePurchaseButton()
            }
            // 无时间限制
            else -> {
                mDataBind.llCountdown.visibility = View.GONE
            }
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountdownTimer(millisInFuture: Long, suffix: String) {
        // Cancels the old timer first, so repeated calls, such as a new detailData reply, never
        // leave two timers writing the same text.
        countdownTimer?.cancel()
        // Ticks once per second, and each tick rewrites the text from the milliseconds left.
        countdownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeText = formatCountdown(millisUntilFinished)
                mDataBind.tvCountdown.text = "$timeText$suffix"
            }

            override fun onFinish() {
                // The suffix is the only sign of which phase ended. After the start, showCountdown
                // runs again on thisProduct and switches to counting down to the end.
                if (suffix == "后开始") {
                    // 活动开始，重新计算倒计时
                    thisProduct?.let { showCountdown(it) }
                } else {
                    // 活动结束
                    mDataBind.tvCountdown.text = "活动已结束"
                    disablePurchaseButton()
                }
            }
        }.start()
    }

    /**
     * 格式化倒计时显示
     */
    private fun formatCountdown(millis: Long): String {
        // Example: 90061000 ms is 90061 s, which is 1 day, 1 h, 1 min and 1 s, so it shows
        // "1天01:01:01". 3599000 ms shows "00:59:59", because no day part appears while days is 0.
        val seconds = millis / 1000
        val days = seconds / 86400
        val hours = (seconds % 86400) / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (days > 0) {
            "${days}天${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${secs.toString().padStart(2, '0')}"
        } else {
            "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${secs.toString().padStart(2, '0')}"
        }
    }

    /**
     * 禁用购买按钮
     */
    private fun disablePurchaseButton() {
        // Disables and dims the buy button. No code in this class enables it again.
        mDataBind.tvbuyimmediately.isEnabled = false
        mDataBind.tvbuyimmediately.alpha = 0.5f
    }

    /**
     * 格式化价格显示，保留两位小数
     */
    private fun formatPrice(price: Double): String {
        // Example: 19.9 gives "19.90". The decimal sign follows the default locale.
        return String.format("%.2f", price)
    }

    private fun updateScorePriceDisplay(sku: ShopProductSku?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that onTick and onFinish no longer write to a view that has been
        // destroyed.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * 获取佣金
     */
    private fun getCommission(product: Product): Double? {
        // Only the first "User_OrderRecommendUser" detail is used, because the loop breaks after
        // it.
        if (product.moneyRule == null) return null

        var commission: Double? = null
        val shopMoneyRules = product.shop?.shopMoneyRules

        // 获取用户规则
        val moneyRuleDetails = product.moneyRule?.moneyRuleDetails
        if (moneyRuleDetails != null) {
            for (moneyRuleDetail in moneyRuleDetails) {
                if (moneyRuleDetail.ruleName == "User_OrderRecommendUser") {
                    var sellerRate = 0.0
                    if (shopMoneyRules != null && shopMoneyRules.isNotEmpty()) {
                        // The seller rate comes from the shop's first money rule, or 0.0 when
                        // there is none.
                        sellerRate = shopMoneyRules[0].sellerRate ?: 0.0
                    }

                    val selectSku = product.selectSku
                    val shopExternals = selectSku?.shopProductSkuExternals

                    // 卖家金额和店员金额，同名字段以最后一个为准
                    var sellerMoney = 0.0
                    var recommendUserShopEmployeeMoney = 0.0
                    if (shopExternals != null) {
                        for (external in shopExternals) {
                            when (external.fieldName) {
                                "sellerMoney" -> sellerMoney = external.fieldValue?.toDoubleOrNull() ?: 0.0
                                "recommendUserShopEmployeeMoney" -> recommendUserShopEmployeeMoney = external.fieldValue?.toDoubleOrNull() ?: 0.0
                            }
                        }
                    }
                    // 没有卖家金额时按店铺比例计算
                    if (sellerMoney == 0.0) {
                        // Example: SKU money 100 with sellerRate 0.1 and no sellerMoney external
                        // gives 10.0.
                        sellerMoney = (product.selectSku?.money ?: 0.0) * sellerRate
                    }

                    // 替换规则中的变量
                    var tempMoney = moneyRuleDetail.ruleValue
                    // The variable names in the rule are replaced as plain text, with 0.0 used
                    // when no SKU is selected. Example: "totalMoney*5%" with money 100 becomes
                    // "100.0*5%". evalMath turns this into 100.0 × (5/100), which is 5.0.
                    tempMoney = tempMoney.replace("totalMoney", "${selectSku?.money ?: 0.0}")
                    tempMoney = tempMoney.replace("sellerMoney", "$sellerMoney")
                    tempMoney = tempMoney.replace("recommendUserShopEmployeeMoney", "$recommendUserShopEmployeeMoney")

                    // evalMath never throws, so a malformed rule gives 0.0, and the callers then
                    // hide the commission.
                    commission = evalMath(tempMoney)
                    break
                }
            }
        }

        return commission
    }

    /**
     * 获取补贴
     */
    private fun getDiscount(product: Product): String {
        if (product.moneyRule == null) return ""

        var discount = ""
        val moneyRuleDetails = product.moneyRule?.moneyRuleDetails
        if (moneyRuleDetails != null) {
            for (moneyRuleDetail in moneyRuleDetails) {
                if (moneyRuleDetail.ruleName == "User_RedBeans_Money_Rule") {
                    var tempMoney = moneyRuleDetail.ruleValue
                    // Putting 100 in place of totalMoney makes the result read as a percentage.
                    // Example: "totalMoney*20%" gives 100 × 0.2 = 20.0, shown unformatted as
                    // "最高补贴20.0%".
                    tempMoney = tempMoney.replace("totalMoney", "100")
                    var result = evalMath(tempMoney)
                    discount = "最高补贴${result}%"
                    break
                }
            }
        }

        return discount
    }

    /**
     * 获取分享赚到的金额文本
     */
    private fun getShareMoney(product: Product): String {
        // Computes the same commission as showScoreAndCommission and wraps it in share wording. It
        // returns an empty string when there is none.
        val commission = getCommission(product)
        return if (commission != null && commission > 0) {
            "分享立赚￥${String.format("%.2f", commission)}元"
        } else {
            ""
        }
    }

    /**
     * 获取店铺外部字段值
     */
    private fun getShopExternalValue(fieldName: String, shopExternals: List<*>?): String? {
        // Every entry must be a Map, because the cast below throws for any other type and nothing
        // here catches it. The first entry with a matching fieldName wins.
        if (shopExternals == null || shopExternals.isEmpty()) return null
        
        for (external in shopExternals) {
            val map = external as Map<*, *>
            if (map["fieldName"] == fieldName) {
                return map["fieldValue"]?.toString()
            }
        }
        return null
    }

    /**
     * 计算数学表达式
     */
    private fun evalMath(expression: String): Double {
        // Splits on one operator kind, chosen in the order "+", then "*", then "/"; each operand
        // must parse as a plain number, except that a sum's operand may be a product or quotient
        // and a product's operand may be a quotient such as "5/100". "%" is first rewritten to
        // "/100", so "50%" becomes "50/100" and yields 0.5, and "2+3" yields 5.0. In sums and
        // products an operand that does not parse counts as 0.0, so it zeroes a product. Any
        // exception gives 0.0, so callers never see a throw.
        return try {
            // 处理百分号
            var expr = expression.replace("%", "/100")
            // 处理加法
            if (expr.contains("+")) {
                val parts = expr.split("+")
                var result = 0.0
                for (part in parts) {
                    result += part.trim().toDoubleOrNull() ?: evalMath(part.trim())
                }
                result
            } else if (expr.contains("*")) {
                val parts = expr.split("*")
                var result = 1.0
                for (part in parts) {
                    result *= part.trim().toDoubleOrNull() ?: evalMath(part.trim())
                }
                result
            } else if (expr.contains("/")) {
                // Only the first two parts are used, so "10/2/5" gives 5.0. A denominator that
                // does not parse counts as 1.0, and "2/0" gives Infinity rather than throwing.
                val parts = expr.split("/")
                if (parts.size >= 2) {
                    val num = parts[0].trim().toDoubleOrNull() ?: return 0.0
                    val den = parts[1].trim().toDoubleOrNull() ?: 1.0
                    num / den
                } else {
                    expr.toDoubleOrNull() ?: 0.0
                }
            } else {
                expr.toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }

    private fun banner(rules: List<Resource>?) {
        if (rules.isNullOrEmpty())return
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // 宽高都设为屏幕宽度，使宽高相等
        params.height = MyUtils.getScreenWith(context)
        // Both sides are set to the screen width, so the banner is a square as wide as the screen.
        params.width = MyUtils.getScreenWith(context)
        mDataBind.goodsBanner.layoutParams = params
        // The counter starts at "1/N" and is updated by the page listener below.
        mDataBind.tvBannerNum.text = 1.toString() + "/" + rules.size
        // 构建图片URL列表
        val imageUrls = getResList(rules)
        mDataBind.goodsBanner.setAdapter(BannerListAdapter(context, imageUrls))
        // Advances every 5000 ms.
        mDataBind.goodsBanner.setLoopTime(5000) //设置轮播时间
        mDataBind.goodsBanner.start()
        // A tap previews all the banner URLs, starting at the tapped position.
        mDataBind.goodsBanner.setOnBannerListener(OnBannerListener<Any?> { data, position ->
            UiUtils.previewImgs(activity,imageUrls,position)
        })
        mDataBind.goodsBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // position starts at 0, hence the +1 in the counter.
                mDataBind.tvBannerNum.text = "${position + 1}/${rules.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Keeps the order and count of the resources, taking one URL from each.
     */
    private fun getResList(rules: List<Resource>): ArrayList<String> {
         val res=ArrayList<String>()
        rules.forEach {
            res.add(it.resourceUrl)
        }
        return res
    }

    /**
     * A null product gives an empty Product(). This runs before mData is replaced, so it reads the
     * old selection and attaches the matching SKU object from the new list. If no id matches, the
     * new product keeps the selectSku it arrived with.
     */
    private fun getSelectSku(it: Product?): Product {
        if (it==null)
            return Product()
        val skuList = it.shopProductSkus
        if (skuList != null && mViewModel.mData.selectSku != null) {
            for (i in skuList.indices) {
                if (skuList[i].id == mViewModel.mData.selectSku!!.id) {
                    it.selectSku = skuList[i]
                    break
                }
            }
        }
        return it
    }

    /**
     * 规格列表适配器
     */
    inner class  SkuListAdapter : BaseQuickAdapter<ShopProductSku,BaseViewHolder>(R.layout.adapter_sku_list,null), LoadMoreModule{
        /**
         * Each row shows the spec name, from productSku's name or else the item's own name, its
         * price to two decimals, and a nested list of its contents.
         */
        override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
            try {
                // 规格名称
                val skuName = item.productSku?.name ?: item.name
                holder.setText(R.id.tvTitle, skuName)

                // 价格 - 使用格式化显示保留两位小数
                val money = item.money
                holder.setText(R.id.tvMoney, "￥${String.format("%.2f", money)}")

                // 设置内容列表（名称、数量、价格）
                var rv_skuDetail =holder.getView<RecyclerView>(R.id.rvSkuDetail)
                // Each bind makes a new content adapter. Because rows are recycled, the decoration
                // is added only when none is present, so spacing does not build up on reused
                // views.
                val adapter = SkuContentAdapter()

                rv_skuDetail.vertical()
                // 添加间距
                if (rv_skuDetail.itemDecorationCount == 0)
                    rv_skuDetail.addItemDecoration(SpaceItemDecoration(5.getDp(), 5.getDp()))
                rv_skuDetail.adapter = adapter
                adapter.setNewInstance(item.shopProductSkuContents)
            } catch (e: Exception) {
                // A failure during binding is only logged, and the row keeps whatever was set
                // before it.
                e.printStackTrace()
            }
        }
    }
    class SkuContentAdapter : BaseQuickAdapter<ShopProductSkuContent, BaseViewHolder>(R.layout.adapter_sku_details, null), LoadMoreModule {
        /**
         * Each content line shows its text, its count after an "x", and its price to two decimals.
         */
        override fun convert(holder: BaseViewHolder, item: ShopProductSkuContent) {
            try {
                holder.setText(R.id.tvName, item.content)
                holder.setText(R.id.tvCount, "x${item.count}")
                holder.setText(R.id.tvMoney, "￥${String.format("%.2f", item.money)}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
