/*
 * Wraps the city obtained from GPS positioning, exposed through the public gpsCity field.
 */
package com.zalnovex.xiamendada.weiget.citypicker.bean;

/**
 * gps 定位得到的城市
 */

public class GpsCityEvent {
    public GpsCityEvent(BaseCity gpsCity) {
        this.gpsCity = gpsCity;
    }

    public BaseCity gpsCity;
}
