/*
 * Reads device and build info from the repository and maps it to a build-check status; repository
 * errors pass through the Single unchanged.
 */
package com.solrenex.ipvanish.application.interactor.initialization

import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository
import io.reactivex.Single

class CheckBuildInteractor(private val deviceAndBuildInfoRepository: DeviceAndBuildInfoRepository) : CheckBuildContract.Interactor {
    override fun execute(): Single<CheckBuildContract.Status> = deviceAndBuildInfoRepository
            .getDeviceAndBuildInfo()
            .map {
                // A sideloaded build is wrong when its TV flavour does not match the device
                if (it.isSideload && (it.isTvDevice && !it.isTvApk || !it.isTvDevice && it.isTvApk)) {
                    // The test is an exclusive-or of device and APK TV flags, so a sideloaded TV
                    // APK on a phone gives IncorrectBuild, while a non-sideloaded install always
                    // succeeds.
                    CheckBuildContract.Status.IncorrectBuild
                } else
                    CheckBuildContract.Status.Success
            }
}
