/*
 * Shows a group-buy order's settlement screen and submits the payment for it. initView loads the
 * order and the user's wallet through two view models, and the observers registered in
 * onRequestSuccess store the results. A loaded order goes through showDetail, which fills the
 * shared fields money and mShop and binds ClickProxy. The address, leader and agreement state
 * collected on screen is then read by doSubmit when the user pays. If the current user has already
 * joined the order, the same screen turns read-only and shows what that user submitted.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentTeamworkDetailBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.XGsonUtil
import com.sz.baseapp.view.PopMapSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.WalletVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderPayUserExternalData
import com.sz.jiliaolai.uimain.viewmodel.model.order.PayInfo
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 拼团结算页
 */
class TeamworkDetailFragment : BaseCommonFragment<OrderVM, FragmentTeamworkDetailBinding>() {
    /**
     * Obtained in initView. The wallet it loads arrives through its detailData LiveData, which
     * onRequestSuccess observes.
     */
    var walletVM: WalletVM? = null
    /**
     * Stays null until the wallet observer fires, and doSubmit refuses to pay while it is null.
     * Its id is sent as walletId, or 0 when absent.
     */
    var wallet: Wallet? = null
    /**
     * Flipped by ClickProxy.clickNotify and overwritten from the stored pay info in showDetailAA.
     * doSubmit sends it as "1" or "0" in kUserManager.
     */
    var isTeamLeader: Boolean = false

    /**
     * The order price, parsed from the orderPayInfoMoney external field in showDetailCommon. It
     * stays 0.0 until the order detail has loaded.
     */
    var money: Double = 0.0

    /**
     * Set from the order in showShopInfo and read by the shop-info click handler to open the map
     * popup.
     */
    var mShop: Shop? = null

    /**
     * Bound to the layout as mDataBind.click only inside showDetailCommon, so these handlers do
     * nothing until the first order detail has been shown.
     */
    inner class ClickProxy {
        fun clickNotify() {
            isTeamLeader = !isTeamLeader
        }

        /**
         * Opens the agreement page in the shared web view container, passing the title and URL as
         * bundle arguments.
         */
        fun clickProtocol() {
            val args = Bundle()
            args.putString("web_title", "拼团协议")
            args.putString("web_url", "https://www.teamwork.example/download/user_combine_aa_agreement_license.html")
            ContainerActivity.gotoActivity(activity, WebviewActivity::class.java, args)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "")
        // A missing or zero orderId argument falls through to the JSON path below.
        val oid = arguments?.getLong("orderId") ?: 0
        if (oid > 0) {
            mViewModel.getOrderInfo(Order(id = oid))
        } else {
            //订单
            mViewModel.setMData(
                GsonUtils.jsonToBean(
                    arguments?.getString("order"),
                    Order::class.java
                )
            )
            // Fetches the order again by the parsed id, so the server copy later replaces the
            // passed one via the orderDetail observer.
            mViewModel.getOrderInfo(Order(id = mViewModel.mData.id))
        }

        walletVM = getVM(WalletVM::class.java)
        // The result lands in walletVM.detailData, which is only observed after onRequestSuccess
        // runs.
        walletVM?.getModelInfo(Wallet(type = 3L, queryType = 11))


    }

    /**
     * Removes the province, city and district names from street before prefixing them, so they are
     * not shown twice. For example, province "A", city "B", district "C" and street "ABC 5 Road"
     * give "ABC" + " 5 Road" + other.
     */
    private fun setAddressInfo(data: Address?) {
        if (data != null) {
            mDataBind.tvAddressUsername.text = data.name ?: ""
            mDataBind.tvAddressPhone.text = data.phone ?: ""
            var street: String? = data.street
            street = street?.replace(data.provinceName ?: "", "")
            street = street?.replace(data.cityName ?: "", "")
            street = street?.replace(data.districtName ?: "", "")
            mDataBind.tvAddressAddress.text =
                (data.provinceName ?: "") + (data.cityName ?: "") + (data.districtName
                    ?: "") + street + data.other
        } else {
            // A null address shows a prompt asking the user to add one.
            mDataBind.tvAddressUsername.text = "暂无收货地址信息"
            mDataBind.tvAddressPhone.text = ""
            mDataBind.tvAddressAddress.text = "请点击先添加一个收货地址"
        }

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlSelectAddress, mDataBind.tvSubmitOrder,
            mDataBind.layoutShopInfo, mDataBind.layoutTeamUsers
        ) {
            when (it) {
                mDataBind.rlSelectAddress -> {
                    val args = Bundle()
                    args.putBoolean("isSelectAddress", true)
                    // Request code 100 is the one onActivityResult checks before reading the
                    // chosen address.
                    gotoFragmentForResult(AddressListFragment::class.java, args, 100)
                }
                mDataBind.tvSubmitOrder -> {
                    doSubmit()
                }
                mDataBind.layoutShopInfo -> {
                    val address = mShop?.address
                    if (address != null) {
                        // The map popup opens only when the shop has an address.
                        PopMapSelectView(context, address.latitude, address.longitude, address.street).show()
                    }
                }
                mDataBind.layoutTeamUsers -> {
                    val args = Bundle()
                    // The whole current order is handed to the member list as JSON.
                    args.putString("content", XGsonUtil.beanToJson(mViewModel.mData))
                    ContainerActivity.gotoFragment(
                        activity, TeamUserListFragment::class.java, args
                    )
                }
                else -> {

                }

            }
        }
    }

    /**
     * 提交
     */
    private fun doSubmit() {
        //检查地址
        if (mViewModel.defaultAddressData.value == null && checkNeedAddress()) {
            // The address check runs only when no address is set, and checkNeedAddress is
            // evaluated only in that case because of the short-circuit &&.
            showMsg("请设置收货地址")
            return
        }
        // The !! relies on the check above: either an address was chosen, or checkNeedAddress
        // stored Address(0) when the order does not need one.
        val payInfo = Order(
            orderId = mViewModel.mData.id
            , addressId = mViewModel.defaultAddressData.value!!.id
            , walletId = wallet?.id ?: 0L  //积分钱包
            , expectedKOrderStatusId = 1L  //期望付款结果执行状态
        )
        // Order type 3 requires four profile fields before paying. The remark is sent but is not
        // validated.
        if (mViewModel.mData.orderType == 3) {
            val external = OrderPayUserExternalData()
            external.kUserFavorite = mDataBind.tvInputFavorite.text.toString()
            external.kUserResource = mDataBind.tvInputPersonalResource.text.toString()
            external.kUserRequest = mDataBind.tvInputUserNeeding.text.toString()
            external.kUserIndustry = mDataBind.tvInputIndustry.text.toString()
            external.kUserMessage = mDataBind.tvInputRemark.text.toString()
            if (external.kUserFavorite.isNullOrEmpty()) {
                showMsg("请输入爱好")
                return
            }
            if (external.kUserResource.isNullOrEmpty()) {
                showMsg("请输入有什么资源")
                return
            }
            if (external.kUserRequest.isNullOrEmpty()) {
                showMsg("请输入需要什么资源")
                return
            }
            if (external.kUserIndustry.isNullOrEmpty()) {
                showMsg("请输入从事什么行业")
                return
            }
            // An empty kUserManager never occurs; it is always "1" or "0".
            external.kUserManager = if (isTeamLeader) "1" else "0"
            // An applicant for leader must tick the agreement box. Otherwise a dialog is shown and
            // submission stops. Its confirm button ticks the box, so the next tap on submit passes
            // this check.
            if (isTeamLeader && !mDataBind.cbChooseProtocol.isChecked) {
                DialogUtils.WWDialogStytle(activity, R.layout.dialog_read_protocol)
                val cancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel)
                val ok = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine)
                val tvTips = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent)
                tvTips.text = "申请团长前需阅读并同意集里奥莱《拼团协议》"
                cancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
                ok.setOnClickListener {
                    mDataBind.cbChooseProtocol.isChecked = true
                    DialogUtils.mDialog.dismiss()
                }
                return
            } else {
                if (wallet == null) {
                    showMsg("积分不足")
                    return
                }
            }
            payInfo.orderPayUserExternalData = external
        }
        if (wallet == null) {
            showMsg("积分不足")
            return
        }
        // Worked example: if orderPayInfoMoney is "99.5" and wallet.money is 80.0, then 99.5 >
        // 80.0 and payment is refused.
        if (money > (wallet?.money ?: 0.0)) {
            showMsg("积分不足")
            return
        }
        // Success is reported through mViewModel.payInfo, whose observer shows a message and
        // finishes the activity.
        mViewModel.doPay(payInfo)
    }

    /**
     * 检查是否需要填写地址
     */
    fun checkNeedAddress(): Boolean {
        // When the order marks the address as not needed ("0"), a placeholder Address(0) is stored
        // as a side effect so doSubmit can read its id. Without that flag, or with any other
        // value, an address is required.
        mViewModel.mData.orderExternals?.firstOrNull { it.fieldName == "orderPayInfoNeedUserAddress" }
            ?.let {
                if (it.fieldValue == "0") {
                    mViewModel.defaultAddressData.value = Address(0)
                    return false
                }
            }
        return true
    }

    /**
     * 是否已拼团
     */
    private fun checkCompleted(): PayInfo? = mViewModel.mData.completedPayInfos?.firstOrNull {
        // Requiring a non-zero userId keeps a zero GlobalData.userId from matching entries whose
        // userId is also unset.
        return@firstOrNull it.userId != 0 && it.userId == GlobalData.userId
    }

    override fun onRequestSuccess() {
        // Every observer is bound to this fragment's lifecycle. The wallet observer only updates
        // the displayed points; doSubmit reads the stored wallet.
        walletVM?.detailData?.observe(this, {
            wallet = it
            mDataBind.tvScore.text = "${wallet?.money}积分"
        })
        mViewModel.payInfo.observe(this, {
            //成功，返回
            showMsg("拼团成功")
            activity?.finish()
        })
        // Each non-null detail replaces mData and redraws the whole screen, including the first
        // load triggered in initView.
        mViewModel.orderDetail.observe(this, {
            if (it != null) {
                mViewModel.setMData(it)
                showDetail()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the address picker's result with RESULT_OK is handled. A cancelled pick keeps the
        // previous address.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The picked address is stored on the order and also in defaultAddressData, which
            // doSubmit checks.
            mViewModel.mData.address = data?.getParcelableExtra("address")
            mViewModel.defaultAddressData.value = mViewModel.mData.address
            setAddressInfo(mViewModel.mData.address)
        }
    }

    /**
     * 显示订单详情
     */
    fun showDetail() {
        // A non-null result means the current user already paid. It switches both render paths to
        // read-only mode.
        val isCompleted = checkCompleted()//是否已拼团
        if (mViewModel.mData?.orderType == 3) {
            mDataBind.layoutUserExternal.visibility = View.VISIBLE
            mDataBind.layoutTeamLeader.visibility = View.VISIBLE
            // showDetailAA runs before showDetailCommon, so the leader switch state is settled
            // before ClickProxy is bound.
            showDetailAA(isCompleted)
        } else {
            mDataBind.layoutUserExternal.visibility = View.GONE
            mDataBind.layoutTeamLeader.visibility = View.GONE
        }
        showDetailCommon(isCompleted)
    }

    /**
     * For a joined user, the profile inputs are locked and filled from that user's stored answers,
     * with "无" shown when the remark is empty.
     */
    private fun showDetailAA(isCompleted: PayInfo?) {
        //已拼团时只展示已填写的信息
        if (isCompleted != null) {
            mDataBind.tvInputFavorite.isEnabled = false
            mDataBind.tvInputIndustry.isEnabled = false
            mDataBind.tvInputPersonalResource.isEnabled = false
            mDataBind.tvInputUserNeeding.isEnabled = false
            mDataBind.tvInputRemark.isEnabled = false
            val payInfo = isCompleted.getOrderPayUserExternalData()
            val remark = if (payInfo.kUserMessage.isNullOrEmpty()) "无" else payInfo.kUserMessage

            mDataBind.tvInputFavorite.setText(payInfo.kUserFavorite ?: "")
            mDataBind.tvInputIndustry.setText(payInfo.kUserIndustry ?: "")
            mDataBind.tvInputPersonalResource.setText(
                payInfo.kUserResource ?: "")
            mDataBind.tvInputUserNeeding.setText(payInfo.kUserRequest ?: "")
            mDataBind.tvInputRemark.setText(remark)
            // Restores the leader choice the user made when joining, and locks the switch so it
            // cannot change.
            isTeamLeader = payInfo.kUserManager == "1"
            mDataBind.switchTeamLeader.isEnabled = false
            mDataBind.layoutProtocol.visibility = View.GONE
        }
        mDataBind.switchTeamLeader.isChecked = isTeamLeader
        // Once the order already has a manager, the leader option is hidden even though showDetail
        // made it visible.
        if (mViewModel.mData.kOrderManagerUserId != null) {
            mDataBind.layoutTeamLeader.visibility = View.GONE
        } else {
            mDataBind.layoutTeamLeader.visibility = View.VISIBLE
        }
    }

    private fun showShopInfo() {
        // The shop section is shown only when the shop has a non-empty name.
        mShop = mViewModel.mData.orderShop
        mDataBind.layoutShopInfo.visibility =
            if (mShop?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideUtils.load(context, mDataBind.ivShopCover, mShop?.avatar ?: "")
        mDataBind.tvShopName.text = mShop?.name ?: ""
        mDataBind.tvShopAddress.text = mShop?.address?.street ?: ""

    }

    /**
     * Requires orderExternals and a non-empty orderProductSkus, since both are dereferenced with
     * !! and the first SKU is indexed.
     */
    private fun showDetailCommon(isCompleted: PayInfo?) {
        mDataBind.tvOrderType.text =
            if (mViewModel.mData.orderType == 3) "AA制拼团" else "幸运拼团"
        //金额和拼团人数
        mViewModel.mData.orderExternals!!.forEach {
            when (it.fieldName) {
                "orderPayInfoMoney" -> {
                    money = it.fieldValue.toDouble()
                }
                "orderPayInfoTotalCount" -> {
                    mDataBind.rtSumCount.text = "${it.fieldValue}人团"
                }
                "orderPayInfoCount" -> {
                    mDataBind.rtCount.text = "还差${it.fieldValue}人"
                }
            }
        }
        // Joined users see the amount they actually paid; others see the current price and the
        // submit button.
        if (isCompleted != null) {
            mDataBind.rlSelectAddress.isEnabled = false
            setAddressInfo(isCompleted.address)
            mDataBind.ivRightAddr.visibility = View.GONE
            mDataBind.tvPayScore.text = "${isCompleted.money}${mViewModel.mData.moneyUnit}"
            mDataBind.tvSubmitOrder.visibility = View.GONE
            mDataBind.tvPayTip.text = "已拼团："
            mToolbar.setCenterTitle("拼团详情")
            mDataBind.layoutScore.visibility = View.GONE
        } else {
            mDataBind.layoutScore.visibility = View.VISIBLE
            mDataBind.ivRightAddr.visibility = View.VISIBLE
            mDataBind.tvPayScore.text = "${money}${mViewModel.mData.moneyUnit}"
            mDataBind.rlSelectAddress.isEnabled = true
            mDataBind.tvSubmitOrder.visibility = View.VISIBLE
            mDataBind.tvPayTip.text = "支付："
            mToolbar.setCenterTitle("拼团结算")
        }
        mDataBind.click = ClickProxy()
        // Only the first SKU is displayed.
        GlideUtils.load(
            context,
            mDataBind.ivCover,
            mViewModel.mData.orderProductSkus!![0].skuImage
        )
        mDataBind.tvTitle.text = mViewModel.mData.orderProductSkus!![0].name
        mDataBind.tvDetail.text = mViewModel.mData.orderProductSkus!![0].skuName

        // Shows the price parsed above with the order's unit. For example, 99.5 and unit "积分" give
        // "99.5积分".
        mDataBind.tvMoney.text = "${money}${mViewModel.mData.moneyUnit}"
        showTeamUsers()
        showShopInfo()
    }

    /**
     * 显示拼团人的头像
     */
    private fun showTeamUsers() {
        // Five fixed avatar slots. Every slot is hidden first, so slots from an earlier render do
        // not stay visible.
        var ivs = listOf(
            mDataBind.ivUser1, mDataBind.ivUser2,
            mDataBind.ivUser3, mDataBind.ivUser4, mDataBind.ivUser5
        )
        ivs.forEach { it.visibility = View.GONE }
        // take(5) caps the members to the number of slots, so index always stays within ivs.
        mViewModel.mData.completedPayInfos?.take(5)?.forEachIndexed { index, it ->
            val iv = ivs[index]
            iv.visibility = View.VISIBLE
            GlideUtils.loadCricle(activity, iv, it.user?.avatar)
        }
        // The member row, which opens the member list, is hidden when nobody has joined yet.
        mDataBind.layoutTeamUsers.visibility =
            if (mViewModel.mData.completedPayInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
