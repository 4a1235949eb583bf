/*
 * Stores and reads one boolean flag, whether the app has started, in a preferences DataStore
 * through an Rx wrapper. Reads map the stored preferences to LaunchInfo and fall back to a default
 * LaunchInfo when nothing is emitted or the read fails. Writes set only that flag.
 */
package com.solrenex.ipvanish.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.RetrieveLaunchAppsAfterFreshConnectionRepository
import com.solrenex.ipvanish.domain.value.launchapp.LaunchInfo
import io.reactivex.Completable
import io.reactivex.Single

private const val APP_STARTED_KEY = "app_started"

class DataStoreLaunchAppAfterConnectionRepository(
    private val dataStore: RxDataStore<Preferences>,
) : RetrieveLaunchAppsAfterFreshConnectionRepository {

    private val appStartedKey = booleanPreferencesKey(APP_STARTED_KEY)

    override fun retrieveLaunchInfo(): Single<LaunchInfo> {
        return dataStore.data()
            .map(::mapToLaunchInfo)
            .toSingle(LaunchInfo())
            .onErrorReturnItem(LaunchInfo())
    }

    private fun mapToLaunchInfo(preferences: Preferences): LaunchInfo {
        // A missing key reads as false, so a store that never saved the flag reports the app as
        // not started.
        return LaunchInfo(hasAppStarted = preferences[appStartedKey] ?: false)
    }

    override fun saveLaunchInfo(launchInfo: LaunchInfo): Completable {
        return dataStore.updateDataAsync {
            // Preferences is read-only, so the update edits a mutable copy that keeps every other
            // stored entry.
            it.toMutablePreferences().apply {
                this[appStartedKey] = launchInfo.hasAppStarted
            }
        }
    }
}
