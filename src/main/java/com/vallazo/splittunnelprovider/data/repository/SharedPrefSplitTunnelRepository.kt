/*
 * Stores split-tunnel settings in SharedPreferences and exposes each read or write as an RxJava
 * Single or Completable. Every key is baseKeyId plus a fixed suffix, so several repositories can
 * share one store without their keys clashing. Reads fall back to defaults when a key is absent.
 * Writes use apply(), so onComplete fires once the in-memory value changes, before it reaches
 * disk.
 */
package com.vallazo.splittunnelprovider.data.repository

import android.content.SharedPreferences

import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository

import io.reactivex.Completable
import io.reactivex.Single

class SharedPrefSplitTunnelRepository(
    baseKeyId: String, privateSharedPreferences: SharedPreferences
) : BaseSharedPreferencesRepository(baseKeyId, privateSharedPreferences), SplitTunnelRepository {

    /**
     * With no stored value, the read falls back to the ordinal of SYSTEM_AND_USER. The type is
     * saved by ordinal, so reordering the enum changes what saved values mean.
     */
    override fun getSelectedAppsType(): Single<SplitTunnelAppType> = Single.create {
        it.onSuccess(
            SplitTunnelAppType.fromInt(
                privateSharedPreferences.getInt(
                    prefSelectedAppsType,
                    SplitTunnelAppType.SYSTEM_AND_USER.ordinal
                )
            )
        )
    }

    override fun getWhiteListedAppsList(): Single<List<String>> = Single.create {
        // A missing key yields an empty list. Because a set keeps no order, the order of the
        // returned list is unspecified.
        it.onSuccess(privateSharedPreferences.getStringSet(prefWhiteListApps, HashSet())!!
            .toList())
    }

    override fun setSelectedAppsType(appType: SplitTunnelAppType): Completable = Completable.create {
        privateSharedPreferences.edit().putInt(prefSelectedAppsType, appType.ordinal).apply()
        it.onComplete()
    }

    override fun setWhiteListedAppsList(
        whitelistedApps: List<String>
    ): Completable = Completable.create {
        // toSet collapses duplicate package names, so reading the list back can return fewer
        // entries than were passed in.
        privateSharedPreferences.edit().remove(prefWhiteListApps)
            .putStringSet(prefWhiteListApps, whitelistedApps.toSet()).apply()
        it.onComplete()
    }

    override fun getFilterAppsList(filterId: String): Single<List<String>> = Single.create {
        it.onSuccess(privateSharedPreferences.getStringSet(prefFilterApps(filterId), HashSet())!!
            .toList())
    }

    override fun setFilterAppsList(filterId: String, packages: List<String>): Completable =
        Completable.create {
            // Each filterId gets its own key. For example, base "com.app" and filterId "games"
            // give "com.appfilter_apps_games".
            privateSharedPreferences.edit().putStringSet(prefFilterApps(filterId), packages.toSet())
                .apply()
            it.onComplete()
        }

    /**
     * The getters rebuild the key on each access. There is no separator, so the base runs straight
     * into the suffix.
     */
    private val prefSelectedAppsType get() = baseKeyId + "selected_apps_type"
    private val prefWhiteListApps get() = baseKeyId + "whitelisted_apps"
    private fun prefFilterApps(filterId: String) = baseKeyId + "filter_apps_" + filterId
}
