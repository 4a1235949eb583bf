package com.cyvano.vpn.http.api;

/**
 * Interface for storing and retrieving information about device
 */
public interface DeviceInfo {

    /**
     * Return device's language
     */
    String getDeviceLanguage();

    /**
     * Stores device's language
     */
    void setDeviceLanguage(String deviceLanguage);

    /**
     * Return device's language country
     */
    String getLanguageCountry();

    /**
     * Stores device's language country
     */
    void setLanguageCountry(String languageCountry);

    /**
     * Returns device's UUID
     */
    String getUuid();

}
