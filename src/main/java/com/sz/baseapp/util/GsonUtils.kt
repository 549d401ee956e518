package com.sz.baseapp.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address

/**
 * Gson helpers. Java reaches them as GsonUtils.INSTANCE.
 */
object GsonUtils {
    private val gson = Gson()

    fun beanToJson(obj: Any?): String {
        return gson.toJson(obj)
    }

    fun <T> jsonToBean(json: String?, cls: Class<T>): T {
        return gson.fromJson(json, cls)
    }

    /**
     * A JSON array as a list of [cls]; null, empty or non-array text gives an empty list.
     */
    fun <T> fromJsonList(json: String?, cls: Class<T>): MutableList<T> {
        val list = ArrayList<T>()
        if (json.isNullOrEmpty()) return list
        try {
            for (elem in JsonParser.parseString(json).asJsonArray) {
                list.add(gson.fromJson(elem, cls))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun listToJson(list: List<*>?): String {
        return gson.toJson(list)
    }

    /**
     * 省市区 + 街道 + 详细地址, e.g. "四川省成都市武侯区天府大道1号3栋".
     */
    fun getAddressDetails(address: Address): String {
        return address.toStreetDetails() + address.other
    }
}
