/*
 * Holds a server-maintained option and also serves as a row in a selection sheet. Its five suspend
 * calls send this object's fields as parameters through MapUtil.objectToMap and parse the reply,
 * so list returns options matching whatever fields, such as type, are set. As a SheetItem, it is
 * drawn in blue.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.view.SheetItem
import com.sz.baseapp.view.SheetItemColor
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 动态枚举：服务端维护的一组选项（按 type 分组，如 30001 金钱规则组类型），name 显示，value 为取值。
 * groupName、roleName、check 是店铺入驻页选择权益时记在选项上的内容。
 */
@Parcelize
data class DynamicEnum(
    var id: Long = 0,
    var groupName: String? = null,//所属规则组
    var roleName: String? = null,//选中的权益名称
    var check: Int = 0,//0 未选中，其他为选中
    var type: Int? = null,//枚举类型
    var name: String? = null,
    var value: String = "",
    var sort: Int? = null,
    var remark: String? = null
) : BasicalReq<DynamicEnum>(), Parcelable, Serializable, SheetItem {

    override fun getModelName(): String = "dynamic/enum"

    /**
     * The sheet label comes from name, not from value.
     */
    override fun getItemName(): String? = name

    override fun getItemColor(): SheetItemColor = SheetItemColor.BLUE

    override suspend fun info(): DynamicEnum {
        // The anonymous ResponseParser subclass keeps the full target type, including
        // ApiPagerResponse<DynamicEnum> in list, readable at runtime.
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicEnum>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<DynamicEnum> {
        // Unlike most models here, list passes 100 as an extra argument to NetUrl.urlList;
        // ExpressCompany does the same.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page, 100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<DynamicEnum>>() {})
            .await()
    }

    override suspend fun add(): DynamicEnum {
        // add and update post the field map as JSON, so check, groupName and roleName go out with
        // the rest.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicEnum>() {})
            .await()
    }

    override suspend fun update(): DynamicEnum {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicEnum>() {})
            .await()
    }

    override suspend fun delete(): DynamicEnum {
        // delete is sent as a GET request with the same parameters.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicEnum>() {})
            .await()
    }
}
