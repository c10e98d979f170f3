package com.zalnovex.xiamendada.weiget;

import android.net.Uri;

import com.pachong.android.frameworkbase.utils.util.AppUtils;

/**
 * 打开本地地图导航: whether Baidu Map or AMap (高德) is installed, Baidu Map's route URI and AMap's web
 * route to a place (shown in a web view).
 */
public class OpenLocalMapUtil {

    public static boolean isBaiduMapInstalled() {
        return AppUtils.getAppInfo("com.baidu.BaiduMap") != null;
    }

    public static boolean isGdMapInstalled() {
        return AppUtils.getAppInfo("com.autonavi.minimap") != null;
    }

    /** Baidu Map's driving route to the place (longitude first), in AMap's (GCJ-02) coordinates. */
    public static String getBaiduMapUri(String lon, String lat, String name, String content, String appName) {
        return "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(name)
                + "&content=" + Uri.encode(content) + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(appName);
    }

    /** AMap's web route by car to the place (latitude first). */
    public static String getGdMapUri(String lat, String lon) {
        return "https://uri.amap.com/navigation?to=" + lon + "," + lat + "&mode=car&coordinate=gaode&callnative=0";
    }
}
