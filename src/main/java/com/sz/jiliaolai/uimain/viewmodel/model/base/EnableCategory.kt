/*
 * EnableCategory is a category model whose constructor properties act as query filters: each
 * network method turns the object into request parameters with MapUtil.objectToMap and sends them
 * through RxHttp. Responses are parsed back into an EnableCategory or an ApiPagerResponse page of
 * them. The same object also serves as a selectable sheet item, and it can be passed through an
 * Android Parcel. Only the constructor properties are written to the Parcel, and createFromParcel
 * must read them in the exact order writeToParcel writes them.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.view.SheetItem
import com.sz.baseapp.view.SheetItemColor
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 分类
 */
data class EnableCategory(
    var type: Int = 0,
    var shopType: Int = 0,
    var parentId: Int? = null,
    var categoryId: Int? = null,
    var categoryParentId: Int? = null,
    var shopCategoryId: Int? = null,
    var parentIds: String? = null, //: 所有父级id
    var noPaging: Boolean? = null, //: 是否不需要分页
    var productShopId: Long? = null,//: 商店Id
    var needShowAll: Boolean? = null,
) : BasicalReq<EnableCategory>(), Parcelable, Serializable,
    SheetItem {

    /**
     * The returned "category" is passed together with hostName to each NetUrl builder used by
     * info, list, listTwo, delete, update and add.
     */
    override fun getModelName(): String {
        return "category"
    }

    override fun getItemName(): String? {
        // The label comes from name, which is a body property, so it is null until it is set or
        // filled from a parsed response, and it is not restored from a Parcel.
        return name
    }

    override fun getItemColor(): SheetItemColor {
        return SheetItemColor.BLUE
    }

    /**
     * These properties sit outside the data-class constructor, so equals, hashCode, copy, toString
     * and writeToParcel all ignore them.
     */
    var icon: String? = null
    var activityType: Int? = null
    var limitEnableTime: Long? = null
    var activitySku: Boolean? = null
    var name: String? = null
    var remark: String? = null
    var sort: Int? = null

    /**
     * 获取详情
     */
    override suspend fun info(): EnableCategory {
        // The request is a GET whose query parameters are built from this object's own fields.
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<EnableCategory>() {}).await()
    }

    //获取开启的分类列表
    suspend fun enableList(): ApiPagerResponse<EnableCategory> {
        // Unlike the other methods, this one builds its URL by hand from hostName instead of using
        // NetUrl.
        return RxHttp.get("${hostName}/api/v1/category/enable/list")
            .addAll(MapUtil.objectToMap(true, this, arrayListOf()))
            .toParser(object : ResponseParser<ApiPagerResponse<EnableCategory>>() {}).await()
    }

    /**
     * 获得列表
     */
    override suspend fun list(page: Int): ApiPagerResponse<EnableCategory> {
        // Besides page, the constant 1000 is passed to NetUrl.urlList, so every call to list or
        // listTwo sends the same value.
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 1000) })
            .addAll(MapUtil.objectToMap(true, this, arrayListOf()))
            .toParser(object : ResponseParser<ApiPagerResponse<EnableCategory>>() {}).await()
    }

    /**
     * listTwo sends exactly the same request as list, but it is not an override of the base class.
     */
    suspend fun listTwo(page: Int): ApiPagerResponse<EnableCategory> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 1000) })
            .addAll(MapUtil.objectToMap(true, this, arrayListOf()))
            .toParser(object : ResponseParser<ApiPagerResponse<EnableCategory>>() {}).await()
    }

    /**
     * 删除
     */
    override suspend fun delete(): EnableCategory {
        // Deletion is sent as a GET with query parameters, not as a POST body.
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<EnableCategory>() {}).await()
    }

    /**
     * 修改
     */
    override suspend fun update(): EnableCategory {
        // Unlike info, list and delete, update posts the field map as a JSON body.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<EnableCategory>() {}).await()
    }

    /**
     * 添加
     */
    override suspend fun add(): EnableCategory {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<EnableCategory>() {}).await()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any change to the order of these writes must be mirrored in createFromParcel, or every
        // later value will be misread.
        parcel.writeInt(type)
        parcel.writeInt(shopType)
        // Each nullable value is written as a presence flag followed by the value only when
        // present; for example, parentId = 5 writes 1 then 5, and null writes just 0.
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId!!)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId!!)
        }
        if (categoryParentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryParentId!!)
        }
        if (shopCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopCategoryId!!)
        }
        // writeString can encode null by itself, so no presence flag is written for parentIds.
        parcel.writeString(parentIds)
        if (noPaging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an Int, so true becomes flag 1 then 1.
            parcel.writeInt(if (noPaging == true) 1 else 0)
        }
        if (productShopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productShopId!!)
        }
        if (needShowAll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needShowAll == true) 1 else 0)
        }
    }


    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<EnableCategory> {
        override fun createFromParcel(parcel: Parcel): EnableCategory {
            // Named arguments are evaluated in the order they are written, so each flag is read
            // before its value, and the value is read only when the flag is nonzero.
            return EnableCategory(
                type = parcel.readInt(),
                shopType = parcel.readInt(),
                parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoryParentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                shopCategoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                parentIds = parcel.readString(),
                noPaging = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                productShopId = if (parcel.readInt() == 0) null else parcel.readLong(),
                needShowAll = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EnableCategory?> {
            return arrayOfNulls(size)
        }
    }
}
