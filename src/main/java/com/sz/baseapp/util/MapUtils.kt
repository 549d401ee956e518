/*
 * Turns one longitude/latitude pair into another with a fixed formula: the point becomes a radius
 * and an angle, both get small adjustments, and the result is shifted back.
 */
package com.sz.baseapp.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标，返回 [经度, 纬度]。
     */
    @JvmStatic
    fun amap2Baidu(lon: Double, lat: Double): DoubleArray {
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * X_PI)
        // The adjusted radius and angle go back to x and y, and then each axis gets a fixed
        // offset.
        val bdLon = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return doubleArrayOf(bdLon, bdLat)
    }
}
