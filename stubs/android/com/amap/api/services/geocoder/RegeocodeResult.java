// Stand-in for the AMap search SDK's RegeocodeResult (the SDK can't be had): the app only names the type
// in a listener method; the stand-in makes no reverse geocodes.
package com.amap.api.services.geocoder;

/**
 * Empty here; the SDK's RegeocodeResult holds the address found for a reverse-geocoded point.
 */
public class RegeocodeResult {
}
