// Stand-in for the AMap location SDK's AMapLocationListener (the SDK can't be had): receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
