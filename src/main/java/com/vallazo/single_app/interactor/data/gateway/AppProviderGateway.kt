/*
 * Abstracts where the interactors read installed apps and whitelisted package ids, and how they
 * change a single whitelist entry.
 */
package com.vallazo.single_app.interactor.data.gateway

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType

import io.reactivex.Completable
import io.reactivex.Single

interface AppProviderGateway {

    fun getAppsList(systemAndUser: SplitTunnelAppType, onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>>

    fun getWhitelistedApps(): Single<List<String>>

    /**
     * Adds or removes one package id, and AppSelectedInteractor calls it once per entry.
     */
    fun updateWhiteList(packageId: String, isInWhitelist: Boolean): Completable

}
