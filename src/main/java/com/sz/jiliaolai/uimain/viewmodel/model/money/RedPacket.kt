/*
 * Represents a red packet record and sends its server requests as suspend calls. Each request
 * method builds a URL from getHostName() and getModelName(), sends every field of this object as
 * parameters through MapUtil.objectToMap, and parses the reply with a ResponseParser before
 * awaiting it. info, list and delete use GET, while update, add and distribution use a JSON POST.
 * So whatever fields are set on the instance before a call become that request's parameters.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@Parcelize
data class RedPacket(
    var id: Long = 0,
    var userId: Int = 0,//用户id
    var walletId: Int = 0,//钱包id
    var totalMoney: Double = 0.0,//红包总额（包含平台费）
    var totalCount: Int = 0,//红包总数量
    var count: Int = 0,//红包剩余数量
    var toWalletRuleId: Int = 0,//钱包规则枚举
    var money: Double = 0.0,//红包金额
    var moneyRmb: Double = 0.0,//红包金额-人民币
    var otherColumns: String = "",//其他字段信息
    var toUserId: String = "",//发生钱的用户id，若是未注册或未实名用户，那么只会保存唯一标识
    var nickname: String = "",//对方名称或商户名称
    var content: String = "",//内容或备注或备用信息
    var title: String = "",//标题
    var name: String = "",
    var remark: String = "",
    var status: Int = 0,//（0未生效），1：生效中，-1: 已过期，-2：钱款或礼品被退回
    var sortJson: String? = null,//排序字段json
    var createTime: Long = 0,//创建时间
    var updateTime: Long = 0,//更新时间
    var friendCircleId: Long = 0,//关联的朋友圈id
    var walletFlows: ArrayList<WalletFlow>? = null,//获得红包用户
    var detail: Boolean = false // 是否是详情
) : MoneyReq<RedPacket>(), Parcelable {
    /**
     * This path segment is shared by every request. distribution appends /distribution to it,
     * giving friend/circle/red/packet/distribution.
     */
    override fun getModelName(): String {
        return "friend/circle/red/packet"
    }

    override suspend fun info(): RedPacket {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<RedPacket>() {})
            .await()
    }

    // 分页查询，每页固定 100 条
    override suspend fun list(page: Int): ApiPagerResponse<RedPacket> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, 100) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<RedPacket>>() {})
            .await()
    }

    override suspend fun delete(): RedPacket {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<RedPacket>() {})
            .await()
    }

    override suspend fun update(): RedPacket {
        // update sends the same field map that info and delete send as query data, but here it
        // goes as a JSON body through postJson.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<RedPacket>() {})
            .await()
    }

    override suspend fun add(): RedPacket {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<RedPacket>() {})
            .await()
    }

    /**
     * This method has no override, unlike the others. It builds its URL with NetUrl.getUrl from a
     * literal subpath instead of a urlX helper, and it still returns the parsed RedPacket.
     */
    suspend fun distribution(): RedPacket {
        return RxHttp.postJson(NetUrl.getUrl(getHostName(), "${getModelName()}/distribution"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<RedPacket>() {})
            .await()
    }

}
