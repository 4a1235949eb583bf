/*
 * Read and write access to the geolocation of an IP address: the address, city, country code,
 * latitude and longitude, each through its own getter and setter.
 */
package com.cyvano.vpn.http.api;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface GeoInfo {

    String getGeoIp();

    void setGeoIp(String geoIp);

    String getGeoCity();

    void setGeoCity(String geoCity);

    String getGeoCountryCode();

    void setGeoCountryCode(String geoCountryCode);

    double getGeoLatitude();

    void setGeoLatitude(double geoLatitude);

    double getGeoLongitude();

    void setGeoLongitude(double geoLongitude);

}
