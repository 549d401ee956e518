/*
 * Fetches order statistics for one shop over a time range and exposes each figure as LiveData that
 * starts at zero. loadShopData records the shop and then passes its id to getOrderStatisticsInfo.
 * That method reads the response as a string-keyed map and copies its numeric entries into the six
 * statistic fields. currentShop is only written here and is not used by the request.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 店铺收益数据vm
 *
 */
class ShopIncomeDataVM: BaseViewModel() {
    val currentShop = MutableLiveData<Shop>()
    
    // 统计数据
    val orderMoney = MutableLiveData<Double>(0.0)
    val orderCoderMoney = MutableLiveData<Double>(0.0)
    val orderCount = MutableLiveData<Int>(0)
    val orderCoderCount = MutableLiveData<Int>(0)
    val userViewCount = MutableLiveData<Int>(0)
    val refundAmount = MutableLiveData<Double>(0.0)

    /**
     * Every figure is overwritten on each successful response for the given shop id and time range
     * (in milliseconds).
     */
    fun getOrderStatisticsInfo(shopId: Long, beginTime: Long, endTime: Long) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("https://api.mall.example/product/api/v1/shop/order/statistics/info")
                    .add("shopId", shopId)
                    .add("beginTime", beginTime)
                    .add("endTime", endTime)
                    .toParser(object : ResponseParser<HashMap<String, Any>>() {})
                    .await()
                    .let { data ->
                        orderMoney.value = (data["orderMoney"] as? Number)?.toDouble() ?: 0.0
                        // Each value is cast safely to Number, so a missing key, a null or a
                        // non-numeric entry becomes zero instead of throwing.
                        orderCoderMoney.value = (data["orderCoderMoney"] as? Number)?.toDouble() ?: 0.0
                        // Count fields use toInt, which truncates fractions, so a value of 12.9 is
                        // stored as 12.
                        orderCount.value = (data["orderCount"] as? Number)?.toInt() ?: 0
                        orderCoderCount.value = (data["orderCoderCount"] as? Number)?.toInt() ?: 0
                        userViewCount.value = (data["userViewCount"] as? Number)?.toInt() ?: 0
                        refundAmount.value = (data["refundAmount"] as? Number)?.toDouble() ?: 0.0
                    }
            }
            loadingType = 0
        }
    }

    fun loadShopData(shop: Shop, beginTime: Long, endTime: Long) {
        // The shop is set before the request. Until the response arrives, or if the request fails,
        // the figures still belong to the previous query.
        currentShop.value = shop
        getOrderStatisticsInfo(shop.id, beginTime, endTime)
    }
}
