/*
 * Loads the stored region list, then walks one bottom sheet through province, city and district
 * levels. showLevel filters the areas of a level into shown and replaces the sheet's items. The
 * click handler appends the tapped area to chosen, then either descends a level or closes the
 * sheet and hands toBean's result to the callback. Both chosen and shown live in show's closures,
 * so each show call starts from an empty path.
 */
package com.sz.baseapp.ui.dialog

import android.app.Activity
import android.widget.Toast
import com.google.gson.JsonParser
import com.sz.baseapp.entity.SelectCityBean
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.view.BottomListSheet

/**
 * Picks a province, then one of its cities and, when [isDistrict], one of that city's districts,
 * from the region list the splash screen stores in preferences ("new_area_city_list0.0.4": a JSON
 * array of {id, parentId, name, deep 1/2/3, adCode}). The choice goes to [click] as a
 * [SelectCityBean] with the names and ids of each level, the adCode of the last level and the
 * joined address ("四川省成都市武侯区").
 */
class SelectCityDialog(private val activity: Activity?, private val click: OnClick?, private val isDistrict: Boolean) {

    fun interface OnClick {
        fun onClick(bean: SelectCityBean)
    }

    private class Area(val id: Int, val parentId: Int, val name: String, val deep: Int, val adCode: Int)

    fun show() {
        val ctx = activity ?: return
        val areas = loadAreas()
        /**
         * An empty list stands for a missing preference, an empty string or a failed parse alike.
         */
        if (areas.isEmpty()) {
            Toast.makeText(ctx, "数据加载异常，请稍后再试...", Toast.LENGTH_SHORT).show()
            return
        }
        val sheet = BottomListSheet(ctx)
        val chosen = ArrayList<Area>()
        var shown: List<Area> = emptyList()

        fun showLevel(deep: Int, parentId: Int) {
            // Level 1 ignores parentId, so every province shows; deeper levels keep only the
            // children of the last pick, e.g. the cities of the chosen province.
            shown = areas.filter { it.deep == deep && (deep == 1 || it.parentId == parentId) }
            sheet.setTitle(
                when (deep) {
                    1 -> "请选择省份"
                    2 -> "请选择城市"
                    else -> "请选择区县"
                }
            )
            sheet.setItems(shown.map { it.name })
        }

        /**
         * A pick ends the walk at the last level (2, or 3 with districts) or when the area has no
         * children, so a city without districts ends at level 2 even when isDistrict is set.
         */
        sheet.onItemClick = { _, _, position ->
            val area = shown[position]
            chosen.add(area)
            val lastLevel = if (isDistrict) 3 else 2
            if (area.deep >= lastLevel || areas.none { it.parentId == area.id }) {
                sheet.dismiss()
                click?.onClick(toBean(chosen))
            } else {
                showLevel(area.deep + 1, area.id)
            }
        }
        /**
         * Starts at the provinces; the 0 is ignored at level 1.
         */
        showLevel(1, 0)
        sheet.show()
    }

    /**
     * chosen always holds at least the tapped area here, so last() is safe; a level that was never
     * reached keeps the bean's default fields. Picking 四川省, 成都市 and 武侯区 gives that joined address
     * and 武侯区's adCode.
     */
    private fun toBean(chosen: List<Area>): SelectCityBean {
        val bean = SelectCityBean()
        chosen.forEach {
            // An area whose deep lies outside 1 to 3 sets no name field but still joins the
            // address.
            when (it.deep) {
                1 -> {
                    bean.provice = it.name
                    bean.proviceId = it.id
                }
                2 -> {
                    bean.city = it.name
                    bean.cityId = it.id
                }
                3 -> {
                    bean.district = it.name
                    bean.districtId = it.id
                }
            }
        }
        bean.adCode = chosen.last().adCode
        bean.address = chosen.joinToString("") { it.name }
        return bean
    }

    private fun loadAreas(): List<Area> {
        // A stored value that is not a String becomes null and is treated as empty.
        val json = SharedPreferencesUtils.getSp("new_area_city_list0.0.4", "") as? String
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            // A missing parentId or adCode defaults to 0, but a missing id, name or deep throws,
            // and the catch then discards the whole list.
            JsonParser.parseString(json).asJsonArray.map {
                val o = it.asJsonObject
                Area(
                    o.get("id").asInt,
                    o.get("parentId")?.asInt ?: 0,
                    o.get("name").asString,
                    o.get("deep").asInt,
                    o.get("adCode")?.asInt ?: 0
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
