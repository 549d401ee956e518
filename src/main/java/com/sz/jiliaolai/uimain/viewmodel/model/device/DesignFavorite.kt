/*
 * Records a design a user has saved, and carries its own requests in the same pattern as Design.
 * Its fields are mapped by MapUtil.objectToMap, NetUrl builds the URL for hostName and the model
 * name, and ResponseParser parses the reply. DesignFavoriteVM works on it through BaseListVM.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 收藏的设计（模板）：[designId] 收藏时传入，列表 detail 时带回 [design]。 */
@Parcelize
data class DesignFavorite(
    var designId: Long? = null,
    var id: Long? = null,
    var userId: Int? = null,
    var detail: Boolean? = null,
    var design: Design? = null
) : ProductReq<DesignFavorite>(), Parcelable, Serializable {

    /**
     * Resource name for saved designs.
     */
    override fun getModelName(): String = "design/favorite"

    override suspend fun info(): DesignFavorite {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DesignFavorite>() {})
            .await()
    }

    /**
     * The returned page holds DesignFavorite records, not Design; the design itself is nested in
     * design.
     */
    override suspend fun list(page: Int): ApiPagerResponse<DesignFavorite> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<DesignFavorite>>() {})
            .await()
    }

    /**
     * Posts designId and any other set fields as JSON.
     */
    override suspend fun add(): DesignFavorite {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DesignFavorite>() {})
            .await()
    }

    override suspend fun update(): DesignFavorite {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DesignFavorite>() {})
            .await()
    }

    /**
     * Removing a favorite is sent as a GET with the field map.
     */
    override suspend fun delete(): DesignFavorite {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DesignFavorite>() {})
            .await()
    }
}
