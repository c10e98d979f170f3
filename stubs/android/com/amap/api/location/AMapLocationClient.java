// Stand-in for the AMap location SDK's AMapLocationClient (the SDK and a device's position can't be had):
// each startLocation() reports, once and on the main thread, the place that the system properties
// amap.latitude and amap.longitude give (with amap.city, amap.citycode and amap.address when set); when
// either coordinate is unset or not a number it reports a failure instead: error code 13 (AMap's
// "location failed") and an error info.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** AMap's error code for "location failed". */
    private static final int ERROR_NO_LOCATION = 13;

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * The context is ignored here, unlike the real client, which uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        // The fix is built when startLocation() is called, not when the listener receives it, and
        // the option's mode and once settings change nothing here.
        final AMapLocation location = locate(option.isNeedAddress());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    private static AMapLocation locate(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        Double latitude = coordinate("amap.latitude", 90);
        Double longitude = coordinate("amap.longitude", 180);
        if (latitude == null || longitude == null) {
            location.setErrorCode(ERROR_NO_LOCATION);
            location.setErrorInfo("no location: the system properties amap.latitude and amap.longitude are not set");
            return location;
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        if (needAddress) {
            location.setCity(System.getProperty("amap.city"));
            location.setCityCode(System.getProperty("amap.citycode"));
            location.setAddress(System.getProperty("amap.address"));
        }
        return location;
    }

    /** The property's value in degrees, or null when it is unset, not a number or out of range. */
    private static Double coordinate(String property, double limit) {
        String text = System.getProperty(property);
        if (text == null) {
            return null;
        }
        try {
            double value = Double.parseDouble(text.trim());
            return Math.abs(value) <= limit ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
