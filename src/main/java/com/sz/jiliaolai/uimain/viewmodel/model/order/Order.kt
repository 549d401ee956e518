/*
 * Carries an order both as the request sent to the server and as the reply read back. Each suspend
 * call builds a parameter map from this object with MapUtil.objectToMap and adds it to an RxHttp
 * request. The URL comes from NetUrl, using the inherited hostName and the model name "order". The
 * reply is parsed with a ResponseParser. The transient counters and the participated flag live
 * only on the client. externalData reshapes orderExternals each time it is read.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductSkuExternal
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单：下单（add，带 orderProductSkus 与收货地址）、试算金额（money）、支付（pay，payWay 1 钱包
 * 2 支付宝 3 微信）、合并下单（combineOrderAdd）、发货（update，expressNo/expressType，status 30）。
 * 拼团/一元购订单（orderType 2）的参与人数、积分等在 orderExternals 里，已参与的支付记录在
 * completedPayInfos 里。
 */
@Parcelize
data class Order(
    var id: Long = 0,
    var orderId: Long? = null,//订单id（支付、发货时）
    var orderNo: String? = null,//订单号
    var name: String? = null,
    var status: Int = 0,//订单状态
    var states: Int? = null,//审核状态
    var statuses: String? = null,//状态筛选，逗号分隔
    var orderType: Int? = null,//订单类型
    var shopId: Long? = null,
    var shopTypes: String? = null,
    var userId: Int? = null,
    var userPhone: String? = null,
    var addressId: Int? = null,
    var message: String? = null,//买家留言
    var remark: String? = null,
    var isShop: Boolean? = null,//按商家查询
    var payNo: String? = null,//支付验证码
    var code: String? = null,//验证码
    var payWay: Long? = null,//支付方式
    var walletId: Long? = null,//支付钱包
    var appSchema: String? = null,
    var expectedKOrderStatusId: Long? = null,//期望付款结果执行状态
    var expressNo: String? = null,//快递单号
    var expressType: String? = null,//快递公司编码
    var kOrderManagerUserId: Int? = null,//团长
    var beginLimitBeginTime: Long? = null,
    var endLimitBeginTime: Long? = null,
    var money: Double = 0.0,//输入的付款金额（按金额付款时）
    var totalMoney: Double = 0.0,//订单总额
    var payMoney: Double = 0.0,//应付金额
    var payScore: Double = 0.0,//应付积分
    var originalPrice: Double = 0.0,//原价
    var moneyUnit: String? = null,
    var score: Double = 0.0,
    var scoreUnit: String? = null,
    var shoppingScore: Double = 0.0,
    var shoppingScoreUnit: String? = null,
    var createTime: Long = 0,
    var detail: Boolean? = null,
    var otherColumns: String? = null,//需要一并返回的关联数据，如 "completedPayInfos,orderExternals"
    var sortJson: String? = null,
    var address: Address? = null,//收货地址
    var user: LJUser? = null,//下单用户
    var winningUser: LJUser? = null,//中奖用户
    var orderShop: Shop? = null,
    var orderProductSkus: MutableList<OrderProductSku>? = null,
    var orderExternals: ArrayList<ProductSkuExternal>? = null,
    var orderMonies: ArrayList<OrderMonyItem>? = null,//金额明细
    var completedPayInfos: ArrayList<PayInfo>? = null,//已完成的支付（参与记录）
    var orderPayUserExternalData: OrderPayUserExternalData? = null//参团人填写的资料（拼团 AA 订单）
) : OrderReq<Order>(), Parcelable, Serializable {

    /** 当前用户是否已参与（列表页按 completedPayInfos 算出，不发给服务端）。 */
    @IgnoredOnParcel
    @Transient
    var participated: Boolean = false

    // This is a read-only view of participated. The backing field is skipped by Parcel and by Java
    // serialization, so an order rebuilt from either reads false here until the list page sets it
    // again.
    val isParticipated: Boolean
        get() = participated

    /** 以下三项由列表页从 orderExternals 解析出来，不发给服务端。 */
    @IgnoredOnParcel
    @Transient
    var orderPayInfoTotalCount: Int = 0

    // Like the other two counters, this one starts at 0 after the order is restored from a Parcel
    // or from Java serialization, because the field is not written out.
    @IgnoredOnParcel
    @Transient
    var orderPayInfoScore: Int = 0

    @IgnoredOnParcel
    @Transient
    var orderPayInfoCount: Int = 0

    /** orderExternals 按字段名取值后的扩展数据；没有 orderExternals 时为 null。 */
    val externalData: ExternalData?
        get() {
            // A null orderExternals gives null. An empty list still gives an ExternalData, with
            // every field left at its default.
            val externals = orderExternals ?: return null
            // A new ExternalData is built on every read, so setting its fields does not change the
            // order.
            return ExternalData().also { data ->
                externals.forEach {
                    // Field names not listed here are ignored. A repeated name overwrites the
                    // earlier value because the loop keeps going. Example: entries
                    // orderPayInfoCount, then orderPayInfoScore, then orderPayInfoCount again set
                    // orderPayInfoScore from the second entry and orderPayInfoCount from the
                    // third.
                    when (it.fieldName) {
                        "shopId" -> data.shopId = it.fieldValue
                        "account" -> data.account = it.fieldValue
                        "orderPayInfoMoney" -> data.orderPayInfoMoney = it.fieldValue
                        "orderPayInfoTotalCount" -> data.orderPayInfoTotalCount = it.fieldValue
                        "orderPayInfoNeedUserAddress" -> data.orderPayInfoNeedUserAddress = it.fieldValue
                        "orderPayInfoCount" -> data.orderPayInfoCount = it.fieldValue
                        "orderPayInfoScore" -> data.orderPayInfoScore = it.fieldValue
                    }
                }
            }
        }

    // NetUrl joins this model name with hostName for every call below, and combineOrderAdd also
    // builds its path from it.
    override fun getModelName(): String = "order"

    // Sends the fields as GET query parameters and parses one Order. The result is declared
    // nullable here, unlike add and update.
    override suspend fun info(): Order? {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Order>() {})
            .await()
    }

    // Sends the same fields as filters, plus the page number, and returns one page wrapped in
    // ApiPagerResponse.
    override suspend fun list(page: Int): ApiPagerResponse<Order> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Order>>() {})
            .await()
    }

    // With postJson, addAll puts the map entries into a JSON body rather than the query string.
    override suspend fun add(): Order {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Order>() {})
            .await()
    }

    // Posts the same JSON body to the update URL. The reply is parsed into a new Order, and this
    // object is left unchanged.
    override suspend fun update(): Order {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Order>() {})
            .await()
    }

    // Unlike add and update, delete is sent as a GET, so the fields travel as query parameters.
    override suspend fun delete(): Order {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Order>() {})
            .await()
    }

    /** 试算：按商品、地址算出应付金额，返回的订单带 totalMoney、payMoney、payScore 等。 */
    suspend fun money(): Order? {
        // Posts to the custom "money" action. Nothing is copied back onto this object, so callers
        // read the computed amounts from the returned Order.
        return RxHttp.postJson(NetUrl.urlCus(hostName, modelName, "money"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Order>() {})
            .await()
    }

    /** 支付：返回拉起支付所需的支付串（钱包支付时为空）。 */
    suspend fun pay(): String? {
        // The reply is parsed as a String, not an Order, so callers must handle a null result
        // before using it.
        return RxHttp.postJson(NetUrl.urlCus(hostName, modelName, "pay"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /** 合并下单并立即支付：返回支付串。 */
    suspend fun combineOrderAdd(): String? {
        // With the model name "order", this posts to "order/combine/order" with the action "add".
        // Renaming getModelName changes this URL as well.
        return RxHttp.postJson(NetUrl.urlCus(hostName, "$modelName/combine/order", "add"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }
}
