package com.sz.baseapp.global

import com.google.gson.JsonParser
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address

/**
 * Region lookups in the list the splash screen copies into preferences ("new_area_city_list0.0.4",
 * from assets city.txt: a JSON array of {id, parentId, name, deep 1 province / 2 city / 3
 * district, adCode}).
 */
object CityData {

    private class Area(val id: Int, val parentId: Int, val name: String, val deep: Int)

    /**
     * An Address with the province, city and district names and ids of the region with [adCode],
     * taken from that region and its parents; null when the code is not in the list.
     */
    @JvmStatic
    fun getLJAddressByAdCode(adCode: Int): Address? {
        val json = SharedPreferencesUtils.getSp("new_area_city_list0.0.4", "") as? String
        if (json.isNullOrEmpty()) return null
        val byId = HashMap<Int, Area>()
        var found: Area? = null
        try {
            for (elem in JsonParser.parseString(json).asJsonArray) {
                val o = elem.asJsonObject
                val area = Area(
                    o.get("id").asInt,
                    o.get("parentId")?.asInt ?: 0,
                    o.get("name").asString,
                    o.get("deep").asInt
                )
                byId[area.id] = area
                if (found == null && o.get("adCode")?.asInt == adCode) found = area
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        var area = found ?: return null
        val address = Address()
        while (true) {
            when (area.deep) {
                1 -> {
                    address.provinceName = area.name
                    address.provinceId = area.id
                }
                2 -> {
                    address.cityName = area.name
                    address.cityId = area.id
                }
                3 -> {
                    address.districtName = area.name
                    address.districtId = area.id
                }
            }
            area = byId[area.parentId] ?: break
        }
        return address
    }
}
