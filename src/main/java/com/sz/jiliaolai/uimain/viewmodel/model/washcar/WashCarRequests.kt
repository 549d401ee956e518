/*
 * Builds every request for the self-service car wash on host "base", with each model path prefixed
 * by "wash/". It uses GET for reads and JSON posts for creating or ending orders. Each call awaits
 * a reply parsed through an anonymous ResponseParser. The view models call these functions inside
 * rxHttpRequest and pass url(model, action) as the requestCode, so that string matches the path
 * actually called. page converts the screen's nested "page" map into the pageNo and pageSize that
 * NetUrl.urlList takes.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 自助洗车的请求，都在 base 模块的 wash/… 模型下：站点与设备、洗车卡、会员资金、配置、支付订单、洗车订单。
 * 页面传来的查询把分页放在 "page"（pageNo、pageSize）里，发出时换成协议的 pageIndex/pageSize。
 */
object WashCarRequests {
    const val HOST = "base"

    /**
     * For example, url("pay/order", "add") gives NetUrl.urlCus("base", "wash/pay/order", "add").
     */
    fun url(model: String, action: String) = NetUrl.urlCus(HOST, "wash/$model", action)

    /**
     * The parameter is called deviceSn here, while the view models pass a value they call
     * deviceId.
     */
    suspend fun siteOfDevice(deviceSn: String): SiteDetail =
        RxHttp.get(url("device", "info")).add("deviceSn", deviceSn)
            .toParser(object : ResponseParser<SiteDetail>() {}).await()

    suspend fun site(siteId: String): SiteDetail =
        RxHttp.get(url("site", "info")).add("id", siteId)
            .toParser(object : ResponseParser<SiteDetail>() {}).await()

    suspend fun checkDevice(deviceSn: String): Device =
        RxHttp.get(url("device", "check")).add("deviceSn", deviceSn)
            .toParser(object : ResponseParser<Device>() {}).await()

    /**
     * Lists are fetched through urlList with page 1 and size 100, and status 1 limits the result
     * to cards in that state. Any card beyond the first 100 is not returned.
     */
    suspend fun cards(): ArrayList<CheckPayCard> =
        RxHttp.get(NetUrl.urlList(HOST, "wash/card", 1, 100)).add("status", 1)
            .toParser(object : ResponseParser<ArrayList<CheckPayCard>>() {}).await()

    suspend fun myMoney(): WashCustomerMoney =
        RxHttp.get(url("customer", "info"))
            .toParser(object : ResponseParser<WashCustomerMoney>() {}).await()

    suspend fun config(configItems: String): WashConfig =
        RxHttp.get(url("config", "info")).add("configItems", configItems)
            .toParser(object : ResponseParser<WashConfig>() {}).await()

    suspend fun createPayOrder(params: Map<String, Any>): WashPayOrder =
        RxHttp.postJson(url("pay/order", "add")).addAll(params)
            .toParser(object : ResponseParser<WashPayOrder>() {}).await()

    /**
     * Each value is added separately to the JSON body, so cardId is sent even when consumeType is
     * not 3.
     */
    suspend fun startWash(cardId: String, consumeMoney: Double, consumeType: Int, deviceSn: String): WashOrderDTO =
        RxHttp.postJson(url("order", "add"))
            .add("cardId", cardId).add("consumeMoney", consumeMoney)
            .add("consumeType", consumeType).add("deviceSn", deviceSn)
            .toParser(object : ResponseParser<WashOrderDTO>() {}).await()

    suspend fun endWash(orderId: String): WashOrderDTO =
        RxHttp.postJson(url("order", "end")).add("id", orderId)
            .toParser(object : ResponseParser<WashOrderDTO>() {}).await()

    suspend fun customerOrder(orderId: String): WashCustomerOrder =
        RxHttp.get(url("customer/order", "info")).add("orderId", orderId)
            .toParser(object : ResponseParser<WashCustomerOrder>() {}).await()

    /**
     * Capped at page 1 with size 100, so EndWashCarVM sees at most 100 orders.
     */
    suspend fun customerOrders(): ArrayList<WashCustomerOrder> =
        RxHttp.get(NetUrl.urlList(HOST, "wash/customer/order", 1, 100))
            .toParser(object : ResponseParser<ArrayList<WashCustomerOrder>>() {}).await()

    /** 分页查询 wash/[model]：[params] 的 "page" 给出页码与每页条数，其余为筛选条件。 */
    suspend fun <T> page(model: String, params: Map<String, Any?>, parser: ResponseParser<ApiPagerResponse<T>>): ApiPagerResponse<T> {
        // A "page" value that is missing or not a map leaves page null, and the defaults below
        // then apply.
        val page = params["page"] as? Map<*, *>
        // Any Number is accepted and truncated, so 2.0 becomes 2, while a string such as "2" is
        // not a Number and falls back to 1.
        val pageNo = (page?.get("pageNo") as? Number)?.toInt() ?: 1
        // With params {"page": {"pageNo": 3}, "type": 2}, pageNo is 3 and pageSize falls back to
        // 10, so the URL is urlList("base", "wash/<model>", 3, 10) with query type=2.
        val pageSize = (page?.get("pageSize") as? Number)?.toInt() ?: 10
        // "page" is removed before addAll so the nested map is not sent as a query value. Every
        // other entry, nulls included, is passed to addAll.
        return RxHttp.get(NetUrl.urlList(HOST, "wash/$model", pageNo, pageSize))
            .addAll(params.filterKeys { it != "page" })
            .toParser(parser).await()
    }
}
