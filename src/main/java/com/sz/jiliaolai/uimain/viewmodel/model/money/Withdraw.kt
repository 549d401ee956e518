/*
 * Represents a withdrawal request from a wallet, and carries its own server requests. It extends
 * MoneyReq rather than ProductReq, so hostName here comes from that base. The requests follow the
 * same pattern as the product models: fields are mapped by MapUtil.objectToMap, NetUrl builds the
 * URL, and the reply is parsed into Withdraw.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 提现：从钱包 walletId 提 money 到支付宝账户 account（户名 name），code 为短信验证码；
 * status 10 审核中、20 已完成（到账 moneyRmb）、21 失败
 */
@Parcelize
data class Withdraw(
    var id: Long = 0,
    var userId: Int? = null,
    var walletId: Long? = null,
    var money: Double = 0.0,//提现金额
    var moneyRmb: Double = 0.0,//到账金额
    var account: String? = null,//收款账户
    var name: String? = null,//收款人
    var code: String? = null,//验证码
    var status: Int = 0,
    var remark: String? = null,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var sortJson: String? = null,
    var detail: Boolean? = null
) : MoneyReq<Withdraw>(), Parcelable, Serializable {

    /**
     * Resource name for withdrawals.
     */
    override fun getModelName(): String = "withdraw"

    override suspend fun info(): Withdraw {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Withdraw>() {})
            .await()
    }

    /**
     * status and other set fields go along with page, so a list request carries whichever state
     * the caller has set.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Withdraw> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Withdraw>>() {})
            .await()
    }

    /**
     * Submitting posts walletId, money, account, name and the SMS code as JSON. id, status and the
     * times are non-null, so they are part of the object too, at 0 when unset.
     */
    override suspend fun add(): Withdraw {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Withdraw>() {})
            .await()
    }

    override suspend fun update(): Withdraw {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Withdraw>() {})
            .await()
    }

    override suspend fun delete(): Withdraw {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Withdraw>() {})
            .await()
    }
}
