/*
 * Holds one user's daily and cumulative service counts and income, and exchanges them with the
 * server under the "user/statistics/user" model. Each request method builds its URL from hostName
 * and modelName, passes this object's fields through MapUtil.objectToMap(true, this) as
 * parameters, and awaits a response parsed back into this type. Reads, deletes and recommend use
 * GET, while add and update send a JSON POST. The Parcelable code writes and reads the fields in
 * one fixed order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.UpsReq
import java.io.Serializable
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

/**
 * 描述 用户服务统计
 */

data class UserStatisticsUser(
    /** ID **/
    var id: Int=0,
    /** 今日服务数量 **/
    var todayCount: Int=0,
    /** 累计服务数量 **/
    var totalCount: Int=0,
    /** 今日收入 **/
    var todayIncomeMoney: Double=0.0,
    /** 累计收入 **/
    var totalIncomeMoney: Double=0.0,
    /** 用户Uid **/
    var userId: Int?=null,
    /** 用户所在的店铺 **/
    var shopId: Int?=null
) : UpsReq<UserStatisticsUser>(), Parcelable, Serializable {

    /**
     * Uses the current field values as the query, so set the identifying fields before calling.
     */
    override suspend fun info(): UserStatisticsUser? {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toResponse<UserStatisticsUser>().await()
    }

    /**
     * The page number goes into the list URL, and the reply is a paged wrapper of this type.
     */
    override suspend fun list(page: Int): ApiPagerResponse<UserStatisticsUser>? {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true,this))
            .toResponse<ApiPagerResponse<UserStatisticsUser>>().await()
    }

    override suspend fun delete(): UserStatisticsUser? {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toResponse<UserStatisticsUser>().await()
    }

    override suspend fun update(): UserStatisticsUser? {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toResponse<UserStatisticsUser>().await()
    }

    override suspend fun add(): UserStatisticsUser? {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toResponse<UserStatisticsUser>().await()
    }

    /**
     * Not part of the UpsReq overrides, so it can only be called on this concrete type.
     */
    suspend fun recommend(): UserStatisticsUser? {
        return RxHttp.get(modelName?.let { NetUrl.urlRecommend(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toResponse<UserStatisticsUser>().await()
    }

    /**
     * Every URL built here takes this path segment through modelName.
     */
    override fun getModelName(): String  = "user/statistics/user"

    override fun describeContents(): Int = 0


    /**
     * The write order here must match the read order in createFromParcel, or values shift into the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(todayCount)
        dest.writeInt(totalCount)
        dest.writeDouble(todayIncomeMoney)
        dest.writeDouble(totalIncomeMoney)
        // Nullable fields are written as a presence flag followed by the value
        userId?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        }?:run {
             dest.writeInt(0)
        }

        shopId?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        }?:run {
            dest.writeInt(0)
        }
    }
    /**
     * Each nullable ID is read as a flag, then a value only if the flag is nonzero. For example,
     * userId=7 and shopId=null are written as 1, 7, 0, which read back as 7 and null.
     */
    companion object CREATOR : Parcelable.Creator<UserStatisticsUser> {
        override fun createFromParcel(parcel: Parcel): UserStatisticsUser {
            return UserStatisticsUser(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserStatisticsUser?> {
            return arrayOfNulls(size)
        }
    }
}
