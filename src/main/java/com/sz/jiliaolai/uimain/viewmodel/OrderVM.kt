/*
 * Loads order amounts, order details, a default shipping address and payment info for order
 * screens, and exposes each through its own LiveData. Every method runs rxHttpRequest with an
 * onRequest block that calls a model method and assigns the result to the matching LiveData. Each
 * call also sets loadingType and a requestCode string.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserAddress

class OrderVM : BaseListVM<Order>() {
    var defaultAddressData = MutableLiveData<Address?>()
    var orderMoneyData = MutableLiveData<Order>()
    var orderDetail = MutableLiveData<Order?>()
    var payInfo = MutableLiveData<String?>()

    fun getMoney(order: Order) {
        rxHttpRequest(this) {
            onRequest = {
                orderMoneyData.value = order.money()
            }
            loadingType = 1
            requestCode = "/order/money"
        }
    }

    fun getOrderInfo(order: Order) {
        // This changes the caller's own Order object, so otherColumns stays set on it after this
        // call returns.
        order.otherColumns = "completedPayInfos,payInfoAddress"
        rxHttpRequest(this) {
            onRequest = {
                orderDetail.value = order.info()
            }
            loadingType = 1
            requestCode = Order().requestInfoUrl()
        }
    }

    fun getDefaultAddress(loadingXml: Boolean = false) {
        rxHttpRequest(this) {
            onRequest = {
                defaultAddressData.value =
                    UserAddress().list(page).extractDefaultAddress();
            }
            // loadingType becomes 2 when loadingXml is true and 0 otherwise; the other methods
            // always use 1.
            loadingType = if (loadingXml) 2 else 0
            requestCode = UserAddress().requestListUrl()
        }
    }

    /**
     * Picks the first record whose defaultAddress is exactly true, or else the first record's
     * address. For example, [A(false), B(true)] gives B.address and [A(null), B(false)] gives
     * A.address; a null receiver or empty records gives null.
     */
    fun ApiPagerResponse<UserAddress>?.extractDefaultAddress(): Address? {
        this?.let {
            // return@let leaves only the let block, so control falls through to return null.
            if (records.size == 0) return@let
            for (useraddres in records) {
                useraddres.defaultAddress?.let {
                    if (useraddres.defaultAddress == true) {
                        return useraddres.address
                    }
                }
            }
            return records.get(0).address
        }
        return null
    }

    fun doPay(order: Order) {
        rxHttpRequest(this) {
            onRequest = {
                payInfo.value = order.pay()
            }
            loadingType = 1
            requestCode = Order().requestListUrl()
        }
    }

    /**
     * 合并订单下单-立即支付
     */
    fun doScoreHuntPay(order: Order){

        // The result goes into the same payInfo as doPay, so an observer cannot tell which call
        // produced it.
        rxHttpRequest(this) {
            onRequest = {
                payInfo.value = order.combineOrderAdd()
            }
            loadingType = 1
            requestCode = "/order/api/v1/order/combine/order/add"

        }
    }
}
