package com.sz.jiliaolai.uimain.activity

import android.content.Intent
import android.os.Bundle
import com.quavavo.aolai.databinding.ActivityEndWashCarBinding
import com.dramevex.library.common.ext.dismissLoadingExt
import com.dramevex.library.common.ext.showLoadingExt
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.ext.initBlueBack
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.EndWashCarVM
import com.sz.jiliaolai.utils.mqtt.MQTTService
import com.sz.jiliaolai.utils.mqtt.MyServiceConnection

class EndWashCarActivity : BaseCommonActivity<EndWashCarVM, ActivityEndWashCarBinding>() {
    /**
     * Read from the "orderId" intent extra in initView with a non-null assertion, so starting this
     * screen without that extra throws.
     */
    private lateinit var orderId: String

    var serviceConnection: MyServiceConnection? = null

    /**
     * orderId must be assigned before initConnectTion and initData run, since both the message
     * callback's refresh path and findCustomerModel depend on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBlueBack("自助洗车")
        orderId = intent.getStringExtra("orderId")!!
        initConnectTion()
        initData()
        initListener()
    }

    /**
     * 初始化mqtt连接
     */
    private fun initConnectTion() {
        serviceConnection = MyServiceConnection()
        // Every MQTT message re-fetches the customer list, whose result reaches the customerDatas
        // observer registered in onRequestSuccess.
        serviceConnection!!.setIGetMessageCallBack {
            //更新数据
            showLoadingUi()
            //更新用户端
            mViewModel.findCustomerListModel()
        }
        val service = Intent(this, MQTTService::class.java)
        bindService(service, serviceConnection!!, BIND_AUTO_CREATE)
    }

    fun initData() {
        //获取设备状态数据
        mViewModel.findCustomerModel(orderId)
    }

    fun initListener() {
        mDataBind.btnEndWashCar.setOnClickListener {
            // Taps only send the end request while the status label holds the exact text set for
            // device status 2; any other label text ignores the tap.
            if (mDataBind.tvWashCarStatus.text == "洗车中...(请在设备上操作)") {
                showLoadingExt("请求网络中...")
                mViewModel.endWashCarMOdel(orderId)
            }
        }
    }

    override fun onRequestSuccess() {
        //mqtt 监听更新ui
        mViewModel.customerDatas.observe(this) {
            // Closes both the loading shown for the end request and the one shown by an MQTT
            // refresh.
            dismissLoadingExt()
            val size = it.size
            // 订单不在列表中即表示洗车已结束
            var isCanOpen = true
            for (i in 0 until size) {
                if (it[i].washOrder?.id == orderId) {
                    isCanOpen = false
                    break
                }
            }
            if (isCanOpen) {
                mDataBind.tvWashCarStatus.text = "洗车已结束"
                WashCarDialog.showAlert(
                    this@EndWashCarActivity,
                    "温馨提示",
                    "已成功结束洗车",
                    "确定"
                ) { _ ->
                    finish()
                }
            } else {
                // The empty callback keeps the screen open so the user can press the button again.
                WashCarDialog.showAlert(
                    this@EndWashCarActivity,
                    "温馨提示",
                    "洗车结束异常，请重试。",
                    "确定"
                ) { _ ->

                }
            }
        }
        //获取设备状态数据
        mViewModel.customerData.observe(this) {
            mDataBind.tvSiteName.text = it.deviceDetail?.site?.name
            mDataBind.tvDeviceId.text = it.deviceDetail?.devices?.name
            mDataBind.tvStartTime.text = it.washOrder?.startTime
            val deviceStatus = it.deviceDetail?.devices?.status
            // Status 2 means washing and 1 means ended; null or any other value leaves the label
            // unchanged.
            when (deviceStatus) {
                2 -> {
                    mDataBind.tvWashCarStatus.text = "洗车中...(请在设备上操作)"
                }
                1 -> {
                    mDataBind.tvWashCarStatus.text = "洗车已结束"
                }
            }
        }
        //结束洗车数据返回
        mViewModel.endWashCarData.observe(this) {
            // Loading stays up after the end response and is dismissed only by the next
            // customer-list update.
            showLoadingExt("请求网络中...")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the connection that initConnectTion bound.
        serviceConnection?.let {
            unbindService(it)
        }
    }
}
