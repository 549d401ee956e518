/*
 * Holds a user's credentials and login type, sends them to the "auth" endpoints, and returns an
 * LJUserAuth parsed from each response. Each request method builds its URL from hostName, the
 * model name and an action path. It copies this object's properties into the request with
 * MapUtil.objectToMap and suspends until the typed response arrives. writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.sz.baseapp.viewmodel.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

/**
 * 介绍：独立项目开发框架的用户实体类
 */
data class LJUserAuth(
    var type: Int = 10,//10、工程师（默认）20、评估人员
    var loginType: Int = 0,//登录类型（用户名/密码：1, 手机号/密码：2, 手机验证码：3，微信openid：4）
    var code: String = "",//手机验证码
    var password: String = "",
    var inviteCode: String = "",//推荐邀请人
    var unionId: String = "",
    var openId: String = "",
    var username: String = "",
    var userName: String = "",
    var phone: String = "",
) : AuthReq<LJUserAuth>(), Serializable, Parcelable {
    /**
     * These token properties are declared in the class body, not the constructor, so data-class
     * equals, copy and toString ignore them, and writeToParcel does not write them.
     */
    var expiresIn: Int = 0
    var scope: List<String>? = null
    var accessToken: String = ""
    var blmToken: String = ""
    var refreshToken: String = ""
    var tokenType: String = ""

    suspend fun login(): LJUserAuth {
        // getModelName returns "auth", so the URL comes from urlCus(hostName, "auth", "login"),
        // and the object's mapped properties go out as the JSON body.
        return RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it, "login") })
            .addAll(MapUtil.objectToMap(true, this))
            .toResponse<LJUserAuth>()
            .await()
    }

    suspend fun register(): LJUserAuth {
        return RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it, "register") })
            .addAll(MapUtil.objectToMap(true, this))
            .toResponse<LJUserAuth>()
            .await()
    }

    suspend fun logout(): LJUserAuth {
        // Logout uses GET, so the same property map is sent as query parameters instead of a JSON
        // body.
        return RxHttp.get(modelName?.let { NetUrl.urlCus(hostName, it, "logout") })
            .addAll(MapUtil.objectToMap(true, this))
            .toResponse<LJUserAuth>()
            .await()
    }

    suspend fun findPwd(): LJUserAuth {
        // The server action path is "retrievePassword", which differs from this method's name.
        return RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it, "retrievePassword") })
            .addAll(MapUtil.objectToMap(true, this))
            .toResponse<LJUserAuth>()
            .await()
    }

    override suspend fun info(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUserAuth> {
        TODO("Not yet implemented")
    }

    override suspend fun delete(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override suspend fun update(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override suspend fun add(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Supplies the middle URL segment used by every request method.
     */
    override fun getModelName(): String = "auth"

    /**
     * Writes the ten constructor properties, two ints then eight strings, in the order
     * createFromParcel reads them back; reordering either side shifts values into the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(type)
            writeInt(loginType)
            writeString(code)
            writeString(password)
            writeString(inviteCode)
            writeString(unionId)
            writeString(openId)
            writeString(username)
            writeString(userName)
            writeString(phone)
        }
    }

    companion object CREATOR : Parcelable.Creator<LJUserAuth> {
        override fun createFromParcel(parcel: Parcel): LJUserAuth {
            // Values are read positionally in constructor parameter order, and the non-null
            // assertions match the non-null String properties that were written.
            return LJUserAuth(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LJUserAuth?> {
            return arrayOfNulls(size)
        }
    }
}
