/*
 * Holds one friend circle record and also acts as its own request: each suspend method sends this
 * object's fields, turned into a parameter map by MapUtil.objectToMap, to a URL built from
 * hostName and the "friend/circle" model name. It then parses the reply with ResponseParser and
 * waits for it. info, list and delete use GET, while update and add post JSON. The class is also
 * Parcelable, so writeToParcel and Creator.createFromParcel must handle the constructor fields in
 * the same order, and CREATOR exposes that Creator to Android.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//朋友圈
data class Circle(
    var detail: Boolean = false,
    var chatGroupId: String = "",
    var createTime: Long = 0,
    var id: Long = 0,
    var moduleStr: String = "",
    var name: String = "",
    var avatar: String = "",
    var remark: String = "",
    var updateTime: Long = 0,
    var type: Int? = null,
    var joined: Boolean? = null,
    var settingDisableSendMsg: Boolean? = null,
    var cityId: Int? = null,
    var provinceId: Int? = null,
    var hometownCityId: Int? = null,
    var userId: Long = 0
): SocialReq<Circle>(), Parcelable {

    /**
     * This and the two properties below sit outside the constructor, so writeToParcel skips them
     * and a Circle rebuilt from a parcel has them null; copy, equals and hashCode ignore them too.
     */
    var coverImage: String? = null //封面图

    //朋友圈动态
    var lastFriendCircleDynamic: CircleDynamic? = null

    //朋友圈用户
    var friendCircleUsers: ArrayList<CircleUser>? = null

    //朋友圈人数
    val personCount: Int get() = friendCircleUsers?.size ?: 0

    override fun getModelName(): String? = "friend/circle"

    override suspend fun info(): Circle {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Circle>() {})
            .await()
    }
    /**
     * The page number goes into the URL; unlike the other calls, "type" is passed as an extra
     * argument to objectToMap.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Circle> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this, arrayListOf("type")))
            .toParser(object : ResponseParser<ApiPagerResponse<Circle>>() {}).await()
    }
    override suspend fun delete(): Circle {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Circle>() {})
            .await()
    }
    override suspend fun update(): Circle {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Circle>() {})
            .await()
    }
    override suspend fun add(): Circle {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Circle>() {})
            .await()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (detail) 1 else 0)
        parcel.writeString(chatGroupId)
        parcel.writeLong(createTime)
        parcel.writeLong(id)
        parcel.writeString(moduleStr)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(remark)
        parcel.writeLong(updateTime)

        // Each nullable field is written as a flag followed by its value. apply returns its
        // non-null receiver, so the elvis branch runs only for null. For example, cityId = 5
        // writes 1, 5, while null writes just 0.
        type?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        joined?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        settingDisableSendMsg?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        cityId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        provinceId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        hometownCityId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeLong(userId)
    }

    class Creator() : Parcelable.Creator<Circle> {
        /**
         * Reads must mirror the write order exactly. For a nullable field the flag is read first,
         * and the value is read only when the flag is nonzero, so 1, 5 yields 5 and a lone 0
         * yields null without consuming a further int.
         */
        override fun createFromParcel(parcel: Parcel): Circle = Circle(
            detail = parcel.readInt() != 0,
            chatGroupId = parcel.readString()!!,
            createTime = parcel.readLong(),
            id = parcel.readLong(),
            moduleStr = parcel.readString()!!,
            name = parcel.readString()!!,
            avatar = parcel.readString()!!,
            remark = parcel.readString()!!,
            updateTime = parcel.readLong(),
            type = if (parcel.readInt() == 0) null else parcel.readInt(),
            joined = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            settingDisableSendMsg = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            cityId = if (parcel.readInt() == 0) null else parcel.readInt(),
            provinceId = if (parcel.readInt() == 0) null else parcel.readInt(),
            hometownCityId = if (parcel.readInt() == 0) null else parcel.readInt(),
            userId = parcel.readLong()
        )

        override fun newArray(size: Int): Array<Circle?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Circle> = Creator()
    }
}
