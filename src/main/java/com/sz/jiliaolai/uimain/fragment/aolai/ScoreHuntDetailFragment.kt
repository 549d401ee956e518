/*
 * Shows an order's detail screen for a points-based draw and lets the user submit it for payment
 * with points. initView gets either an order id or an order JSON from the arguments and asks
 * OrderVM for the full order and the default address. onRequestSuccess then observes the view
 * model's LiveData, and each loaded orderDetail replaces mViewModel.mData before showDetail
 * redraws the screen. Nearly all rendering reads values from mData.orderExternals by fieldName, so
 * the show methods only work once mData holds a loaded order. A chosen address comes back through
 * onActivityResult with request code 100, and a payInfo result opens PayActivity and closes the
 * host activity.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentScorehuntDetailBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.activity.PayActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.kxjy.AddressListFragment
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.WalletVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.PayInfo
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.baseapp.view.PopMapSelectView
import java.io.Serializable

class ScoreHuntDetailFragment : BaseCommonFragment<OrderVM, FragmentScorehuntDetailBinding>() {
    var walletVM: WalletVM? = null
    var wallet: Wallet? = null
    /**
     * Flipped by ClickProxy.clickNotify, overwritten from the user's stored data in showDetailAA,
     * and copied into switchTeamLeader there.
     */
    var isTeamLeader = false
    /**
     * Holds the last orderPayInfoMoney value parsed in showDetailCommon; it is shown only for
     * orders that are not score hunts.
     */
    var money = 0.0
    /**
     * Set by showShopInfo and read by the shop click handler to open the map popup.
     */
    var mShop: Shop? = null
    /**
     * Passed to PayActivity when a payInfo result arrives.
     */
    var mOrderId: Long? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "活动详情")
        mToolbar.setCenterTitle("活动详情")
        // Bundle.getLong returns 0 for a missing key, so the > 0 check sends an absent id to the
        // JSON path below; a null arguments bundle also lands there.
        val orderId = arguments?.getLong("orderId")
        mOrderId = orderId
        if (orderId != null && orderId > 0L) {
            mViewModel.getOrderInfo(Order(id = orderId))
            mViewModel.getDefaultAddress()
            return
        }
        val orderJson = arguments?.getString("order")
        // mData is filled from the JSON at once so its id can be requested; the whole object is
        // replaced when orderDetail arrives.
        mViewModel.mData = GsonUtils.jsonToBean<Order>(orderJson, Order::class.java)
        mOrderId = mViewModel.mData.id
        mViewModel.getOrderInfo(Order(id = mViewModel.mData.id))
        mViewModel.getDefaultAddress()
    }


    private fun isScoreHuntOrder(): Boolean {
        // Only orderType 2 counts as a score hunt.
        return mViewModel.mData.orderType == 2
    }

    private fun setAddressInfo(address: Address?) {
        if (address != null) {
            mDataBind.tvAddressUsername.text = address.name
            mDataBind.tvAddressPhone.text = address.phone
            // Removes the province, city and district names from street so they are not printed
            // twice; e.g. street "ProvCityDist No.5" with names "Prov", "City" and "Dist" becomes
            // "No.5".
            val street: String? = address.street?.replace(address.provinceName, "")?.replace(address.cityName, "")?.replace(address.districtName, "")
            mDataBind.tvAddressAddress.text = "${address.provinceName}${address.cityName}${address.districtName}${street}${address.other}"
        } else {
            // Placeholder texts that prompt the user to add an address.
            mDataBind.tvAddressUsername.text = "暂无收货地址信息"
            mDataBind.tvAddressPhone.text = ""
            mDataBind.tvAddressAddress.text = "请点击先添加一个收货地址"
        }
    }

    override fun onBindViewClick() {
        // One handler serves all four views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDataBind.rlSelectAddress, mDataBind.tvSubmitOrder, mDataBind.layoutShopInfo, mDataBind.layoutTeamUsers) {
            when (it.id) {
                R.id.rlSelectAddress -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isSelectAddress", true)
                    // Request code 100 must match the check in onActivityResult.
                    gotoFragmentForResult(AddressListFragment::class.java, bundle, 100)
                }
                R.id.tvSubmitOrder -> {
                    doSubmit()
                }
                R.id.layoutShopInfo -> {
                    val address = mShop?.address
                    if (address != null) {
                        // Nothing opens when the shop or its address is null.
                        val mMapSelectView = PopMapSelectView(context, address.latitude, address.longitude, address.street)
                        mMapSelectView.show()
                    }
                }
            }
        }
    }

    private fun doSubmit() {
        // Because of the && short-circuit, checkNeedAddress runs only when no address is held. It
        // may then store a placeholder, so a later submit skips this check.
        if ((mViewModel.defaultAddressData.value == null) && checkNeedAddress()) {
            showMsg("请设置收货地址")
            return
        }

        // Only score-hunt orders submit; for other types the button does nothing.
        if (isScoreHuntOrder()) {
            mViewModel.doScoreHuntPay(
                Order(
                    orderId = mViewModel.mData.id,
                    addressId = mViewModel.defaultAddressData.value?.id ?: 0
                )
            )

        }
    }

    fun checkNeedAddress(): Boolean {
        // A missing entry, or any value other than "0", means an address is required.
        val external =
            mViewModel.mData.orderExternals?.firstOrNull { it.fieldName == "orderPayInfoNeedUserAddress" }
        if (external?.fieldValue == "0") {
            // No address is needed, so an empty placeholder address stands in
            mViewModel.defaultAddressData.value = Address(0)
            return false
        }
        return true
    }


    private fun checkCompleted(): PayInfo? {
        val list = mViewModel.mData.completedPayInfos ?: return null
        // Returns the current user's own payment record, or null when the list is missing or the
        // user has not paid. Records with userId 0 are skipped, so a user id of 0 never matches.
        return list.firstOrNull { it.userId != 0 && it.userId == GlobalData.userId }
    }

    override fun onRequestSuccess() {
        // The wallet is observed only if walletVM was set before this call; its money is shown as
        // points.
        walletVM?.detailData?.observe(this) {
            wallet = it
            mDataBind.tvScore.text = "${wallet?.money}积分"
        }

        // Null values are ignored, so the last shown address text stays.
        mViewModel.defaultAddressData.observe(this) {
            if (it != null) {
                setAddressInfo(it)
            }
        }

        // Every payInfo emission starts PayActivity with the order id and a money of 0.00, then
        // finishes the host activity.
        mViewModel.payInfo.observe(this) {
            activity?.startActivity(Intent(context, PayActivity::class.java).apply {
                putExtra("orderId", mOrderId as Serializable?)
                putExtra("money", 0.00)
            })

            activity?.finish()
        }

        // mData must be replaced before showDetail, because every show method reads from it.
        mViewModel.orderDetail.observe(this) {
            if (it != null) {
                mViewModel.mData = it
                showDetail()
                mDataBind.layoutGoodsInfo.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The chosen address is stored on both mData and defaultAddressData, so doSubmit sees
            // it; a null extra shows the placeholder text.
            mViewModel.mData.address = data?.getParcelableExtra("address")
            mViewModel.defaultAddressData.value = mViewModel.mData.address
            setAddressInfo(mViewModel.mData.address)
        }
    }


    fun showDetail() {
        // completedPayInfo is computed once and shared. showScoreHuntDetail runs first and hides
        // sections, then showDetailCommon fills the shared fields.
        val completedPayInfo = checkCompleted()
        showScoreHuntDetail(completedPayInfo)
        showDetailCommon(completedPayInfo)
    }

    private fun showDetailAA(completedPayInfo: PayInfo?) {
        // If the user has already paid, the inputs are locked and filled from their stored
        // answers, and the protocol row is hidden.
        if (completedPayInfo != null) {
            mDataBind.tvInputFavorite.setEnabled(false)
            mDataBind.tvInputIndustry.setEnabled(false)
            mDataBind.tvInputPersonalResource.setEnabled(false)
            mDataBind.tvInputUserNeeding.setEnabled(false)
            mDataBind.tvInputRemark.setEnabled(false)
            val extData = completedPayInfo.getOrderPayUserExternalData()
            // An empty or missing message is shown as "无".
            val remark = if (extData.kUserMessage.isNullOrEmpty()) "无" else extData.kUserMessage
            mDataBind.tvInputFavorite.setText(extData.kUserFavorite ?: "")
            mDataBind.tvInputIndustry.setText(extData.kUserIndustry ?: "")
            mDataBind.tvInputPersonalResource.setText(extData.kUserResource ?: "")
            mDataBind.tvInputUserNeeding.setText(extData.kUserRequest ?: "")
            mDataBind.tvInputRemark.setText(remark)
            // Only the value "1" marks the user as team leader.
            isTeamLeader = extData.kUserManager == "1"
            mDataBind.switchTeamLeader.setEnabled(false)
            mDataBind.layoutProtocol.visibility = View.GONE
        }

        mDataBind.switchTeamLeader.isChecked = isTeamLeader
        // The team-leader row is hidden once the order already has a manager user id.
        if (mViewModel.mData.kOrderManagerUserId != null) {
            mDataBind.layoutTeamLeader.visibility = View.GONE
        } else {
            mDataBind.layoutTeamLeader.visibility = View.VISIBLE
        }
    }

    private fun showShopInfo() {
        mShop = mViewModel.mData.orderShop
        // The shop section is hidden when the name is null or empty, but its fields are still
        // filled, with "" as the fallback.
        mDataBind.layoutShopInfo.visibility = if (mShop?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideUtils.load(context, mDataBind.ivShopCover, mShop?.avatar ?: "")
        mDataBind.tvShopName.text = mShop?.name ?: ""
        mDataBind.tvShopAddress.text = mShop?.address?.street ?: ""
    }

    private fun showDetailCommon(completedPayInfo: PayInfo?) {
        mDataBind.tvOrderType.text = "积分夺宝"

        // The submit button is shown only while the user has no completed payment record.
        if (completedPayInfo != null) {
            // 积分夺宝不显示收货地址
            if (isScoreHuntOrder()) {
                mDataBind.ivRightAddr.visibility = View.GONE
                val score =
                    mViewModel.mData.orderExternals?.firstOrNull { it.fieldName == "orderPayInfoScore" }?.fieldValue
            }
        } else {
            // 显示未支付的状态
            val score =
                mViewModel.mData.orderExternals?.firstOrNull { it.fieldName == "orderPayInfoScore" }?.fieldValue

            mDataBind.tvSubmitOrder.visibility = View.VISIBLE
        }


        // Gives the data-binding layout the ClickProxy handlers.
        mDataBind.setClick(ClickProxy())

        GlideUtils.load(context, mDataBind.ivCover, mViewModel.mData.orderProductSkus!![0].skuImage)
        mDataBind.tvTitle.text = mViewModel.mData.orderProductSkus!![0].name
        mDataBind.tvDetail.text = mViewModel.mData.orderProductSkus!![0].skuName

        for (e in mViewModel.mData.orderExternals!!) {
            if (e.fieldName == "orderPayInfoMoney") {
                money = e.fieldValue.toDouble()
            }

            if (e.fieldName == "orderPayInfoTotalCount") {

                mDataBind.rtSumCount.text = "共${e.fieldValue}人"
            }

            if (e.fieldName == "orderPayInfoCount") {

                mDataBind.rtCount.text = "还差${e.fieldValue}人"
            }
        }

        // For a score hunt, e.g. orderPayInfoScore "50" shows "50 积分", or "0" if the entry is
        // absent. Otherwise money is joined with moneyUnit, e.g. 12.5 and "X" give "12.5X".
        if (isScoreHuntOrder()) {
            val score =
                mViewModel.mData.orderExternals?.firstOrNull { it.fieldName == "orderPayInfoScore" }?.fieldValue
                    ?: "0"
            mDataBind.tvMoney.text = "${score} 积分"
        } else {
            mDataBind.tvMoney.text = "${money}${mViewModel.mData.moneyUnit}"
        }

        showTeamUsers()
        showShopInfo()
    }

    private fun showTeamUsers() {
        val imgs = arrayOf(
            mDataBind.ivUser1,
            mDataBind.ivUser2,
            mDataBind.ivUser3,
            mDataBind.ivUser4,
            mDataBind.ivUser5,
            mDataBind.ivUser6,
            mDataBind.ivUser7,
            mDataBind.ivUser8,
            mDataBind.ivUser9,
            mDataBind.ivUser10
        )
        // All ten slots are hidden first, so a shorter list after a reload leaves no old avatars
        // showing.
        imgs.forEach {
            it.visibility = View.GONE
        }

        // take(10) keeps each index within the ten slots; e.g. 13 records show only the first 10.
        mViewModel.mData.completedPayInfos?.take(10)?.forEachIndexed { index, payInfo ->
            imgs[index].apply {
                visibility = View.VISIBLE
            }
            GlideUtils.loadCricle(activity, imgs[index], payInfo.user?.avatar)
        }

        mDataBind.layoutTeamUsers.visibility = if (mViewModel.mData.completedPayInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 积分夺宝
     */
    private fun showScoreHuntDetail(completedPayInfo: PayInfo?) {
        // Score-hunt orders hide the user-input and team-leader sections.
        mDataBind.layoutUserExternal.visibility = View.GONE


        mDataBind.layoutTeamLeader.visibility = View.GONE

        showOrderMonies()
        showRemark()
        showParticipateScore()

        // 如果活动已结束
        if (mViewModel.mData.status > 59) {
            WashCarDialog.showAlert(activity, "温馨提示", "活动已结束，即将返回首页", "确定", null)
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            }, 2000)
        }
    }

    /**
     * 显示积分夺宝明细费用及支付积分
     */
    private fun showOrderMonies() {
        // The section is hidden for other order types or when orderMonies is null or empty.
        if (!isScoreHuntOrder() || mViewModel.mData.orderMonies.isNullOrEmpty()) {
            mDataBind.layoutOrderMonies.visibility = View.GONE
        } else {
            mDataBind.layoutOrderMonies.visibility = View.VISIBLE
            val linearLayout = mDataBind.layoutOrderMonies
            // Clearing first keeps repeated showDetail calls from stacking duplicate rows.
            linearLayout.removeAllViews()

            // 获取动态的积分值
            val scoreValue = mViewModel.mData
                .orderExternals
                ?.firstOrNull { it.fieldName == "orderPayInfoScore" }
                ?.fieldValue ?: "0"


            // 循环 orderMonies 数据
            for (orderMoney in mViewModel.mData.orderMonies!!) {
                // 创建水平布局
                val horizontalLayout = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, 0, 0, 15) // 添加底部间距
                }

                // 创建名称（左侧）
                val nameTextView = TextView(requireContext()).apply {
                    // Width 0 with weight 1 lets the name take the remaining space, which pushes
                    // the score to the right edge.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    text = orderMoney.name // 左侧显示名字
                    textSize = 14f
                    setTextColor(resources.getColor(R.color.color_999999))
                }

                // 创建积分值（右侧）
                val scoreTextView = TextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    text = "${scoreValue} 积分" // 显示动态积分值
                    textSize = 14f
                    setTextColor(resources.getColor(R.color.color_333333))
                    setTypeface(null, Typeface.BOLD) // 加粗
                }

                horizontalLayout.addView(nameTextView)
                horizontalLayout.addView(scoreTextView)

                // 将横向的 LinearLayout 添加到父容器中
                linearLayout.addView(horizontalLayout)
            }


        }
    }

    private fun showRemark() {
        val remark = mViewModel.mData.remark
        // Hidden for other order types or when the remark is null or empty.
        if (!isScoreHuntOrder() || remark == null || remark.isEmpty()) {
            mDataBind.layoutRemark.visibility = View.GONE
        } else {
            mDataBind.layoutRemark.visibility = View.VISIBLE

            mDataBind.tvRemark.text = mViewModel.mData.remark
        }
    }

    private fun showParticipateScore() {
        // Same lookup and "0" fallback as in showDetailCommon and showOrderMonies.
        if (isScoreHuntOrder()) {
            val score =
                mViewModel
                    .mData
                    .orderExternals
                    ?.firstOrNull { it.fieldName == "orderPayInfoScore" }
                    ?.fieldValue ?: "0"
            mDataBind.layoutParticipateScore.visibility = View.VISIBLE
            mDataBind.tvParticipateScore.text = "${score} 积分"
        } else {
            mDataBind.layoutParticipateScore.visibility = View.GONE
        }
    }

    /**
     * Its methods are called from the layout through the binding set in showDetailCommon.
     */
    inner class ClickProxy {
        fun clickNotify() {
            // Only the flag changes here; switchTeamLeader is synced only in showDetailAA.
            isTeamLeader = !isTeamLeader
        }

        fun clickProtocol() {
            // Opens the protocol page in WebviewActivity, passing the title and the address in the
            // bundle.
            val bundle = Bundle()
            bundle.putString("web_title", "拼团协议")
            bundle.putString("web_url", "https://www.company.example/download/user_combine_aa_agreement_license.html")
            ContainerActivity.gotoActivity(activity, WebviewActivity::class.java, bundle)
        }
    }
}
