/*
 * Models a shop member record that also serves as its own request object. Each of the five network
 * methods builds its URL from getModelName and getHostName through NetUrl. Each sends the map
 * MapUtil.objectToMap builds from this instance as parameters. Each parses the reply with
 * ResponseParser and suspends until it arrives. info, list and delete use GET; update and add post
 * JSON.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 店铺会员管理
 */
@Parcelize
data class CompanyUser  (
    //ID
    var id: Int =0,
    //会员用户ID
    var userId: Int =0,
    //公司ID
    var companyId: Int =0,
    //用户手机号
    var userPhone: String? = "",
    //角色名称
    var roleName: String? = "",
    //公司
    var company: com.sz.jiliaolai.uimain.viewmodel.model.base.Company? = null,
    //关键词
    var keywords: String? = null,
    //其他数据字段
    var otherColumns: String = "",
    //用户资料
    var user: LJUser? = null,
    //统计数据
    var userStatistics: UserStatistics? = null,
    //店铺/数量相关钱包
    var shopCountWallet: Wallet? = null,
    //是否是详情
    var detail: Boolean = false
    ): BasicalReq<CompanyUser>(),Parcelable,Serializable{
    /**
     * "company/user" is the path segment that all five request URLs are built from, so changing it
     * retargets every call.
     */
    override fun getModelName(): String {
        return "company/user"
    }

    /**
     * The query parameters come from this instance's fields, so their current values decide which
     * record the server is asked for.
     */
    override suspend fun info(): CompanyUser {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CompanyUser>() {})
            .await()
    }

    /**
     * NetUrl.urlList puts page into the URL while the field map travels alongside it, so the same
     * instance acts as the filter, such as keywords, for every page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<CompanyUser> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<CompanyUser>>() {})
            .await()
    }

    /**
     * Delete goes out as a GET, with the record's fields as query parameters.
     */
    override suspend fun delete(): CompanyUser {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CompanyUser>() {})
            .await()
    }

    /**
     * postJson sends the field map in the JSON body rather than the query string, and add below
     * does the same.
     */
    override suspend fun update(): CompanyUser {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CompanyUser>() {})
            .await()
    }

    override suspend fun add(): CompanyUser {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<CompanyUser>() {})
            .await()
    }
}
