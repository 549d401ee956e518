/*
 * Represents one user's membership record in a friend circle and sends the standard requests for
 * the "friend/circle/user" module through RxHttp. Each request first sets the instance's own
 * properties as parameters via MapUtil.objectToMap, so a caller fills in the fields it wants to
 * filter or send and then calls a suspend method. The result is parsed back into a CircleUser or a
 * page of them. It also travels between Android components as a Parcelable: writeToParcel and
 * Creator must keep the same field order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class CircleUser(
    var detail: Boolean = false,
    var createTime: Long = 0,//加入时间
    var id: Long = 0,
    var rongId: String = "",//好友IM ID
    var friendCircleId: Long = 0,
    var chatGroupId: Long = 0,
    var moduleStr: String = "",//模块名称
    var nickname: String = "",//昵称
    var avatar: String = "",//头像
    var updateTime: Long = 0,
    var type: Int? = null,//圈组用户类型
    var userId: Int = 0,//用户ID
    var roleId: Int? = null,
    // list filters, not parcelled
    var isUser: Boolean? = null,
    var status: Int? = null
) : SocialReq<CircleUser>(), Parcelable {

    /**
     * Declared in the class body, so these are left out of the data-class equals, hashCode and
     * copy, and they are not written to the parcel.
     */
    var user: LJUser? = null
    var friendCircle: Circle? = null

    override fun getModelName(): String {
            return "friend/circle/user"
    }

    /**
     * Uses GET, so the mapped properties go out as query parameters. update and add use postJson,
     * which sends them as a JSON body.
     */
    override suspend fun info(): CircleUser {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleUser>() {}).await()
    }

    /**
     * Unlike the other requests, this passes a list naming roleId as an extra argument to
     * MapUtil.objectToMap.
     */
    override suspend fun list(page: Int): ApiPagerResponse<CircleUser> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this,arrayListOf("roleId")))
            .toParser(object : ResponseParser<ApiPagerResponse<CircleUser>>() {}).await()
    }

    /**
     * Same as list except that 500 is passed as an extra argument to NetUrl.urlList, and there is
     * no roleId list.
     */
    suspend fun listMax(page: Int): ApiPagerResponse<CircleUser> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page,500) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<CircleUser>>() {}).await()
    }

    override suspend fun delete(): CircleUser {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleUser>() {}).await()
    }

    override suspend fun update(): CircleUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleUser>() {}).await()
    }

    override suspend fun add(): CircleUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleUser>() {}).await()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int, and the reader turns any non-zero value back into true.
        parcel.writeInt(if (detail) 1 else 0)
        parcel.writeLong(createTime)
        parcel.writeLong(id)
        parcel.writeString(rongId)
        parcel.writeLong(friendCircleId)
        parcel.writeLong(chatGroupId)
        parcel.writeString(moduleStr)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeLong(updateTime)
        // Nullable ints are written as a presence flag followed by the value. For example, null
        // writes a single 0, while 3 writes 1 and then 3.
        if(type==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeInt(userId)
        if(roleId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(roleId!!)
        }
    }

    class Creator : Parcelable.Creator<CircleUser> {
        /**
         * Reads must follow the write order exactly. isUser, status, user and friendCircle come
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): CircleUser {
            return CircleUser(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if(parcel.readInt()==0)null else parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt()==0)null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CircleUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleUser> = Creator()
    }
}
