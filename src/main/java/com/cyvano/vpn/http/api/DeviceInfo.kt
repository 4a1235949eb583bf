package com.cyvano.vpn.http.api

/**
 * Interface for storing and retrieving information about device
 */
interface DeviceInfo {

    /**
     * Return device's language
     */
    fun getDeviceLanguage(): String

    /**
     * Stores device's language
     */
    fun setDeviceLanguage(deviceLanguage: String)

    /**
     * Return device's language country
     */
    fun getLanguageCountry(): String

    /**
     * Stores device's language country
     */
    fun setLanguageCountry(languageCountry: String)

    /**
     * Returns device's UUID
     */
    fun getUuid(): String

}
