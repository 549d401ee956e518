/*
 * Follows and unfollows users on the "social" host. Each call sends the fields from
 * MapUtil.objectToMap with RxHttp to a NetUrl address built from "user/focus", and the reply is
 * parsed into a new UserFocus. At construction, focusUserId is taken from targetUserId when it was
 * not given.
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

/** 关注：用户 [userId] 关注了 [focusUserId]（视频页以 targetUserId 指明对方，即 [focusUserId]）。 */
@Parcelize
data class UserFocus(
    var id: Long? = null,
    var userId: Int? = null,
    var focusUserId: Int? = null,
    @Transient private val targetUserId: Int? = null
) : SocialReq<UserFocus>(), Parcelable, Serializable {

    /**
     * This runs only when the object is constructed. Assigning targetUserId later is not possible
     * because it is a val, and assigning focusUserId later is not checked.
     */
    init {
        // An explicit focusUserId wins. Example: UserFocus(targetUserId = 42) ends with
        // focusUserId 42, while UserFocus(focusUserId = 5, targetUserId = 42) keeps 5.
        if (focusUserId == null) focusUserId = targetUserId
    }

    /**
     * All five calls use this model name under the "social" host.
     */
    override fun getModelName(): String = "user/focus"

    override suspend fun info(): UserFocus {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserFocus>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<UserFocus> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserFocus>>() {})
            .await()
    }

    /**
     * Following posts userId and focusUserId as a JSON body, and the server's record comes back as
     * a new UserFocus.
     */
    override suspend fun add(): UserFocus {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserFocus>() {})
            .await()
    }

    override suspend fun update(): UserFocus {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserFocus>() {})
            .await()
    }

    /**
     * Unfollowing is sent as a GET, so userId and focusUserId travel as query parameters.
     */
    override suspend fun delete(): UserFocus {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserFocus>() {})
            .await()
    }
}
