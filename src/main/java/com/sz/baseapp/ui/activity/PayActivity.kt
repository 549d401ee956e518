/*
 * Runs the payment screen for one order: it reads the order id and amount from the launching
 * intent, asks PayVM for the payment-method list and order details, and reacts to their LiveData
 * in onRequestSuccess. The user picks a row, or score payment is forced when the order carries a
 * score price, then the pay button sends doPay. The returned payInfo string goes to the matching
 * PayUtils Alipay or WeChat call according to payWay. Results come back through payCallback or the
 * NoticeObserver message 20210430, and both end in payResult. The observer is registered in
 * initView and removed in onDestroy.
 */
package com.sz.baseapp.ui.activity

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityHeiyinPayBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.pay.PayCallBack
import com.sz.baseapp.pay.PayUtils
import com.sz.baseapp.viewmodel.PayVM
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.adapter.PayListAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.money.PaymentConfig
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import io.reactivex.disposables.CompositeDisposable

/**
 * 支付
 */
class PayActivity : BaseCommonActivity<PayVM, ActivityHeiyinPayBinding>(),
    NoticeObserver.Observer {
    /**
     * Sent with every view-model request. It stays 0 when the intent has no "orderId" extra.
     */
    private var orderId: Long = 0
    private var money: Double = 0.0

    companion object {
        /**
         * Set in initView to the most recently created screen. Because it is lateinit, reading it
         * before any initView has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance : PayActivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        NoticeObserver.getInstance().addObserver(this)

        //初始化标题栏
        mToolbar.initBack("订单支付")

        //获取传递的参数
        orderId = intent.getLongExtra("orderId", 0)
        money = intent.getDoubleExtra("money", 0.0)

        instance = this
        initListView()

        //赋值页面UI
        mDataBind.tvPayAllMoney.text = "${money}"

        //初始化数据
        mDataBind.llPayTime.visibility = View.GONE
        mDataBind.layoutCode.visibility = View.GONE
        // Both replies arrive through LiveData observed in onRequestSuccess: paymentConfig fills
        // the list and detailData supplies the amount and score price.
        mViewModel.getPaymentConfigList(PaymentConfig(orderId = orderId, type = 1))
        mViewModel.getModelInfo(Order(id = orderId))

        if (intent.data != null) {
            val uri = intent.data!!
            // 这里可以使用uri参数
            if (uri.getQueryParameter("type").equals("yangchong", false)) {
                showMsg("请求成功")
            }
        }
    }

    /**
     *  初始化配置列表
     */
    private var mAdapter = PayListAdapter()
    fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList.adapter = mAdapter
        // The chosen index lets the adapter highlight its row. notifyDataSetChanged redraws every
        // row so the old highlight clears, and walletId and payWay are copied here for pay().
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.selectIndex = i
            mAdapter.notifyDataSetChanged()

            walletId = mAdapter.getItem(i).walletId
            payWay = mAdapter.getItem(i).payWay
        }
    }

    /**
     * Holds -1 until a method is chosen, and pay() rejects that value. The payInfo handler maps 1
     * to score, 2 and 24 to Alipay, and 3, 32 and 34 to WeChat.
     */
    private var payWay: Long = -1

    /**
     * 消息中心的回调
     */
    override fun <T : Any?> update(what: Int, t: T) {
        // 20210430：支付结果消息
        if (what == 20210430) {
            // The payload is cast to Boolean, so a message of another type under this code throws
            // ClassCastException.
            payResult(t as Boolean)
        }
    }

    /**
     * 支付数据回调
     */
    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this) {
            money = it.payMoney
            mDataBind.tvPayAllMoney.text = "${money}"
            // A score price replaces cash payment and hides the list, so no other method can be
            // picked.
            if (it.payScore > 0) {
                doScorePay(it)
                mDataBind.rlvList.visibility = View.GONE
            } else {
                mDataBind.rlvList.visibility = View.VISIBLE
            }
        }

        //支付信息
        mViewModel.payInfo.observe(this) {
            closeLoading()
            // The payWay in force when the reply arrives picks the handler. Score payment needs no
            // outside app, so it ends at once as a success.
            when (payWay) {
                // 积分
                1L -> {
                    payResult(true)
                }

                // 支付宝
                2L -> {
                    //"支付宝"
                    if (!it.contains("rc_Result") && !it.contains("jump_url") && !it.contains("<html>")) {
                        PayUtils.doAliPay(mContext, it, payCallback)
                    } else {
                        PayUtils.doAliPayUrl(mContext, it)
                    }
                }

                3L, 32L, 34L -> {
                    //"微信"
                    PayUtils.doWXPay(mContext, it, payCallback)
                }

                24L -> {
                    if (!it.contains("rc_Result") && !it.contains("jump_url") && !it.contains("<html>")) {
                        PayUtils.doAliPay(mContext, it, payCallback)
                    } else {
                        PayUtils.doAliPayUrl(mContext, it)
                    }
                }
            }
        }

        //用户钱包
        mViewModel.scoreWallet.observe(this) {
            if (it.walletRuleId == WalletRuleIdEnum.DIGITAL_POINTS.value) {
            }
            it?.let {
                mDataBind.tvUserScoreMoney.text = "可用" + it.name + "(" + it.money +")"
                // pay() needs this id to be nonzero for score payment. A later list click
                // overwrites it.
                walletId = it.id
            }
        }

        mViewModel.paymentConfig.observe(this) {
            mAdapter.setList(it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Clears the spinner shown by pay() when a request fails.
        closeLoading()
    }

    /**
     * 执行积分支付的相关逻辑
     */
    fun doScorePay(order: Order) {
        mDataBind.tvMoneyUnit.visibility = View.GONE
        // For example, orderType 1 with payScore 50 shows "50" plus scoreUnit. Other types use the
        // preformatted text from externalData.
        val orderPayInfo = if (order.orderType != 1) {
            order.externalData?.orderPayInfoScore
        } else {
            order.payScore.toString()
        }
        mDataBind.tvPayAllMoney.text =
            orderPayInfo + order.scoreUnit
        mDataBind.layoutScorePay.visibility = View.VISIBLE
        payWay = 1
    }

    override fun onBindViewClick() {
        // Both views share one handler, which dispatches on the view id.
        setOnclickNoRepeat(mDataBind.tvPay, mDataBind.btnVerifyCode) {
            when (it.id) {
                R.id.btnVerifyCode -> {
                    mViewModel.sendCode()
                }
                R.id.tv_pay -> {
                    pay()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
        compositeDisposable.clear()
    }

    private var walletId: Long = 0

    /**
     * 支付方式
     */
    private fun pay() {
        // For example, payWay 1 with walletId 0 stops here with a message and sends no request.
        if (payWay == -1L) {
            showMsg("请选择一个支付方式")
            return
        }
        // 积分支付
        if (payWay == 1L) {
            if (walletId == 0L) {
                showMsg("余额不足")
                return
            }
        }
        mViewModel.doPay(orderId, payWay, walletId, "")
        // The spinner is closed by the payInfo observer, onRequestError, payResult or onResume.
        showLoading()
    }

    override fun onResume() {
        // Clears the spinner when the user returns from an outside payment app, even before any
        // result arrives.
        closeLoading()
        super.onResume()
    }

    /**
     * 支付结果
     */
    private fun payResult(isSuccess: Boolean) {
        closeLoading()
        if (isSuccess) {
            showMsg("支付成功")
        } else {
            showMsg("支付失败")
        }
        // The screen closes whether the payment succeeded or failed.
        finish()
    }

    //支付结果，成功时关闭页面
    fun payMyResult(isSuccess: Boolean) {
        // Unlike payResult, this keeps the screen open on failure.
        closeLoading()
        if (isSuccess) {
            showMsg("支付成功")
            finish()
        } else {
            showMsg("支付失败")
        }
    }

    /**
     * 支付的回调
     */
    private val payCallback = object : PayCallBack {
        override fun call(strReturn: String?) {
            // strReturn is ignored, so every call counts as success.
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }
    }

    /**
     * Cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

}
