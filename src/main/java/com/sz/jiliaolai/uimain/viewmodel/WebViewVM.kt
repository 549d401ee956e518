/*
 * Asks the money service to create a pay-score service order for the current user. The parsed
 * reply is posted to payDetail.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.money.MinProjectPay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 网页里的微信支付分下单：服务端创建支付分服务订单，[payDetail] 是拉起微信确认页所需的参数。
 */
class WebViewVM : BaseViewModel() {

    val payDetail = MutableLiveData<MinProjectPay?>()

    fun getMinPay() {
        // The URL is built once and reused as requestCode, so the request and its code always name
        // the same endpoint.
        val url = NetUrl.urlAdd("money", "score/service/order")
        rxHttpRequest {
            onRequest = {
                payDetail.value = RxHttp.postJson(url)
                    .add("userId", GlobalData.getUserId())
                    .toParser(object : ResponseParser<MinProjectPay>() {})
                    .await()
            }
            loadingType = 1
            requestCode = url
        }
    }
}
