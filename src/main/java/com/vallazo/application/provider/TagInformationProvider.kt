/*
 * Supplies platform identifier, device brand and device model strings, each as a Single.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface TagInformationProvider {

    fun getPlatformIdentifier(): Single<String>
    fun getDeviceBrand(): Single<String>
    fun getDeviceModel(): Single<String>
}
