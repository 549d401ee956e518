/*
 * Records which shop sku a user has favorited. Each call turns the object's fields into request
 * parameters with MapUtil.objectToMap and sends them with RxHttp to a NetUrl address built from
 * the inherited hostName and "product/favorite". The reply is parsed into a new ProductFavorite,
 * or a page of them for list. A detailed reply can also carry the favorited shopProductSku.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 商品收藏：用户 userId 收藏的商品规格 shopProductSkuId（详情里带 shopProductSku）
 */
@Parcelize
data class ProductFavorite(
    var id: Long = 0,
    var userId: Int = 0,
    var shopProductSkuId: Long = 0,
    var detail: Boolean? = null,
    var shopProductSku: ShopProductSku? = null
) : ProductReq<ProductFavorite>(), Parcelable, Serializable {

    /**
     * All five calls use this model name. Changing it moves every favorite request to another
     * path.
     */
    override fun getModelName(): String = "product/favorite"

    /**
     * Sends the fields as GET query parameters. The id, userId and shopProductSkuId defaults of 0
     * are part of this object's state unless the caller sets them.
     */
    override suspend fun info(): ProductFavorite {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ProductFavorite>() {})
            .await()
    }

    /**
     * Filters by the same fields and adds the page number, returning one ApiPagerResponse page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<ProductFavorite> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ProductFavorite>>() {})
            .await()
    }

    /**
     * Posts the fields as a JSON body. A favorite is described by userId together with
     * shopProductSkuId.
     */
    override suspend fun add(): ProductFavorite {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ProductFavorite>() {})
            .await()
    }

    override suspend fun update(): ProductFavorite {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ProductFavorite>() {})
            .await()
    }

    /**
     * Removal is sent as a GET with query parameters, unlike add and update, which post JSON.
     */
    override suspend fun delete(): ProductFavorite {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ProductFavorite>() {})
            .await()
    }
}
