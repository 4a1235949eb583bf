package com.cyvano.vpn.sdk.features.create.domain

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The device UUID sent with account creation; empty until one is saved.
 */
interface DeviceInfoRepository {
    val deviceUuid: Maybe<String>

    /**
     * Completes once a new UUID is stored.
     */
    fun saveUuid(): Completable
}
