/*
 * Holds a person's profile card on the "social" host. Each call sends the fields from
 * MapUtil.objectToMap with RxHttp to a NetUrl address built from "user/detail", and the reply is
 * parsed into a new UserDetail. isDetail's setter is renamed with JvmName for a reason. A Kotlin
 * property named isDetail gets a setter called setDetail, which has the same JVM signature as the
 * setter of detail. Without the rename, the class would not compile.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 名人（用户名片）：姓名、头像、封面、座右铭，职业标签 [jobTagId]/[jobTagName]、服务标签 [serviceTags]，
 * 所在省市，简历/荣誉/公司介绍及其图片，关注数与粉丝数。列表可按 [isPay]、[keywords] 筛选并按 [orderBys]/[sortJson] 排序。
 */
@Parcelize
data class UserDetail(
    var id: Int? = null,
    var userId: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var avatar: String? = null,
    var coverImage: String? = null,
    var motto: String? = null,
    var jobTagId: Int? = null,
    var jobTagName: String? = null,
    var postRemark: String? = null,//职务
    var provinceId: Int? = null,
    var provinceName: String? = null,
    var cityId: Int? = null,
    var cityName: String? = null,
    var serviceTags: String? = null,
    var serviceRemark: String? = null,
    var resume: String? = null,
    var resumeResources: ArrayList<Resource>? = null,
    var honorRemark: String? = null,
    var honorResources: ArrayList<Resource>? = null,
    var companyRemark: String? = null,
    var companyResources: ArrayList<Resource>? = null,
    var focusCount: Int? = null,
    var fansCount: Int? = null,
    var isPay: Boolean? = null,
    var detail: Boolean? = null,
    @set:JvmName("assignIsDetail") var isDetail: Boolean? = null,
    var keywords: String? = null,
    var orderBys: String? = null,
    var sortJson: String? = null
) : SocialReq<UserDetail>(), Parcelable, Serializable {

    /**
     * NetUrl joins this model name with the "social" host for all five calls.
     */
    override fun getModelName(): String = "user/detail"

    /**
     * Sends the fields as GET query parameters, so detail or isDetail go out along with id or
     * userId when they are set.
     */
    override suspend fun info(): UserDetail {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetail>() {})
            .await()
    }

    /**
     * isPay and keywords act as filters, and orderBys and sortJson set the order. They are sent
     * with the page number.
     */
    override suspend fun list(page: Int): ApiPagerResponse<UserDetail> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserDetail>>() {})
            .await()
    }

    /**
     * Posts the profile as a JSON body. The three Resource lists are part of that body.
     */
    override suspend fun add(): UserDetail {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetail>() {})
            .await()
    }

    /**
     * Sends the same JSON body to the update URL. The reply comes back as a new object, and this
     * one is not changed.
     */
    override suspend fun update(): UserDetail {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetail>() {})
            .await()
    }

    /**
     * delete is a GET, so the fields travel as query parameters.
     */
    override suspend fun delete(): UserDetail {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserDetail>() {})
            .await()
    }
}
