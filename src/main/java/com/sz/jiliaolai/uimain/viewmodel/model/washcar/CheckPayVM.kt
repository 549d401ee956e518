/*
 * Drives the self-service car wash payment screen by running WashCarRequests calls inside
 * rxHttpRequest and publishing each result into its own LiveData. The usual order is as follows.
 * findDeviceDetailsModel, findCardListModel, findMyMoneyModel and findConfigModel fill the screen.
 * createPayMoneyOrder posts a payment order into payMoneyData. cheCardStatus reads the device into
 * checkCarStatus. startWash publishes the started order into startWashCarData. Each request is
 * tagged with the same URL it calls as its requestCode.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/**
 * 自助洗车支付：设备所在站点、可用洗车卡、会员余额、套餐配置；充值或单次支付先建支付宝订单
 * （[payMoneyData]），设备检测通过后开始洗车（[startWashCarData]）；另有洗车记录分页（[page]）。
 */
class CheckPayVM : BaseViewModel() {
    /**
     * This class never reads or changes page, so the screen must advance and reset it itself
     * before building the params for findWashCarRecordModel.
     */
    var page = 1

    val deviceDetailData = MutableLiveData<SiteDetail>()
    val cardListData = MutableLiveData<ArrayList<CheckPayCard>>()
    val myMoneyData = MutableLiveData<WashCustomerMoney>()
    val carSystemConfigData = MutableLiveData<WashConfig>()
    val payMoneyData = MutableLiveData<WashPayOrder>()
    val checkCarStatus = MutableLiveData<Device>()
    val startWashCarData = MutableLiveData<WashOrderDTO>()
    val washCarRecord = MutableLiveData<ApiPagerResponse<RecordsDTO>>()

    /**
     * deviceId is sent to the server as deviceSn, and the reply holds the site together with its
     * devices.
     */
    fun findDeviceDetailsModel(deviceId: String) {
        rxHttpRequest {
            onRequest = { deviceDetailData.value = WashCarRequests.siteOfDevice(deviceId) }
            loadingType = 0
            requestCode = WashCarRequests.url("device", "info")
        }
    }

    /**
     * Only cards with status 1 are fetched, and only the first 100 of them, because the request
     * asks for page 1 with size 100.
     */
    fun findCardListModel() {
        rxHttpRequest {
            onRequest = { cardListData.value = WashCarRequests.cards() }
            loadingType = 0
            requestCode = WashCarRequests.url("card", "list")
        }
    }

    fun findMyMoneyModel() {
        rxHttpRequest {
            onRequest = { myMoneyData.value = WashCarRequests.myMoney() }
            loadingType = 0
            requestCode = WashCarRequests.url("customer", "info")
        }
    }

    /** [configItems] 为逗号分隔的配置键。 */
    fun findConfigModel(configItems: String) {
        rxHttpRequest {
            onRequest = { carSystemConfigData.value = WashCarRequests.config(configItems) }
            loadingType = 0
            requestCode = WashCarRequests.url("config", "info")
        }
    }

    /**
     * params go straight into the JSON body, so the caller must supply every field the order
     * needs. loadingType 1 with a message sets this call apart from the silent loads that use 0.
     */
    fun createPayMoneyOrder(params: Map<String, Any>) {
        rxHttpRequest {
            onRequest = { payMoneyData.value = WashCarRequests.createPayOrder(params) }
            loadingType = 1
            loadingMessage = "正在创建订单..."
            requestCode = WashCarRequests.url("pay/order", "add")
        }
    }

    /**
     * The result is the Device itself, so the caller reads its status, for example 1 for idle, to
     * decide whether startWash may be called.
     */
    fun cheCardStatus(deviceId: String) {
        rxHttpRequest {
            onRequest = { checkCarStatus.value = WashCarRequests.checkDevice(deviceId) }
            loadingType = 0
            requestCode = WashCarRequests.url("device", "check")
        }
    }

    /** [consumeType] 1 单次支付、2 会员余额、3 洗车卡/券（[cardId]）。 */
    fun startWash(cardId: String, consumeMoney: Double, consumeType: Int, deviceId: String) {
        rxHttpRequest {
            onRequest = {
                startWashCarData.value = WashCarRequests.startWash(cardId, consumeMoney, consumeType, deviceId)
            }
            loadingType = 1
            loadingMessage = "正在启动设备..."
            requestCode = WashCarRequests.url("order", "add")
        }
    }

    /**
     * isRefresh is handed to rxHttpRequest as isRefreshRequest. The pageNo and pageSize are read
     * from params["page"] by WashCarRequests.page, and the model queried is "order".
     */
    fun findWashCarRecordModel(params: Map<String, Any?>, isRefresh: Boolean) {
        rxHttpRequest {
            onRequest = {
                washCarRecord.value =
                    WashCarRequests.page("order", params, object : ResponseParser<ApiPagerResponse<RecordsDTO>>() {})
            }
            loadingType = 0
            requestCode = WashCarRequests.url("order", "list")
            isRefreshRequest = isRefresh
        }
    }
}
