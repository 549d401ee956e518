package com.sz.baseapp.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Offers the map apps to navigate to a place ([lat]/[lon], named by [street]). Each choice opens
 * a geo: link in that app, or in any map app when that one is not installed.
 */
class PopMapSelectView(
    private val context: Context?,
    private val lat: Double,
    private val lon: Double,
    private val street: String?
) {

    private val names = listOf("高德地图", "百度地图", "腾讯地图")
    private val packages = listOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")

    fun show() {
        val ctx = context ?: return
        val sheet = BottomListSheet(ctx)
        sheet.setItems(names)
        sheet.onItemClick = { _, _, position ->
            sheet.dismiss()
            openMap(ctx, packages[position])
        }
        sheet.show()
    }

    private fun openMap(ctx: Context, pkg: String) {
        val uri = Uri.parse("geo:$lat,$lon?q=$lat,$lon(${Uri.encode(street ?: "")})")
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(Intent(intent).setPackage(pkg))
        } catch (e: ActivityNotFoundException) {
            try {
                ctx.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(ctx, "未检测到地图应用", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
