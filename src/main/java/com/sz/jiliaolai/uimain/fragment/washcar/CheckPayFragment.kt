/*
 * Lets the user choose how to pay for a wash at the device named by the "deviceId" argument: a
 * coupon, a single-wash amount or the stored balance. The user can also top up the balance from a
 * grid of amounts. initView loads the site, coupons, balance and both amount lists through the
 * view model, and onRequestSuccess registers observers that fill the lists and labels. Clicks
 * record the choice in payType and the selected item, and the wash button asks the view model to
 * check the device. The device-check observer either starts the wash or, for a single payment,
 * first creates an order paid through Alipay; the started-wash observer opens EndWashCarActivity
 * with the order id.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCheckPayBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.pay.PayCallBack
import com.sz.baseapp.pay.PayUtils
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.activity.EndWashCarActivity
import com.sz.jiliaolai.uimain.adapter.CheckPayCardAdapter
import com.sz.jiliaolai.uimain.adapter.CheckPayMoneyAdapter
import com.sz.jiliaolai.uimain.adapter.CheckPaySingleAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayCard
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayMoney
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPaySingle
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayVM

/***
 * 支付选择
 */
class CheckPayFragment : BaseCommonFragment<CheckPayVM, FragmentCheckPayBinding>() {

    //优惠卷适配器
    var washCarCardAdapter: CheckPayCardAdapter? = null

    //单次价格
    var singleAdapter: CheckPaySingleAdapter? = null

    //充值金额
    var moneyAdapter: CheckPayMoneyAdapter? = null

    //设备Id
    var deviceId: String? = null

    /**
     * Chosen payment method: -1 none yet, 0 coupon, 1 single-wash payment, 2 balance. The wash
     * button, the device-check observer and the started-wash observer all branch on it.
     */
    var payType: Int = -1

    /**
     * Views of the currently highlighted coupon icon and single-amount text, kept so the next
     * click can reset the previous highlight.
     */
    var thisIvCard: ImageView? = null
    var thisTvMoney: TextView? = null
    /**
     * Items picked in the coupon and single-amount lists; the wash button requires the one
     * matching payType before it proceeds.
     */
    var thisMyCardBean: CheckPayCard? = null
    var thisWashCarSingleDTO: CheckPaySingle? = null

    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root, "选择支付类型"))

        // The double-bang makes a missing "deviceId" argument throw, so the fragment must always
        // be opened with it.
        deviceId = arguments?.getString("deviceId")!!
        mViewModel.findDeviceDetailsModel(deviceId!!)

        // The adapters must exist before initListener attaches click handlers to them.
        initListView()
        initData(deviceId!!)
        initListener()
    }

    /**
     * Each list gets its adapter and 1dp spacing: coupons in a vertical list, the two amount lists
     * in three-column grids.
     */
    fun initListView() {
        washCarCardAdapter = CheckPayCardAdapter()
        singleAdapter = CheckPaySingleAdapter()
        moneyAdapter = CheckPayMoneyAdapter()

        mDataBind.apply {
            rvCoupons.vertical()
            rvCoupons.addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            rvCoupons.adapter = washCarCardAdapter

            rvSingle.grid(3)
            rvSingle.addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            rvSingle.adapter = singleAdapter

            rvMoney.grid(3)
            rvMoney.addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            rvMoney.adapter = moneyAdapter
        }
    }

    fun initData(siteId: String) {
        mViewModel.findDeviceDetailsModel(siteId)  //站点详情
        // Coupons, balance and both amount lists come back through the observers in
        // onRequestSuccess; the two config keys travel as one comma-separated string.
        mViewModel.findCardListModel()
        mViewModel.findMyMoneyModel()
        mViewModel.findConfigModel("member_balance_pay_amount_list,single_time_wash_pay_amount_list") //单次洗车套餐

    }

    fun initListener() {
        // Selecting a coupon highlights its icon, marks the coupon radio as chosen and the other
        // two as not, and switches payType to 0.
        washCarCardAdapter?.setOnItemClickListener { adapter, view, position ->
            var ivCard = view.findViewById<ImageView>(R.id.ck_coupons_card)
            ivCard.setImageResource(R.mipmap.pay_coupon_touch)

            if (thisIvCard != null && thisIvCard != ivCard) {
                thisIvCard?.setImageResource(R.mipmap.pay_balance_normal)
            }
            thisIvCard = ivCard

            mDataBind.ckCoupons.setImageResource(R.mipmap.pay_balance_touch)
            mDataBind.ckOne.setImageResource(R.mipmap.pay_balance_normal)
            mDataBind.ckBalance.setImageResource(R.mipmap.pay_balance_normal)

            // The bean is kept for the device-check observer, which starts the wash with its id.
            thisMyCardBean = adapter.getItem(position) as CheckPayCard
            payType = 0
        }
        singleAdapter?.setOnItemClickListener { adapter, view, position ->
            var tvMoney = view.findViewById<TextView>(R.id.tv_pay_money)
            // Highlights the tapped amount in blue and switches payType to 1; the previous tile's
            // text goes back to black.
            tvMoney.setTextColor(resources.getColor(R.color.color_1850F2))

            if (thisTvMoney != null) {
                // Tiles are compared by view, so only a different tile is reset.
                if (tvMoney != thisTvMoney) {
                    thisTvMoney?.setTextColor(resources.getColor(R.color.black))
                }
            }
            thisTvMoney = tvMoney

            mDataBind.ckCoupons.setImageResource(R.mipmap.pay_balance_normal)
            mDataBind.ckOne.setImageResource(R.mipmap.pay_balance_touch)
            mDataBind.ckBalance.setImageResource(R.mipmap.pay_balance_normal)

            thisWashCarSingleDTO = adapter.getItem(position) as CheckPaySingle
            payType = 1
        }
        moneyAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CheckPayMoney
            val hashMap = HashMap<String, String>()
            // Amounts are multiplied by 100 before being turned into strings, so a payMoney of 50
            // becomes 5000 in the request, and giftAmount is scaled the same way.
            hashMap["amount"] = "" + item.payMoney * 100
            hashMap["giftAmount"] = "" + item.giftMoney * 100
            hashMap["paymentSubType"] = "1"
            hashMap["paymentType"] = "2"
            hashMap["type"] = "1"
            isAdd = 1
            mViewModel.createPayMoneyOrder(hashMap)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.ckCoupons,
            mDataBind.ckOne,
            mDataBind.ckBalance,
            mDataBind.btnWashCar
        ) {
            // The three radio images form one group: each branch shows its own image as touched
            // and the others as normal.
            when (it.id) {
                R.id.ck_coupons -> {
                    mDataBind.ckCoupons.setImageResource(R.mipmap.pay_balance_touch)
                    mDataBind.ckOne.setImageResource(R.mipmap.pay_balance_normal)
                    mDataBind.ckBalance.setImageResource(R.mipmap.pay_balance_normal)
                    payType = 0
                }
                R.id.ck_one -> {
                    mDataBind.ckCoupons.setImageResource(R.mipmap.pay_balance_normal)
                    mDataBind.ckOne.setImageResource(R.mipmap.pay_balance_touch)
                    mDataBind.ckBalance.setImageResource(R.mipmap.pay_balance_normal)
                    payType = 1
                }
                R.id.ck_balance -> {
                    // The balance option is refused while the label set by the myMoneyData
                    // observer reads exactly "0.00元"; payType then keeps its previous value.
                    if (mDataBind.tvBalanceMoney.text == "0.00元") {
                        showMsg("请先充值呀~~")
                        mDataBind.ckBalance.setImageResource(R.mipmap.pay_balance_normal)
                    } else {
                        mDataBind.ckCoupons.setImageResource(R.mipmap.pay_balance_normal)
                        mDataBind.ckOne.setImageResource(R.mipmap.pay_balance_normal)
                        mDataBind.ckBalance.setImageResource(R.mipmap.pay_balance_touch)
                        payType = 2
                    }
                }
                // A method must be chosen, and coupon or single payment also needs a selected
                // item. Balance needs nothing more here.
                R.id.btnWashCar -> {
                    if (payType == -1) {
                        showMsg("请选择支付方式！")
                        return@setOnclickNoRepeat
                    }
                    if (payType == 0) {
                        if (thisMyCardBean == null) {
                            showMsg("请选择优惠券！")
                            return@setOnclickNoRepeat
                        }
                    } else if (payType == 1) {
                        if (thisWashCarSingleDTO == null) {
                            showMsg("请选择金额！")
                            return@setOnclickNoRepeat
                        }
                    }
                    // The loading view is closed in onRequestError, or in the checkCarStatus
                    // observer where success continues.
                    showLoading("设备检测中...")
                    // The result arrives in the checkCarStatus observer, which acts on payType.
                    mViewModel.cheCardStatus(deviceId!!)
                }
            }
        }
    }

    /**
     * Any failed request also closes a loading view, including the one shown for the device check.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }
    /**
     * 1 when the pending Alipay order is a balance top-up, 0 when it pays for a single wash; read
     * in the payment callback.
     */
    var isAdd = 0
    override fun onRequestSuccess() {
        mViewModel.deviceDetailData.observe(this) { //站点详情
            //站点名称
            mDataBind.tvDeviceName.text = it.site.name
        }

        mViewModel.cardListData.observe(this) { it ->   //优惠卷数量
            mDataBind.tvCardMumber.text = "可用券" + it.size + "张"
            // The label counts every coupon the model returned, and the same list becomes the
            // adapter's data.
            washCarCardAdapter?.setNewInstance(it)
        }

        // This text is what the balance click compares against to decide whether balance payment
        // is allowed.
        mViewModel.myMoneyData.observe(this) { it ->
            //余额
            mDataBind.tvBalanceMoney.text = MyUtils.doubleToString(it.washCustomer?.balance) + "元"
        }

        // Both amount lists arrive as JSON strings inside the config object and are parsed into
        // item lists before reaching the grids.
        mViewModel.carSystemConfigData.observe(this) { it ->
            //会员充值金额
            val arrBalance =
                GsonUtils.fromJsonList(it.member_balance_pay_amount_list, CheckPayMoney::class.java)
            moneyAdapter!!.setNewData(arrBalance)
            //单次支付
            val arrSingle = GsonUtils.fromJsonList(it.single_time_wash_pay_amount_list, CheckPaySingle::class.java)
            singleAdapter!!.setNewData(arrSingle)
        }

        // The order returned by createPayMoneyOrder is handed to Alipay. The same observer serves
        // top-ups and single-wash payments, told apart by isAdd.
        mViewModel.payMoneyData.observe(this) { //充值
            //支付宝支付
            PayUtils.doAliPay(activity, it.aliPayResponse, object : PayCallBack {
                override fun call(strreturn: String?) {
                    // A top-up reloads the balance and only shows a notice; otherwise the paid
                    // single amount goes to startWash with type 1.
                    if(isAdd==1){
                        mViewModel.findMyMoneyModel()
                        WashCarDialog.showAlert(activity, "温馨提示", "充值成功", "确定"){

                        }
                    }else{
                        val hashMap = HashMap<String, String>()
                        hashMap["cardId"] = ""
                        hashMap["consumeMoney"] = "0.0"
                        hashMap["consumeType"] = "1"
                        hashMap["deviceSn"] = deviceId!!
                        mViewModel.startWash("", thisWashCarSingleDTO?.payMoney?.toDouble()!!, 1, deviceId!!)
                    }
                }

                // A failure in the payment callback only shows a message; no wash is started.
                override fun fail() {
                    showMsg("充值失败")
                }

                fun cancel() {

                }
            })
        }

        // Loading closes here. A coupon starts the wash with the coupon id and type 3, and a
        // single payment first creates an Alipay order scaled by 100 like the top-up. Any other
        // payType, which the button lets through only as 2, starts a balance wash with type 2.
        mViewModel.checkCarStatus.observe(this) {//设备检测成功
            closeLoading()
            if (payType == 0) {
                // thisMyCardBean is non-null here because the button refuses payType 0 without a
                // selected coupon.
                mViewModel.startWash(thisMyCardBean!!.id, 0.0, 3, deviceId!!)
            } else if (payType == 1) {
                val hashMap = HashMap<String, String>()
                hashMap["amount"] = "" + thisWashCarSingleDTO?.payMoney!! * 100
                hashMap["paymentSubType"] = "1"
                hashMap["paymentType"] = "2"
                hashMap["type"] = "1"
                isAdd = 0
                mViewModel.createPayMoneyOrder(hashMap)
            } else {
                mViewModel.startWash("", 0.0, 2, deviceId!!)
            }
        }

        // Both branches open EndWashCarActivity with the order id once the dialog is confirmed;
        // only payType 1 gets wording that confirms the payment.
        mViewModel.startWashCarData.observe(this) { //开始扣费成功
            val orderId = it.id
            if (payType == 1) {
                WashCarDialog.showAlert(
                    activity,
                    "温馨提示",
                    "支付成功，请到洗车设备上进行洗车操作",
                    "确定"
                ) {
                    val bundle = Bundle()
                    bundle.putString("orderId", orderId)
                    gotoActivity(EndWashCarActivity::class.java, bundle)
                }
            } else {
                WashCarDialog.showAlert(
                    activity,
                    "温馨提示",
                    "请到洗车设备上进行洗车操作",
                    "确定"
                ) {
                    val bundle = Bundle()
                    bundle.putString("orderId", orderId)
                    gotoActivity(EndWashCarActivity::class.java, bundle)
                }
            }
        }
    }

}
