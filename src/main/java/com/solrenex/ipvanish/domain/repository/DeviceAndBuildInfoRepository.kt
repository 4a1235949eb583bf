/*
 * Supplies device and build details as a Single emitting one value or an error.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.value.device.DeviceAndBuildInfo
import io.reactivex.Single

interface DeviceAndBuildInfoRepository {
    fun getDeviceAndBuildInfo(): Single<DeviceAndBuildInfo>
}
