/*
 * Describes one order comment and runs its remote info, list, add, update and delete calls. Each
 * call builds an RxHttp request to a URL that NetUrl forms from hostName and the model name. It
 * adds the object's own properties, converted by MapUtil.objectToMap, as parameters, parses the
 * reply with a ResponseParser and suspends until the reply arrives. Reads use GET and writes post
 * JSON, so callers set the filter or payload fields before calling.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class OrderComment (
    var id:Long=0L,
    var shopId:Long=0L,
    var userId:Long=0L,
    var remark:String="",
    var satisfactionScore:Int=0,
    var createTime:Long=0L,
    var detail:Boolean=true,
    var sortJson:String?=null
):OrderReq<OrderComment>(),Serializable{

    /**
     * These are declared outside the constructor, so they are left out of equals, hashCode,
     * toString and copy.
     */
    var commentResources: java.util.ArrayList<Resource>? = null
    var user: LJUser? = null

    override suspend fun info(): OrderComment {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<OrderComment>() {})
            .await()
    }

    /**
     * The page number goes into the URL, while the object's fields are sent as query parameters;
     * the reply is parsed as a paged wrapper.
     */
    override suspend fun list(page: Int): ApiPagerResponse<OrderComment> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<OrderComment>>() {})
            .await()
    }

    override suspend fun delete(): OrderComment {
        return RxHttp.postJson(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<OrderComment>() {})
            .await()
    }

    override suspend fun update(): OrderComment {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<OrderComment>() {})
            .await()
    }

    override suspend fun add(): OrderComment {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<OrderComment>() {})
            .await()
    }

    /**
     * Gives the model name that each URL above is built from.
     */
    override fun getModelName(): String="order/comment"
}
