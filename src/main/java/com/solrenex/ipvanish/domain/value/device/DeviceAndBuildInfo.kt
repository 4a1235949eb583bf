/*
 * Bundles three device and build flags into one value with generated equality.
 */
package com.solrenex.ipvanish.domain.value.device

data class DeviceAndBuildInfo(
    val isTvDevice: Boolean,
    val isTvApk: Boolean,
    val isSideload: Boolean,
)
