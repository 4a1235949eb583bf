package com.solrenex.ipvanish.data.repository

import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository
import com.solrenex.ipvanish.domain.value.device.DeviceAndBuildInfo
import io.reactivex.Single

/**
 * This build is the phone app as the store installs it: not the TV build, not a sideload.
 */
private const val IS_TV_APK = false
private const val IS_SIDELOAD = false

class DefaultDeviceAndBuildInfoRepository(
    private val isTvDevice: Boolean
) : DeviceAndBuildInfoRepository {

    /**
     * Only isTvDevice varies, coming from the constructor; the two build flags are always false
     * here.
     */
    override fun getDeviceAndBuildInfo(): Single<DeviceAndBuildInfo> =
        Single.just(DeviceAndBuildInfo(isTvDevice = isTvDevice, isTvApk = IS_TV_APK, isSideload = IS_SIDELOAD))
}
