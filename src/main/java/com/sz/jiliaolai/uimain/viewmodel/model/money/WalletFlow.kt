/*
 * Defines a wallet flow record that is both a data holder and a request object for the
 * "wallet/flow" resource, and that can be passed through an Android Parcel. The suspend methods
 * build a URL from hostName and the model name and attach the map MapUtil.objectToMap(true, this)
 * builds from the current fields. They then await a ResponseParser for the reply, so a caller
 * fills fields before calling info, list, delete, update or add. The private Parcel constructor
 * and writeToParcel must handle the fields in the same order, because each read consumes whatever
 * the matching write produced.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class WalletFlow(
    var id: Int = 0,//	编号
    var userId: Int = 0, //	所属用户
    var companyId: Int = 0, //	所属公司
    var walletId: Long = 0L, //	钱包编号
    var status: Int = 0, //	状态
    var type: Int = 0, //	类型
    var serialNo: String = "", //	流水号
    var name: String = "", //	名称
    var orderNo: String? = null, //	订单编号
    var money: Number = 0.0, //	变化金额
    var beforeMoney: Number = 0.0, //	之前金额
    var nowMoney: Number = 0.0, //	此刻金额
    var walletMoney: Number = 0.0, //	余额
    var walletRuleId: Int = 0, //	积分规则
    var remark: String = "", //	备注
    var code: String = "", //	提现识别码
    var tag: String = "", //	微信渠道APP唯一标识符
    var updateTime: Long = 0L, //	更新时间
    var createTime: Long = 0L, //	创建时间
    var phone: String = "", //	用户账号
    var userBankAccount: String = "", //	当前用户绑定的三方的账号
    var userBankType: Int = 0, //	当前用户绑定的三方
    var estimated: Boolean? = null, //	是否为预估值
    var user: LJUser? = null, //	关联用户
    var detail: Boolean? = null, //	子明细
    var pageSize: Int? = null,
    var deleted: Boolean? = null,
    var orderDesc: Boolean? = null,

    ) : MoneyReq<WalletFlow>(), Parcelable {

    /**
     * Sends a GET to the info URL and awaits one WalletFlow. The empty anonymous ResponseParser
     * subclass keeps the type argument in its class signature, where a plain generic call would
     * lose it.
     */
    override suspend fun info(): WalletFlow? {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    /**
     * The page number goes into the list URL builder. The reply is a pager whose items may be
     * null.
     */
    override suspend fun list(page: Int): ApiPagerResponse<WalletFlow?>? {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<WalletFlow?>>() {}).await()
    }

    /**
     * Delete is sent as a GET with the same parameter map as info, not as a separate HTTP method.
     */
    override suspend fun delete(): WalletFlow? {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    /**
     * Update and add use postJson, so the parameter map travels as a JSON body rather than as
     * query parameters.
     */
    override suspend fun update(): WalletFlow? {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }

    override suspend fun add(): WalletFlow? {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletFlow>() {}).await()
    }


    /**
     * Supplies the path segment that the request methods read as modelName when they build each
     * URL.
     */
    override fun getModelName(): String = "wallet/flow"

    /**
     * Reads values in exactly the order writeToParcel writes them. The `!!` on strings relies on
     * the writer always writing these non-null String fields. Each nullable field starts with a
     * presence int, where 0 means null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else LJUser.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Nullable fields are written as a flag followed by the value. For example, estimated = false
     * writes 1 then 0, while estimated = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(companyId)
        parcel.writeLong(walletId)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(serialNo)
        parcel.writeString(name)
        parcel.writeString(orderNo)
        // The Number fields are written as Serializable so the reader can restore the exact boxed
        // type. The cast fails if a value is not Serializable.
        parcel.writeSerializable(money as Serializable)
        parcel.writeSerializable(beforeMoney as Serializable)
        parcel.writeSerializable(nowMoney as Serializable)
        parcel.writeSerializable(walletMoney as Serializable)
        parcel.writeInt(walletRuleId)
        parcel.writeString(remark)
        parcel.writeString(code)
        parcel.writeString(tag)
        parcel.writeLong(updateTime)
        parcel.writeLong(createTime)
        parcel.writeString(phone)
        parcel.writeString(userBankAccount)
        parcel.writeInt(userBankType)
        // The value is copied to a local so the smart cast to non-null works inside the else
        // branch.
        val estimated = this.estimated
        if (estimated == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (estimated) 1 else 0)
        }
        // The user's fields are written inline in this parcel, and LJUser.CREATOR reads them back
        // from the same position.
        val user = this.user
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        val detail = this.detail
        if (detail == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (detail) 1 else 0)
        }
        // A pageSize of 20 writes 1 then 20. A null pageSize writes a single 0, and the
        // constructor then passes null.
        val pageSize = this.pageSize
        if (pageSize == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        val deleted = this.deleted
        if (deleted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (deleted) 1 else 0)
        }
        val orderDesc = this.orderDesc
        if (orderDesc == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderDesc) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this public CREATOR field to rebuild instances. Naming the companion object
     * CREATOR exposes that field.
     */
    companion object CREATOR : Parcelable.Creator<WalletFlow> {
        override fun createFromParcel(parcel: Parcel): WalletFlow {
            return WalletFlow(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills later.
         */
        override fun newArray(size: Int): Array<WalletFlow?> {
            return arrayOfNulls(size)
        }
    }
}
