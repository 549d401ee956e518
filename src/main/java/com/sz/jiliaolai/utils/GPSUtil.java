/*
 * Converts coordinates between three map coordinate systems, measures great-circle distance, and
 * opens turn-by-turn routing in the Amap, Baidu or Tencent map apps. All conversions return
 * latitude and longitude without changing their inputs. gps84_To_Gcj02 builds on transformLat and
 * transformLon, and baidu_to_gaode repeats the bd09_To_Gcj02 math. The Amap and Tencent launchers
 * run their destination through baidu_to_gaode, so the coordinates passed to them are treated as
 * BD09.
 */
package com.sz.jiliaolai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.sz.baseapp.util.ToastUtils;

import java.math.BigDecimal;

public class GPSUtil {

    public final static String BAIDU_LBS_TYPE = "bd09ll";
    static double EARTH_RADIUS = 6371.0;

    //GPS84转GCJ02(火星坐标系)
    public static double[] gps84_To_Gcj02(double latitude, double longitude) {
        double[] gps = new double[2];
        if (outOfChina(latitude, longitude)) {
            return null;
        }
        double dLat = transformLat(longitude - 105.0, latitude - 35.0);
        double dLon = transformLon(longitude - 105.0, latitude - 35.0);
        double radLat = latitude / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrt = Math.sqrt(magic);
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrt) * pi);
        dLon = dLon * 180.0 / (a / sqrt * Math.cos(radLat) * pi);
        gps[0] = latitude + dLat;
        gps[1] = longitude + dLon;
        return gps;
    }

    /**
     * 高德坐标系(GCJ02)转百度(BD09)
     *
     * @param lat 纬度
     * @param lon 经度
     * @return [0] 纬度、[1] 经度
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        double[] fromData = new double[2];
        double x = lon, y = lat;
        // The small sine and cosine terms perturb radius and angle; bd09_To_Gcj02 subtracts them
        // after removing the same 0.0065/0.006 shift, approximately reversing this.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * (pi * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * (pi * 3000.0 / 180.0));
        fromData[1] = z * Math.cos(theta) + 0.0065;
        fromData[0] = z * Math.sin(theta) + 0.006;
        return fromData;
    }

    /**
     * 百度坐标系(BD09)转高德(GCJ02)
     *
     * @param lat 纬度
     * @param lon 经度
     * @return [0] 纬度、[1] 经度
     */
    public static double[] bd09_To_Gcj02(double lat, double lon) {
        double[] fromData = new double[2];
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (pi * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (pi * 3000.0 / 180.0));
        fromData[1] = z * Math.cos(theta);
        fromData[0] = z * Math.sin(theta);
        return fromData;
    }

    public static double pi = 3.1415926535897932384626;
    public static double a = 6378245.0;
    public static double ee = 0.00669342162296594323;

    /**
     * True when the point lies outside the box of longitude 72.004 to 137.8347 and latitude 0.8293
     * to 55.8271.
     */
    public static boolean outOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347)
            return true;
        return lat < 0.8293 || lat > 55.8271;
    }

    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1
                * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }


    /**
     * 单位km
     *
     * @param lat1
     * @param lng1
     * @param lat2
     * @param lng2
     * @return
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        // A coordinate of exactly 0.0 counts as "unknown", and the distance is reported as 0.
        if (lat1 == 0.0 || lng1 == 0.0 || lat2 == 0.0 || lng2 == 0.0) {
            return 0;
        }
        double radLat1 = convertDegreesToRadians(lat1);
        double radLng1 = convertDegreesToRadians(lng1);
        double radLat2 = convertDegreesToRadians(lat2);
        double radLng2 = convertDegreesToRadians(lng2);

        double a = Math.abs(radLat1 - radLat2);
        double b = Math.abs(radLng1 - radLng2);

        // Haversine formula. For two points 1° of latitude apart, a ≈ 0.017453 rad, so s ≈
        // 0.017453 × 6371 ≈ 111.19 km.
        double s = 2 * Math.asin(Math.sqrt(haverSin(a) + Math.cos(radLat1) * Math.cos(radLat2)
                * haverSin(b)));
        s = s * EARTH_RADIUS;

        return s;
    }

    public static double haverSin(double theta) {
        double v = Math.sin(theta / 2);
        return v * v;
    }

    public static double convertDegreesToRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    public static double convertRadiansToDegrees(double radian) {
        return radian * 180.0 / Math.PI;
    }

    public static void gotoGaodeMap(Context context, double tocoordLatitude, double tocoordLongitude, String address) {
        try {
            // Input is treated as BD09 and converted before it is put into the Amap route URI.
            LatLng latLng = baidu_to_gaode(new LatLng(tocoordLatitude, tocoordLongitude));
            Uri uri2 = Uri.parse("amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" +
                    latLng.longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // If no app handles the URI, startActivity throws; the catch turns that into an
            // install prompt.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(context, "请安装高德地图");
        }
    }

    public static void gotoBaiduMap(Context context, double tocoordLatitude, double tocoordLongitude, String address) {

        try {
            // The Baidu app gets the coordinates unconverted, since they are already in its own
            // system.
            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + tocoordLatitude + ","
                    + tocoordLongitude + "|name:" + Uri.encode(address) + "&mode=driving");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            ToastUtils.showToast(context, "请安装百度地图");
        }
    }

    public static void gotoTengxunMap(Context context, double tocoordLatitude, double tocoordLongitude, String address) {
        try {
            // Uses the same BD09 conversion as the Amap launcher before building the Tencent route
            // URI.
            LatLng latLng = baidu_to_gaode(new LatLng(tocoordLatitude, tocoordLongitude));
            Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive" + "&to=" + Uri.encode(address) + "&tocoord="
                    + latLng.latitude + "," + latLng.longitude + "&referer=test");
            Intent mIntent = new Intent();
            mIntent.setData(mUri);
            context.startActivity(mIntent);
        } catch (Exception e) {
            ToastUtils.showToast(context, "请安装腾讯地图");
        }
    }

    public static LatLng baidu_to_gaode(LatLng bd) {
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.006;
        // 52.35987755982988 equals pi × 3000 / 180, the factor written out in bd09_To_Gcj02.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double temp_lon = z * Math.cos(theta);
        double temp_lat = z * Math.sin(theta);
        // Both values are rounded to six decimal places, so 31.2345675 becomes 31.234568.
        return new LatLng(dataDigit(6, temp_lat), dataDigit(6, temp_lon));
    }

    static double dataDigit(int n, double origin) {
        // Rounds half-up at scale 6.
        return new BigDecimal(origin).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
