/*
 * Describes one transfer-queue record and moves it two ways: over HTTP through the inherited
 * MoneyReq operations, and between Android components as a Parcelable. Each network method builds
 * a URL from getModelName and getHostName via NetUrl and adds the fields produced by
 * MapUtil.objectToMap. It then awaits a ResponseParser result, either a TransferQueue or a page of
 * them. writeToParcel and CREATOR.createFromParcel share one fixed field order, so adding,
 * removing or reordering a property means editing both in step.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Filename: TransferQueue
 * Description: queue  转账队列
 */
data class TransferQueue(
    // 流水id
    var id: Int = 0,

    // 流水号
    var serialNo: String = "",

    //转出
    var sourceWalletId: Int = 0,

    //转入
    var toWalletRuleId: Int = 0,

    //钱
    var money: Number = 0.0,

    //原始钱
    var originalMoney: Number = 0.0,

    // 备注
    var remark: String = "",

    // 修改时间戳
    var updateTime: Long = 0,

    // 创建时间戳
    var createTime: Long = 0,

    // 用户id
    var userId: Int = 0,

    // 商家
    var shopId: Int = 0,

    // 队列等级
    var queueLevel: Int? = null,

    // 交易状态
    var status: Int? = null,

    var detail: Boolean? = null,

    // 排序json
    var sortJson: String? = null,

    // 商家
    var shop: Shop? = null,

    // 用户
    var user: LJUser? = null,

    // 转账来源钱包
    var sourceWallet: Wallet? = null,

    // 用户钱包
    var userWallet: Wallet?=null,

    ): MoneyReq<TransferQueue>(), Parcelable {

    /**
     * 模型名称
     */
    override fun getModelName(): String {
        // Path segment that every NetUrl call below combines with the host name, so changing it
        // moves info, list, delete, update and add together.
        return "source/transfer/queue"
    }

    /**
     * 获取对象信息
     */
    override suspend fun info(): TransferQueue {
        // Sends a GET with this object's mapped fields as query parameters and suspends until the
        // response is parsed into a TransferQueue.
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TransferQueue>() {})
            .await()
    }

    /**
     * 获取对象列表
     */
    override suspend fun list(page: Int): ApiPagerResponse<TransferQueue> {
        // The page number goes into the URL, and MapUtil receives an extra list naming "status"
        // alongside this object when building the parameters.
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(
                MapUtil.objectToMap(
                    true,
                    this,
                    arrayListOf("status")
                )
            )
            .toParser(object : ResponseParser<ApiPagerResponse<TransferQueue>>() {})
            .await()
    }

    /**
     * 删除对象
     */
    override suspend fun delete(): TransferQueue {
        // Deletion is issued as a GET with the same field map as info, not as an HTTP DELETE.
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TransferQueue>() {})
            .await()
    }

    /**
     * 更新对象
     */
    override suspend fun update(): TransferQueue {
        // postJson sends the mapped fields as a JSON body rather than as query parameters; add
        // below does the same against the add URL.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TransferQueue>() {})
            .await()
    }

    /**
     * 创建对象
     */
    override suspend fun add(): TransferQueue {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TransferQueue>() {})
            .await()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them; one mismatch shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(serialNo)
        parcel.writeInt(sourceWalletId)
        parcel.writeInt(toWalletRuleId)
        // java.lang.Number implements Serializable, so boxed Int or Double values pass this cast
        // and come back from readSerializable with their original type.
        parcel.writeSerializable(money as Serializable)
        parcel.writeSerializable(originalMoney as Serializable)
        parcel.writeString(remark)
        parcel.writeLong(updateTime)
        parcel.writeLong(createTime)
        parcel.writeInt(userId)
        parcel.writeInt(shopId)
        // For a nullable Int, queueLevel = 3 writes 1 then 3, while null writes only 0; the reader
        // checks this flag before reading a value.
        if (queueLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(queueLevel!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        // For detail = false the parcel gets 1 then 0, which is read back as 0 != 0, giving false.
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                when (detail) {
                    true -> 1
                    else -> 0
                }
            )
        }
        // writeString accepts null, so sortJson needs no separate flag.
        parcel.writeString(sortJson)
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Shop is written inline rather than through writeParcelable, so it must be read with
            // Shop.CREATOR.createFromParcel after its own flag, never with readParcelable.
            shop!!.writeToParcel(parcel,flags)
        }
        // writeParcelable stores the class name or a null marker before each object, which is why
        // the reader passes a class loader for these three.
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(sourceWallet, flags)
        parcel.writeParcelable(userWallet, flags)


    }

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TransferQueue> {
        /**
         * readString()!! for serialNo and remark relies on those two non-null properties having
         * been written.
         */
        override fun createFromParcel(parcel: Parcel): TransferQueue {
            // nullable values are preceded by a presence flag (0 = null)
            return TransferQueue(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Number,
                parcel.readSerializable() as Number,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) Shop.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(TransferQueue::class.java.classLoader),
                parcel.readParcelable(TransferQueue::class.java.classLoader),
                parcel.readParcelable(TransferQueue::class.java.classLoader)
            )
        }

        /**
         * Supplies empty slots for the framework to fill when reading TransferQueue arrays.
         */
        override fun newArray(size: Int): Array<TransferQueue?> {
            return arrayOfNulls(size)
        }
    }


} // end of TransferQueue class
