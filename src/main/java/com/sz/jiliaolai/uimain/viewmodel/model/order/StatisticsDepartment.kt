/*
 * Describes a department's statistics record, with optional referral user and shop statistics, and
 * fetches or changes it on the server at the "user/statistics/department" model path. Each request
 * method builds a URL from getHostName and getModelName and sends this object's fields as
 * parameters. It then parses the reply with ResponseParser and suspends until the reply arrives,
 * so these methods must be called from a coroutine. The same object also writes itself into a
 * Parcel, with a presence flag before each nested object.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class StatisticsDepartment(
    var id : Int = 0,
    var departmentCompanyId : Int = 0,
    var recommendUser: RecommendUser? = null,
    var recommendShop: RecommendShop? = null
) : OrderReq<StatisticsDepartment>(), Parcelable{

    /**
     * Mirrors writeToParcel: two Ints, then for each nested object a flag Int where 0 means null
     * and any other value means the object's fields follow. For example, a null recommendUser
     * reads 0 and goes straight to the recommendShop flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() ==0) null else RecommendUser.createFromParcel(parcel),
        if (parcel.readInt() ==0) null else RecommendShop.createFromParcel(parcel)
    ) {
    }

    override suspend fun info(): StatisticsDepartment {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsDepartment>() {})
            .await()
    }

    /**
     * Requests the given page with a fixed page size of 100 and returns it inside the paging
     * wrapper.
     */
    override suspend fun list(page: Int): ApiPagerResponse<StatisticsDepartment> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page, 100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<StatisticsDepartment>>() {})
            .await()
    }


    /**
     * Sends the same request as list, but parses the reply as a plain ArrayList without paging
     * data.
     */
    suspend fun list1(page: Int): ArrayList<StatisticsDepartment> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page, 100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<StatisticsDepartment>>() {})
            .await()
    }

    /**
     * Uses GET like info, while update and add use postJson. In every case the current field
     * values go out as request parameters.
     */
    override suspend fun delete(): StatisticsDepartment {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsDepartment>() {})
            .await()
    }

    override suspend fun update(): StatisticsDepartment {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsDepartment>() {})
            .await()
    }

    override suspend fun add(): StatisticsDepartment {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsDepartment>() {})
            .await()
    }

    override fun getModelName(): String {
        return "user/statistics/department"
    }

    /**
     * The 0/1 flag before each nested object is what lets the constructor tell null from present.
     * Writing a child without its flag would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(departmentCompanyId)
        parcel.writeInt(if(recommendUser==null) 0 else  1)
        recommendUser?.writeToParcel(parcel,flags)
        parcel.writeInt(if(recommendShop==null) 0 else  1)
        recommendShop?.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticsDepartment> {
        override fun createFromParcel(parcel: Parcel): StatisticsDepartment {
            return StatisticsDepartment(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsDepartment?> {
            return arrayOfNulls(size)
        }
    }
}
