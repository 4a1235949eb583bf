/*
 * Gives access to installed apps and the whitelist: it lists apps by type, reads and toggles
 * whitelist entries, and searches by name or package. Lists and whitelist reads use Single,
 * whitelist updates use Completable, and searches use Maybe, so a search may finish with no
 * result.
 */
package com.vallazo.splittunnel.application.provider

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface SplitTunnelProvider {
    fun getAppsList(appsType: SplitTunnelAppType, onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>>
    fun getWhitelistedApps(): Single<List<String>>
    fun updateWhiteList(packageId: String, isInWhitelist: Boolean): Completable
    fun searchByAppName(query: String, onlyWithLauncher: Boolean = false): Maybe<List<ApplicationInfoModel>>
    fun searchByPackageName(query: String, onlyWithLauncher: Boolean = false): Maybe<List<ApplicationInfoModel>>
}
