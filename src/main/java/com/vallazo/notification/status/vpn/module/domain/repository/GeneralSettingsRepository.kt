/*
 * Declares a reactive contract for reading (Single) and saving (Completable) the on/off status
 * indicator toggle.
 */
package com.vallazo.notification.status.vpn.module.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

interface GeneralSettingsRepository {
    fun retrieveStatusIndicatorToggle(): Single<Boolean>
    fun saveStatusIndicatorToggle(isStatusIndicatorEnabled: Boolean): Completable
}
