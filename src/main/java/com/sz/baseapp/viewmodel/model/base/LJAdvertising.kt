/*
 * Models an advertising entry that can be fetched as a page of results, shown as one of three list
 * row kinds, and passed between Android components as a Parcelable. list builds a GET URL from the
 * host and the model name, adds the fields of this instance as request parameters, and suspends
 * until the paged response arrives. itemType is computed from objectFunctionType on every read.
 * writeToParcel and CREATOR must handle the same fields in the same order, including the nested
 * originalData chain.
 */
package com.sz.baseapp.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

data class LJAdvertising(
    var id: Int = 0,
    var name: String = "",
    var type: Int = 0,
    var objectType: Int = 0,
    var objectFunctionType: Int = 0,
    var objectId: Int = 0,
    var imageUrl: String = "",
    var image: String = "",
    var webUrl: String = "",
    var content: String = "",
    var remark: String = "",
    var sortId: Int = 0,
    var isDirectWeb: Boolean = false,
    var isJutuike: Boolean = false,
    var showCategories: Boolean = false,
    var subTitle: String? = null,
    var originalData:LJAdvertising? = null,
    // list filters (the slot code under the names the screens use, and count) and a local icon
    // resource; like details they are not parceled and not compared
    var adType: Int = 0,
    var typeId: Int = 0,
    var classCode: Int = 0,
    var key: Int = 0,
    var count: Int = 0,
    var banner: Int = 0
) : BasicalReq<LJAdvertising>() , Parcelable , MultiItemEntity{

    /**
     * Declared in the class body rather than the constructor, so the data class's copy and
     * componentN functions leave it out.
     */
    var details:ArrayList<Design>? = null

    /**
     * Row kind codes returned by buildType and reported to the multi-item adapter through
     * itemType.
     */
    object MultiViewType {
        const val TYPE1 = 1
        const val TYPE2 = 2
        const val TYPE3 = 3
    }

    /**
     * Path segment that list passes to NetUrl.urlList when it builds the request URL.
     */
    override fun getModelName(): String = "advertising"

    /**
     * 获取详情
     */
    override suspend fun info(): LJAdvertising {
        TODO("Not yet implemented")
    }

    /**
     * 列表
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJAdvertising> {
        // The page size is fixed at 100. Because this instance's own fields, converted by MapUtil,
        // become the parameters, set filters such as adType or classCode on the instance before
        // calling.
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) })
            .addAll(MapUtil.objectToMap(true, this))
            .toResponse<ApiPagerResponse<LJAdvertising>>()
            .await()
    }

    fun buildType():Int{
       // Worked example: 1000 gives TYPE1 and 1001 gives TYPE2. Any other value, including the
       // default 0, gives TYPE3.
       return when(objectFunctionType){
            1000->{
                MultiViewType.TYPE1
            }
            1001->{
                MultiViewType.TYPE2
            }else->{
               MultiViewType.TYPE3
           }
       }
    }

    /**
     * Nothing is stored here; each read calls buildType, so changing objectFunctionType changes
     * the row kind.
     */
    override val itemType: Int
        get() = buildType()

    /**
     * 删除
     */
    override suspend fun delete(): LJAdvertising {
        TODO("Not yet implemented")
    }

    /**
     * 修改
     */
    override suspend fun update(): LJAdvertising {
        TODO("Not yet implemented")
    }

    /**
     * 新增
     */
    override suspend fun add(): LJAdvertising {
        TODO("Not yet implemented")
    }

    /**
     * Booleans are written as ints 1 or 0, and createFromParcel reads them back with != 0. Adding,
     * removing or reordering a write here without the matching read there would shift every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(objectType)
        parcel.writeInt(objectFunctionType)
        parcel.writeInt(objectId)
        parcel.writeString(imageUrl)
        parcel.writeString(image)
        parcel.writeString(webUrl)
        parcel.writeString(content)
        parcel.writeString(remark)
        parcel.writeInt(sortId)
        parcel.writeInt(if (isDirectWeb) 1 else 0)
        parcel.writeInt(if (isJutuike) 1 else 0)
        parcel.writeInt(if (showCategories) 1 else 0)
        parcel.writeString(subTitle)
        // a 0/1 flag precedes the nested originalData
        val original = originalData
        // The marker int tells the reader whether a nested record follows. Without it, the reader
        // could not tell where this record ends.
        if (original == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Recursive: an entry whose originalData has its own originalData writes two nested
            // records, each preceded by a 1, and the last one is followed by a 0.
            original.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LJAdvertising) return false

        // The original-data check further down calls equals on the nested entry, so the comparison
        // walks the whole chain.
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (objectType != other.objectType) return false
        if (objectFunctionType != other.objectFunctionType) return false
        if (objectId != other.objectId) return false
        if (imageUrl != other.imageUrl) return false
        if (image != other.image) return false
        if (webUrl != other.webUrl) return false
        if (content != other.content) return false
        if (remark != other.remark) return false
        if (sortId != other.sortId) return false
        if (isDirectWeb != other.isDirectWeb) return false
        if (isJutuike != other.isJutuike) return false
        if (showCategories != other.showCategories) return false
        if (subTitle != other.subTitle) return false
        if (originalData != other.originalData) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal entries get equal hashes. Booleans add 1 or 0,
        // and a null subTitle or originalData adds 0.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + objectType
        result = 31 * result + objectFunctionType
        result = 31 * result + objectId
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + webUrl.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + sortId
        result = 31 * result + (if (isDirectWeb) 1 else 0)
        result = 31 * result + (if (isJutuike) 1 else 0)
        result = 31 * result + (if (showCategories) 1 else 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (originalData?.hashCode() ?: 0)
        return result
    }

    /**
     * Named CREATOR so that it compiles to the static CREATOR field Android looks up to rebuild
     * parceled instances.
     */
    companion object CREATOR : Parcelable.Creator<LJAdvertising> {
        override fun createFromParcel(parcel: Parcel): LJAdvertising {
            // Arguments follow the constructor's order up to originalData. The list filters that
            // follow it take their defaults. The non-null strings use !!, which matches
            // writeToParcel always writing them, while subTitle is read as nullable.
            return LJAdvertising(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls that the platform fills with entries.
         */
        override fun newArray(size: Int): Array<LJAdvertising?> {
            return arrayOfNulls(size)
        }
    }


}
