/*
 * Category is a data record that also works as its own request object. Each network method turns
 * this object's fields into request parameters with MapUtil.objectToMap, sends them through RxHttp
 * to a URL built by NetUrl from hostName and modelName, and awaits a ResponseParser result. It
 * also acts as a sheet item and can be passed through a Parcel. Only id, type, shopType, parentId,
 * shopCategoryId, parentIds, noPaging, productShopId and needShowAll are parceled, and
 * writeToParcel and CREATOR must keep the same field order.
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

data class Category (
    var id:Int=0,
    var type:Int=0,
    var shopType:Int=0,
    var parentId:Int?=null,
    var shopCategoryId:Int?=null,
    var parentIds:String?=null,
    var noPaging:Boolean?=null,
    var productShopId:Long?=null,
    var needShowAll:Boolean?=null,
    var shopId:Long?=null,
    var categoryId:Int?=null,
    var categoryIds:String?=null,
    var shopDynamicPrice:Boolean?=null,
    var isShow:Boolean?=null,
    var catType:Int?=null,
    var isSelect:Boolean?=null,
    var postType:Int?=null
): BasicalReq<Category>(), Parcelable, Serializable ,
    SheetItem
{
    // Properties declared in the body are left out of the data-class equals, hashCode, copy and
    // toString, and none of them is written to a Parcel.
    var name:String?=null
    var icon:String?=null
    var sort:Int?=null
    var remark:String?=null
    var activityType:Int?=null
    var activitySku:Boolean?=null
    var limitEnableTime:Long?=null

    // A sheet shows the name, which may be null.
    override fun getItemName(): String? {
        return name
    }
    override fun getItemColor(): SheetItemColor {
        return SheetItemColor.BLUE
    }

    // The GET query is built from this object's own fields, so the fields set before the call act
    // as the lookup filter.
    override suspend fun info(): Category {
        return RxHttp.get(if (modelName==null) null else NetUrl.urlInfo(hostName,modelName!!))
            .addAll(MapUtil.objectToMap(true,this@Category))
            .toParser(object : ResponseParser<Category>() {})
            .await()
    }

    override suspend fun list(page:Int): ApiPagerResponse<Category> {
        // The page number and the fixed 1000 are passed to NetUrl.urlList, and the response is
        // parsed as a pager of Category.
        return RxHttp.get(if (modelName==null) null else NetUrl.urlList(hostName,modelName!!,page,1000))
            .addAll(MapUtil.objectToMap(true,this@Category, arrayListOf()))
            .toParser(object : ResponseParser<ApiPagerResponse<Category>>() {})
            .await()
    }

    // This sends the same request as list, but it is not an override, so callers reach it only
    // through a Category reference.
    suspend fun listTwo(page:Int): ApiPagerResponse<Category> {
        return RxHttp.get(if (modelName==null) null else NetUrl.urlList(hostName,modelName!!,page,1000))
            .addAll(MapUtil.objectToMap(true,this@Category, arrayListOf()))
            .toParser(object : ResponseParser<ApiPagerResponse<Category>>() {})
            .await()
    }
    //删除
    override suspend fun delete(): Category {
        // Delete is sent as a GET with the fields as query parameters.
        return RxHttp.get(if (modelName==null) null else NetUrl.urlDelete(hostName,modelName!!))
            .addAll(MapUtil.objectToMap(true,this@Category))
            .toParser(object : ResponseParser<Category>() {})
            .await()
    }

    override suspend fun update(): Category {
        // Update and add use postJson, so the fields travel in a JSON body rather than the query.
        return RxHttp.postJson(if (modelName==null) null else NetUrl.urlUpdate(hostName,modelName!!))
            .addAll(MapUtil.objectToMap(true,this@Category))
            .toParser(object : ResponseParser<Category>() {})
            .await()
    }

    override suspend fun add(): Category {
        return RxHttp.postJson(if (modelName==null) null else NetUrl.urlAdd(hostName,modelName!!))
            .addAll(MapUtil.objectToMap(true,this@Category))
            .toParser(object : ResponseParser<Category>() {})
            .await()
    }

    // The fixed name "category" is returned here.
    override fun getModelName(): String {
        return "category"
    }

    // A return of 0 declares that no file descriptors are in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Fields after needShowAll and all body properties are not written, so an unparceled copy has
    // their defaults.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(shopType)
        // Nullable values are written as a presence flag followed by the value
        if (parentId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(parentId!!)
        }
        if (shopCategoryId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(shopCategoryId!!)
        }
        parcel.writeString(parentIds)
        // Booleans go in as ints. For example, noPaging=false writes 1 then 0, while null writes
        // only 0.
        if (noPaging==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if(noPaging!!) 1 else 0)
        }
        if (productShopId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeLong(productShopId!!)
        }
        if (needShowAll==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if(needShowAll!!) 1 else 0)
        }
    }

    // A Parcel is read in sequence, so each presence flag is read before its value, and the value
    // is read only when the flag is nonzero. For example, the pair 1, 5 gives parentId 5, and a
    // lone 0 gives null.
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt() != 0,
                if(parcel.readInt()==0) null else parcel.readLong(),
                if(parcel.readInt()==0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls with the requested size.
         */
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
