/*
 * Shows a searchable, paged list of shops, each row with address, distance, rules, coupons and
 * pay, lottery and phone actions. initView copies the fragment arguments and keyword into
 * mViewModel.mData, and that same object is resent by refresh, load-more and the search button.
 * onRequestSuccess observes three streams: the shop list feeds the adapter, a coupon claim shows a
 * toast, and the SKU lookup opens the pay page. Pay clicks first store mShop and payMoneyType,
 * because the SKU observer reads both fields when the lookup result comes back.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentSearchShopListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.horizontalReverse
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.view.PopMapSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.sz.jiliaolai.utils.GPSUtil
import com.sz.baseapp.util.UiUtils

/**
 * Runs the shop search screen on ShopVM for the list and coupon claims, with a second view model
 * for the per-shop SKU lookup.
 */
class SearchShopListFragment :
    BaseListFragment<ShopVM, FragmentSearchShopListBinding>() {
    /**
     * Created once on first use and shared by initListView, onRequestSuccess and the nested coupon
     * click handlers.
     */
    private val mAdapter: ShopListAdapter by lazy { ShopListAdapter() }
    /**
     * Set on every row or button click, so the SKU observer builds its bundle for the shop clicked
     * most recently.
     */
    private lateinit var mShop: Shop
    private lateinit var mShopProductSkuVM: ShopProductSkuVM
    override fun initView(savedInstanceState: Bundle?) {
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        setMToolbar(showToolBar(mDataBind.root, "店铺搜索"))
        mViewModel.parseIntentData(arguments)
        // The arguments must carry a "keywords" string, since the !! throws when it is absent.
        mDataBind.etSearchName.text =
            Editable.Factory.getInstance().newEditable(arguments?.getString("keywords")!!)
        // Read back from the field, so the first query matches exactly what the search box shows.
        mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
        mViewModel.mData.detail = true
        // Asks for the extra columns that convert reads: rule details, the reserve-role count and
        // the coupons.
        mViewModel.mData.otherColumns = "moneyRuleDetails,vipReserveRoleCount,coupons"
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 10.dp))
            adapter = mAdapter
        }

        // Passes the shop as a small JSON string, so shop id 42 becomes {"shopId":42}.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mShop = mAdapter.getItem(position)
            val bundle = Bundle()
            bundle.putString(
                "content", "{\"shopId\":" + mShop.id + "}")
            gotoFragment(ProductSumFragment::class.java, bundle)
        }

        // Each child view must be registered here, or setOnItemChildClickListener never receives
        // its clicks.
        mAdapter.addChildClickViewIds(R.id.tvPay)
        mAdapter.addChildClickViewIds(R.id.tvVipPay)
        mAdapter.addChildClickViewIds(R.id.tvLuck)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLuck -> {
                    mAdapter.getItem(position)?.let {
                        mShop = it
                    }
                    val bundle = Bundle()
                    // toInt keeps only the low 32 bits of the Long id.
                    bundle.putInt("shopId",mShop.id.toInt())
                    gotoFragment(ShopGoodLuckFragment::class.java, bundle)
                }
                // Both pay buttons look up the shop's dynamic-price SKU; the result opens the pay page
                R.id.tvPay -> {
                    mShop = mAdapter.getItem(position)
                    val skuParam = ShopProductSku()
                    skuParam.dynamicPrice = true
                    skuParam.shopId = mShop.id
                    // 1 marks the plain pay button and 2 the VIP button. The value reaches
                    // ShopPayFragment unchanged through the SKU observer.
                    payMoneyType = 1
                    // Passes the same true flag that mRefreshData uses, so the lookup behaves like
                    // a fresh first request.
                    mShopProductSkuVM.getModelList(skuParam, true)
                }
                R.id.tvVipPay -> {
                    mShop = mAdapter.getItem(position)
                    val skuParam = ShopProductSku()
                    skuParam.dynamicPrice = true
                    skuParam.shopId = mShop.id
                    payMoneyType = 2
                    mShopProductSkuVM.getModelList(skuParam, true)
                }
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSearch) {
            when (it.id) {
                R.id.btnSearch -> {
                    // Re-reads the box at click time, so an edited keyword replaces the one from
                    // the arguments.
                    mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
                    mViewModel.getModelList(mViewModel.mData, true)
                }
            }
        }
    }

    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        // false asks for the next page of the same query instead of restarting it.
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // The current page lets loadListSuccess tell a first page from an appended one and
            // toggle the empty-page view.
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }

        mViewModel.getCoupon.observe(this) {
            showMsg("领取成功")
        }

        mShopProductSkuVM.listData.observe(this) {
            // Only the first SKU record's id is used. A null or empty result shows a message
            // instead of navigating.
            if (it != null && it.records.size > 0) {
                val bundle = Bundle()
                bundle.putSerializable("shop", mShop)
                bundle.putLong("shopProductSkuId", it.records[0].id)
                bundle.putInt("payMoneyType", payMoneyType)
                // The pay page is always opened with rule id 0 from this screen.
                bundle.putLong("moneyRuleId", 0L)
                gotoFragment(ShopPayFragment::class.java, bundle)
            } else {
                showMsg("此店家未开通线下支付")
            }
        }
    }

    /**
     * Declared inner so row handlers can reach mViewModel, activity and callPhone.
     */
    inner class ShopListAdapter :
        BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.adapter_heiyin_shoplist_coupon), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Shop) {
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvRemake, item.remark)
            val addr = holder.getView<TextView>(R.id.tvAddr)
            val status = holder.getView<TextView>(R.id.tvStatus)
            val subTitle = holder.getView<TextView>(R.id.tvSubTitle)
            val ruleDetailsValue = holder.getView<TextView>(R.id.tvRuleDetails)
            val address_number = holder.getView<TextView>(R.id.tvAddressNumber)
            val vip_pay = holder.getView<RoundTextView>(R.id.tvVipPay)
            val goto_address = holder.getView<RoundTextView>(R.id.tvGotoAddress)
            val coupon_layout = holder.getView<LinearLayout>(R.id.llShopCoupon)
            val vip_luck = holder.getView<RoundTextView>(R.id.tvPay)
            val tv_phone = holder.getView<RoundTextView>(R.id.tvPhone)
            val vip_lucky = holder.getView<RoundTextView>(R.id.tvLuck)
            // The address and its street are required here, since the !! throws on a shop without
            // them.
            var street = item.address?.street!!
            // The status badge appears only for a positive reserve-role count. Every flag below
            // sets both branches because rows are recycled.
            if (item.vipReserveRoleCount > 0) {
                status.visibility = View.VISIBLE
            } else {
                status.visibility = View.GONE
            }

            if (item.supportDynamicPrice != null && item.supportDynamicPrice == true) {
                vip_luck.visibility = View.VISIBLE
            } else {
                vip_luck.visibility = View.GONE
            }

            if (item.lotteryUserCouponCount > 0) {
                vip_lucky.visibility = View.VISIBLE
            } else {
                vip_lucky.visibility = View.GONE
            }

            street = street.replace(item.address?.provinceName!!, "")
            street = street.replace(item.address?.cityName!!, "")
            street = street.replace(item.address?.districtName!!, "")
            addr.text = item.address?.provinceName!! + item.address?.cityName!! + item.address?.districtName!! + street + (item.address?.other ?: "")
            // Distance appears only once a current location is known. GPSUtil's result is
            // multiplied by 1000 before UiUtils formats it.
            if (GlobalData.currentLocaiton.value != null) {
                address_number.visibility = View.VISIBLE
                address_number.text =
                    UiUtils.getDistance(GPSUtil.distance(GlobalData.currentLocaiton.value!!.lat.toDouble(),
                        GlobalData.currentLocaiton.value!!.lon.toDouble(),
                        item.address?.latitude!!, item.address?.longitude!!) * 1000)
            } else {
                address_number.visibility = View.GONE
            }

            // The address text and the navigate button open the same map picker with the shop's
            // coordinates and street.
            addr.setOnClickListener {
                PopMapSelectView(context, item.address?.latitude!!, item.address?.longitude!!,
                    item.address?.street).show()
            }

            goto_address.setOnClickListener {
                PopMapSelectView(context, item.address?.latitude!!, item.address?.longitude!!,
                    item.address?.street).show()
            }
            // The label shows the name of the first detail whose ruleName is
            // "User_BlackBeans_Money_Rule", and stays hidden when none matches.
            if (null != item.moneyRuleDetails) {
                if (item.moneyRuleDetails!!.size > 0) {
                    ruleDetailsValue.visibility = View.VISIBLE
                    var isGone = true
                    for (details in item.moneyRuleDetails!!) {
                        if (details.ruleName == "User_BlackBeans_Money_Rule") {
                            isGone = false
                            ruleDetailsValue.text = details.name
                            break
                        }
                    }
                    if (isGone) {
                        ruleDetailsValue.visibility = View.GONE
                    }

                } else {
                    ruleDetailsValue.visibility = View.GONE
                }
            } else {
                ruleDetailsValue.visibility = View.GONE
            }

            // Only the first permission config names the VIP pay button. A null or empty list
            // hides it and clears its text.
            if (null != item.shopPermissionConfigs) {
                if (item.shopPermissionConfigs?.size!! > 0) {
                    vip_pay.text = item.shopPermissionConfigs!![0].name
                    vip_pay.visibility = View.VISIBLE
                } else {
                    vip_pay.text = ""
                    vip_pay.visibility = View.GONE
                }
            } else {
                vip_pay.text = ""
                vip_pay.visibility = View.GONE
            }
            GlideUtils.load(context, holder.getView<ImageView>(R.id.ivCover), item.avatar)
            // A fresh coupon adapter is attached on each bind. The decoration is added only when
            // none exists, because a recycled row would otherwise stack spacing.
            if (null != item.coupons) {
                if (item.coupons!!.size > 0) {
                    coupon_layout.visibility = View.VISIBLE
                    val shopRecyclerView: RecyclerView =
                        holder.getView<RecyclerView>(R.id.rlvList)
                    val skuCoUponAdapter = SkuCoUponAdapter()
                    shopRecyclerView.horizontalReverse()
                    if (shopRecyclerView.itemDecorationCount == 0) {
                        shopRecyclerView.addItemDecoration(SpaceItemDecoration(5.dp, 0.dp))
                    }
                    shopRecyclerView.adapter = skuCoUponAdapter
                    skuCoUponAdapter.setNewInstance(item.coupons!!)
                    // Tapping a coupon claims it by id through getCoupon, and the getCoupon
                    // observer shows the success toast.
                    skuCoUponAdapter.setOnItemClickListener { adapter1, view1, position1 ->
                        val userCoupon = UserCoupon()
                        userCoupon.couponId = skuCoUponAdapter.getItem(position1).id
                        mViewModel.getCoupon(userCoupon)
                    }
                } else {
                    coupon_layout.visibility = View.GONE
                }
            } else {
                coupon_layout.visibility = View.GONE
            }
            subTitle.text = item.category?.name
            // A null or empty phone does nothing. Otherwise a confirm dialog runs callPhone only
            // on its positive button.
            tv_phone.setOnClickListener {
                val phone = item.address?.phone
                if (phone != null && phone != "") {
                    WashCarDialog.showDialog(
                        activity, "温馨提示", "即将拨打商家电话  $phone",
                        "取消", "确定", {

                        }
                    ) { callPhone(phone) }
                }
            }
        }

    }

    /**
     * Defaults to 1. Pay clicks overwrite it just before each SKU request.
     */
    private var payMoneyType: Int = 1
    /**
     * Nested rather than inner, so it cannot reach the fragment. Any exception while binding a
     * coupon is printed and the row is left as bound.
     */
    class SkuCoUponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_sku_shop_coupon_list), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Coupon) {
            try {
                holder.setText(R.id.tvName, item.name)
                holder.setText(R.id.tvMoney, "￥" + item.money)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Without CALL_PHONE, this path explains the need, then requests the permission with request
     * code 1 and places no call.
     */
    fun callPhone(phone: String) {
        val hasPermission = (ContextCompat.checkSelfPermission(
          requireContext() ,
            Manifest.permission.CALL_PHONE))
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            WashCarDialog.showAlert(
                mActivity, "温馨提示", "电话权限主要用于拨打电话", "确定"
            ) { ActivityCompat.requestPermissions(
                mActivity, arrayOf<String>(Manifest.permission.CALL_PHONE), 1) }
        } else {
            myCallPhone(phone)
        }
    }

    private fun myCallPhone(phone: String) {
        // ACTION_CALL dials at once instead of opening the dialer, which is why callPhone checks
        // the permission first.
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phone")
        intent.setData(data)
        startActivity(intent)
    }


}
