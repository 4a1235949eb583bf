/*
 * Keeps the on/off state of the status indicator as one boolean in the injected SharedPreferences.
 * Reading defaults to false when nothing has been saved, and both calls touch the preferences only
 * on subscription.
 */
package com.vallazo.notification.status.vpn.module.data.repository

import android.content.SharedPreferences

import com.vallazo.notification.status.vpn.module.data.failure.map.DataThrowableMapper
import com.vallazo.notification.status.vpn.module.data.failure.map.ThrowableMapper
import com.vallazo.notification.status.vpn.module.data.util.onErrorMapThrowable
import com.vallazo.notification.status.vpn.module.domain.repository.GeneralSettingsRepository

import io.reactivex.Completable
import io.reactivex.Single

internal class SharedPreferencesGeneralSettingsRepository(
    private val sharedPreferences: SharedPreferences
) : GeneralSettingsRepository, ThrowableMapper by DataThrowableMapper() {

    override fun retrieveStatusIndicatorToggle(): Single<Boolean> =
        Single.fromCallable {
            sharedPreferences.getBoolean(
                IS_MODULE_ENABLED_KEY,
                false
            )
        }.onErrorMapThrowable {
            it
        }

    override fun saveStatusIndicatorToggle(isStatusIndicatorEnabled: Boolean): Completable =
        Completable.fromAction {
            // apply updates memory at once and writes to disk asynchronously, so the Completable
            // can finish before the value reaches storage.
            sharedPreferences.edit()
                .putBoolean(IS_MODULE_ENABLED_KEY, isStatusIndicatorEnabled)
                .apply()
        }.onErrorMapThrowable {
            it
        }
}

/**
 * The one key shared by the read and the write, so both must keep using it.
 */
private const val IS_MODULE_ENABLED_KEY = "IS_MODULE_ENABLED"
