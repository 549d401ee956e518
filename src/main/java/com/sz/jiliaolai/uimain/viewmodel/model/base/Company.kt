/*
 * Models a company record that also serves as its own request: every network method turns the
 * object's properties into a map with MapUtil, sends it to an endpoint built from getHostName()
 * and the model name, and parses the reply with ResponseParser. The reads (info, list, delete and
 * listArray) use GET, so the map becomes query parameters. update and add use postJson, so the
 * same map becomes the JSON body. The parcel layout is written by hand and must stay in step
 * between writeToParcel and CREATOR.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.Serializable

/**
 * Only these constructor properties take part in the data class's equals, hashCode and copy; the
 * body properties below are sent as request fields but are ignored by equals.
 */
data class Company(
        var id: Int = 0,
        var type: Int? = null,
        var userId: Int = 0,
        var status: Int? = null,
        var appUserId: Int? = null,
        var pageSize: Int? = null
) : BasicalReq<Company>(), Parcelable, Serializable {
    var name: String? = null
    var parentId: Int? = null
    var legalPerson: String? = null
    var addressId: Int? = null
    var license: String? = null
    var remark: String? = null
    var provinceId: Int? = null
    var cityId: Int? = null
    var districtId: Int? = null
    var types: String? = null
    var noPaging: Boolean? = null
    /**
     * Every NetUrl builder below takes this name, while listArray spells the same path out
     * directly.
     */
    override fun getModelName(): String {
        return "company"
    }

    override suspend fun info(): Company? {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<Company>() {})
                .await()
    }

    /**
     * The page number goes to NetUrl.urlList next to the filter fields, and the items come back
     * wrapped in ApiPagerResponse.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Company>? {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<ApiPagerResponse<Company>>() {})
                .await()
    }

    /**
     * Because this is a GET, the id and any other set properties travel as query parameters.
     */
    override suspend fun delete(): Company? {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<Company>() {})
                .await()
    }

    override suspend fun update(): Company? {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<Company>() {})
                .await()
    }

    override suspend fun add(): Company? {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<Company>() {})
                .await()
    }


    suspend fun listArray(): ArrayList<Company> {
        return RxHttp.get(NetUrl.getUrl(getHostName(),"company/list"))
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<ArrayList<Company>>() {})
                .await()
    }

    /**
     * Only the first four constructor values are written, in the order createFromParcel reads them back;
     * name, remark and the other body properties come back null after a parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A nullable int is written as a presence flag, so type 5 becomes 1,5 and a null type
        // becomes a single 0.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeInt(userId)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order; for
         * example, 7,0,3,1,2 gives id 7, type null, userId 3 and status 2.
         */
        override fun createFromParcel(parcel: Parcel): Company {
            // Nullable ints are preceded by a 0/1 presence flag
            return Company(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
