/*
 * Follows a car wash that is already running. It loads one order into customerData and the user's
 * orders into customerDatas, and ends a wash into endWashCarData. Each method runs a single
 * WashCarRequests call inside rxHttpRequest with loadingType 0. Each request is tagged with the
 * same wash/… URL it calls.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/**
 * 洗车进行中：订单 [customerData]（设备、站点、开始时间），结束洗车，以及用户进行中的订单 [customerDatas]
 * （订单不在其中即已结束）。
 */
class EndWashCarVM : BaseViewModel() {
    val customerData = MutableLiveData<WashCustomerOrder>()
    val customerDatas = MutableLiveData<ArrayList<WashCustomerOrder>>()
    val endWashCarData = MutableLiveData<WashOrderDTO>()

    /**
     * orderId is sent as the orderId query parameter, and the reply carries the device, the site
     * and the order.
     */
    fun findCustomerModel(orderId: String) {
        rxHttpRequest {
            onRequest = { customerData.value = WashCarRequests.customerOrder(orderId) }
            loadingType = 0
            requestCode = WashCarRequests.url("customer/order", "info")
        }
    }

    /**
     * Only page 1 with up to 100 orders is fetched, so an order past the first 100 would not
     * appear in customerDatas.
     */
    fun findCustomerListModel() {
        rxHttpRequest {
            onRequest = { customerDatas.value = WashCarRequests.customerOrders() }
            loadingType = 0
            requestCode = WashCarRequests.url("customer/order", "list")
        }
    }

    /**
     * Posts the order id as "id" in a JSON body, and the ended order comes back in endWashCarData.
     */
    fun endWashCarMOdel(orderId: String) {
        rxHttpRequest {
            onRequest = { endWashCarData.value = WashCarRequests.endWash(orderId) }
            loadingType = 0
            requestCode = WashCarRequests.url("order", "end")
        }
    }
}
