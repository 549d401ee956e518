/*
 * Holds one user's referral record: the invited user's id plus up to four optional referrer
 * records. The same object also serves as its own request. Each network call builds a URL from the
 * model name and hostName, sends this object's fields as parameters through MapUtil.objectToMap,
 * and suspends until the parsed reply arrives. Parcel support writes and reads the fields in one
 * fixed order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户推广关系表
 */
data class StatisticsUser(var id: Int = 0,     //id
                          var userId: Int = 0, //被邀请人Id
                          var recommendUser: RecommendUser? = null, //邀请人1
                          var recommendShop: RecommendUser? = null, //邀请人2
                          var recommendDepartment: RecommendUser? = null, //邀请人3
                          var recommendService: RecommendUser? = null //邀请人4
) : OrderReq<StatisticsUser>(), Parcelable {
    /**
     * Every request below passes this path segment to NetUrl to build its URL.
     */
    override fun getModelName(): String? {
        return "user/statistics/user"
    }

    /**
     * The order here (id, userId, then the four referrers) must match the read order in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeParcelable(recommendUser, flags)
        parcel.writeParcelable(recommendShop, flags)
        parcel.writeParcelable(recommendDepartment, flags)
        parcel.writeParcelable(recommendService, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reply is parsed into a new StatisticsUser; this instance is left unchanged.
     */
    override suspend fun info(): StatisticsUser {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser<StatisticsUser>(object : ResponseParser<StatisticsUser>() {}).await()
    }

    /**
     * Page size is fixed at 100, so page 2 asks for items 101 to 200.
     */
    override suspend fun list(page: Int): ApiPagerResponse<StatisticsUser> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) }).addAll(MapUtil.objectToMap(true, this)).toParser<ApiPagerResponse<StatisticsUser>>(object : ResponseParser<ApiPagerResponse<StatisticsUser>>() {}).await()
    }

    /**
     * Sends the same request as list, but parses the body as a plain ArrayList instead of a pager
     * wrapper.
     */
    suspend fun list1(page: Int): ArrayList<StatisticsUser> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) }).addAll(MapUtil.objectToMap(true, this)).toParser<ArrayList<StatisticsUser>>(object : ResponseParser<ArrayList<StatisticsUser>>() {}).await()
    }

    /**
     * Delete also goes out as a GET, with the fields as query parameters.
     */
    override suspend fun delete(): StatisticsUser {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser<StatisticsUser>(object : ResponseParser<StatisticsUser>() {}).await()
    }

    /**
     * Update and add post the field map as a JSON body.
     */
    override suspend fun update(): StatisticsUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser<StatisticsUser>(object : ResponseParser<StatisticsUser>() {}).await()
    }

    override suspend fun add(): StatisticsUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser<StatisticsUser>(object : ResponseParser<StatisticsUser>() {}).await()
    }

    /**
     * The companion is named CREATOR so the Parcelable mechanism can find it.
     */
    companion object CREATOR : Parcelable.Creator<StatisticsUser> {
        override fun createFromParcel(parcel: Parcel): StatisticsUser {
            return StatisticsUser(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(StatisticsUser::class.java.classLoader),
                    parcel.readParcelable(StatisticsUser::class.java.classLoader),
                    parcel.readParcelable(StatisticsUser::class.java.classLoader),
                    parcel.readParcelable(StatisticsUser::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<StatisticsUser?> {
            return arrayOfNulls(size)
        }
    }

}
