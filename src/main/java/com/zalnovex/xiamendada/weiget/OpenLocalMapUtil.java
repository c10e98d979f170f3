/*
 * Builds the links the app hands to a map. It checks by package name whether Baidu Map or AMap is
 * present, then turns a destination into Baidu's or AMap's app URI, or into AMap's web page URL.
 * The methods are stateless and independent: a caller runs an install check first, then builds the
 * matching URI.
 */
package com.zalnovex.xiamendada.weiget;

import android.net.Uri;

import com.pachong.android.frameworkbase.utils.util.AppUtils;

/**
 * 打开本地地图导航: whether Baidu Map or AMap (高德) is installed, the route URIs of their apps, and AMap's
 * web route to a place (shown in a web view).
 */
public class OpenLocalMapUtil {

    public static boolean isBaiduMapInstalled() {
        // getAppInfo gives null when no package of that name is installed, and both checks rely on
        // that.
        return AppUtils.getAppInfo("com.baidu.BaiduMap") != null;
    }

    public static boolean isGdMapInstalled() {
        return AppUtils.getAppInfo("com.autonavi.minimap") != null;
    }

    /** Baidu Map's driving route to the place (longitude first), in AMap's (GCJ-02) coordinates. */
    public static String getBaiduMapUri(String lon, String lat, String name, String content, String appName) {
        // Baidu takes latlng as latitude then longitude, so the arguments are swapped back here.
        // coord_type=gcj02 tells Baidu the point is in AMap's system rather than its own. Name,
        // content and app name are URI-encoded so that Chinese text and separators survive.
        return "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(name)
                + "&content=" + Uri.encode(content) + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(appName);
    }

    /**
     * AMap's own driving route, in its app, from the start to the place (GCJ-02); a start of 0, 0 (no
     * fix) is left out, so the app starts from where the phone is.
     */
    public static String getGdMapAppUri(double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Only an exact 0, 0 start is dropped; a start of 24.48, 0 still goes in with its name.
        String start = slat == 0 && slon == 0 ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname);
        return "amapuri://route/plan/?sourceApplication=" + Uri.encode(AppUtils.getAppName()) + start
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
    }

    /** AMap's web route by car to the place (latitude first). */
    public static String getGdMapUri(String lat, String lon) {
        // AMap's web route takes longitude first, the reverse of the parameter order. callnative=0
        // keeps the route in the page instead of opening the app.
        return "https://uri.amap.com/navigation?to=" + lon + "," + lat + "&mode=car&coordinate=gaode&callnative=0";
    }
}
