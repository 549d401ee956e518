/*
 * Reads and edits the tags used on profile cards, on the "social" host. Each call sends the fields
 * from MapUtil.objectToMap with RxHttp to a NetUrl address built from "user/detail/tag", and the
 * reply is parsed into a new UserDetailTag.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 名人标签：type 1 为职业，type 2 为服务。 */
@Parcelize
data class UserDetailTag(
    var id: Int = 0,
    var name: String? = null,
    var type: Int? = null,
    var isShow: Boolean? = null,
    var detail: Boolean? = null
) : SocialReq<UserDetailTag>(), Parcelable, Serializable {

    /**
     * Every call below uses this model name under the "social" host.
     */
    override fun getModelName(): String = "user/detail/tag"

    /**
     * Sends the fields as GET query parameters. id defaults to 0 unless the caller sets it.
     */
    override suspend fun info(): UserDetailTag {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetailTag>() {})
            .await()
    }

    /**
     * Setting type, for example 1 or 2, narrows the list to one kind of tag. isShow can also
     * filter the list, and the page number is sent as well.
     */
    override suspend fun list(page: Int): ApiPagerResponse<UserDetailTag> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserDetailTag>>() {})
            .await()
    }

    /**
     * add and update post the fields as a JSON body and parse a new UserDetailTag from the reply.
     */
    override suspend fun add(): UserDetailTag {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetailTag>() {})
            .await()
    }

    override suspend fun update(): UserDetailTag {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetailTag>() {})
            .await()
    }

    /**
     * delete is a GET, so the fields are sent as query parameters.
     */
    override suspend fun delete(): UserDetailTag {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetailTag>() {})
            .await()
    }
}
