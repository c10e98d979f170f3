// Stand-in for the AMap search SDK's GeocodeQuery (the SDK can't be had): a place name to look up, and
// the city (name, city code or adcode; empty for the whole country) to look in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
