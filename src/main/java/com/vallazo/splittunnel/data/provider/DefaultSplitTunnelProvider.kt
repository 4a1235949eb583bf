/*
 * Adapts the split-tunnel service to the provider interface, and each call is delegated one to
 * one. The app type picks which service listing is used, a boolean picks add or remove on the
 * whitelist, and searches pass the query and launcher flag through.
 */
package com.vallazo.splittunnel.data.provider

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import com.vallazo.splittunnelprovider.provider.service.SplitTunnelServiceContract
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

internal class DefaultSplitTunnelProvider(
    private val splitTunnelService: SplitTunnelServiceContract.Service
): SplitTunnelProvider{

    override fun getAppsList(appsType: SplitTunnelAppType, onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
       // There is no else branch: as an expression, this when must cover every SplitTunnelAppType
       // value, so adding a value requires a new branch here.
       return when(appsType){
            SplitTunnelAppType.SYSTEM_AND_USER -> splitTunnelService.getAllApps(onlyWithLauncher)
            SplitTunnelAppType.SYSTEM -> splitTunnelService.getSystemApps(onlyWithLauncher)
            SplitTunnelAppType.USER -> splitTunnelService.getUserInstalledApps(onlyWithLauncher)
        }
    }

    override fun updateWhiteList(packageId: String, isInWhitelist: Boolean): Completable {
        // True adds packageId to the whitelist and false removes it; the service's Completable is
        // returned as is.
        return if(isInWhitelist) splitTunnelService.addAppToWhitelist(packageId) else  splitTunnelService.removeAppFromWhitelist(packageId)
    }

    override fun getWhitelistedApps(): Single<List<String>> {
       return splitTunnelService.getWhitelistedApps()
    }

    override fun searchByAppName(query: String, onlyWithLauncher: Boolean): Maybe<List<ApplicationInfoModel>> =
        splitTunnelService.searchByAppName(query, onlyWithLauncher)

    override fun searchByPackageName(query: String, onlyWithLauncher: Boolean): Maybe<List<ApplicationInfoModel>> =
        splitTunnelService.searchByPackageName(query, onlyWithLauncher)

}
