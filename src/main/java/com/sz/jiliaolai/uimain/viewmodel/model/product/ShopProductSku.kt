/*
 * Describes one sku on sale in a shop and sends it to the "shop/product/sku" model. Each call adds
 * the fields from MapUtil.objectToMap to an RxHttp request built from NetUrl and parses the reply.
 * The display getters pick a value from the sku, its productSku or its product, in that order.
 * externalData turns the raw externalData from the server into a JSONObject on each read.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcelable
import android.text.TextUtils
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 店铺商品规格：店铺在售的一个 sku，价格（money 现金、score 积分、shoppingScore 购物积分）、库存 count
 * （productSkuCountShared 时用商品规格 productSku 的库存），券商品（couponSku）带可领的 coupons。
 * 按 shopId + dynamicPrice 查询即店铺的线下付款 sku。
 */
@Parcelize
data class ShopProductSku(
    var id: Long = 0,
    var shopId: Long = 0,
    var productId: Int? = null,
    var productSkuId: Long? = null,
    var name: String = "",
    var image: String? = null,
    var money: Double = 0.0,
    var originalMoney: Double = 0.0,
    var moneyUnit: String = "",
    var score: Double = 0.0,
    var scoreUnit: String = "",
    var shoppingScore: Double = 0.0,
    var shoppingScoreUnit: String = "",
    var count: Int = 0,
    var productSkuCountShared: Boolean? = null,//是否与商品规格共享库存
    var couponSku: Boolean? = null,//是否为优惠券商品
    var dynamicPrice: Boolean? = null,//动态价格（线下付款）
    var isOnSale: Boolean? = null,
    var detail: Boolean? = null,
    var product: Product? = null,
    var productSku: ProductSku? = null,
    var coupons: ArrayList<Coupon>? = null,
    var shopProductSkuContents: ArrayList<ShopProductSkuContent>? = null,
    var shopProductSkuExternals: ArrayList<ProductSkuExternal>? = null
) : ProductReq<ShopProductSku>(), Parcelable, Serializable {

    /**
     * The server's "externalData" (an object, or its JSON text) as it arrived; read it through
     * [externalData]. Not parcelled.
     */
    @IgnoredOnParcel
    @SerializedName("externalData")
    private var externalDataJson: Any? = null

    /** 扩展数据（第三方商品的 itemId、commission、costPrice 等），没有时为 null。 */
    val externalData: JSONObject?
        get() {
            // A missing externalData gives null before any parsing is tried.
            val raw = externalDataJson ?: return null
            // Parsing runs on every read and returns a new JSONObject, so edits to the result are
            // not kept.
            return try {
                // A String is taken as JSON text. Any other value is first turned back into JSON
                // text with Gson. Example: the text {"itemId":5} gives a JSONObject whose itemId
                // is 5.
                JSONObject(if (raw is String) raw else Gson().toJson(raw))
            } catch (e: Exception) {
                // Text that is not a JSON object, such as an array, makes the JSONObject
                // constructor throw, and the getter then returns null instead of failing.
                null
            }
        }

    /** 展示图：sku 自己的图，没有时用商品规格或商品的图。 */
    val showImage: String?
        get() = image?.takeIf { it.isNotEmpty() } ?: productSku?.image?.takeIf { it.isNotEmpty() } ?: product?.image

    /** 展示名：商品规格名，没有时用 sku 名。 */
    val showName: String
        get() = productSku?.name?.takeIf { it.isNotEmpty() } ?: name

    /**
     * An empty moneyUnit puts the "￥" sign in front of the amount. Example: money 12.5 with
     * moneyUnit "" gives "￥" followed by MyUtils.doubleToString(12.5).
     */
    val currentMoneyWithMoneyUnit: String
        get() = if (TextUtils.isEmpty(moneyUnit)) {
            "￥" + MyUtils.doubleToString(money)
        } else {
            // A non-empty unit goes after the amount instead of before it.
            MyUtils.doubleToString(money) + moneyUnit
        }

    /**
     * NetUrl joins this model name with hostName for all five calls.
     */
    override fun getModelName(): String = "shop/product/sku"

    /**
     * Sends the fields as GET query parameters and parses a single ShopProductSku.
     */
    override suspend fun info(): ShopProductSku {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    /**
     * Unlike the other list calls in these models, this one passes an extra 100 to NetUrl.urlList
     * along with the page number.
     */
    override suspend fun list(page: Int): ApiPagerResponse<ShopProductSku> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page, 100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopProductSku>>() {})
            .await()
    }

    /**
     * add and update post the fields as a JSON body and parse the reply into a new ShopProductSku.
     */
    override suspend fun add(): ShopProductSku {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    override suspend fun update(): ShopProductSku {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    /**
     * delete is sent as a GET, so the fields go out as query parameters.
     */
    override suspend fun delete(): ShopProductSku {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }
}
