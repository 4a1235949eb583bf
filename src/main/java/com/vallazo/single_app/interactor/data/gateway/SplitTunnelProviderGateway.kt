/*
 * Implements the gateway by passing each call unchanged to a SplitTunnelProvider, so the
 * interactors depend only on the interface.
 */
package com.vallazo.single_app.interactor.data.gateway

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType

import io.reactivex.Completable
import io.reactivex.Single

class SplitTunnelProviderGateway(private val splitTunnelProvider: SplitTunnelProvider) : AppProviderGateway {

    override fun getAppsList(systemAndUser: SplitTunnelAppType, onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        // Arguments and the returned Single pass straight through, with no threading or error
        // mapping added here.
        return splitTunnelProvider.getAppsList(systemAndUser, onlyWithLauncher)
    }


    override fun getWhitelistedApps(): Single<List<String>> {
        return splitTunnelProvider.getWhitelistedApps()
    }

    override fun updateWhiteList(packageId: String, isInWhitelist: Boolean): Completable {
        // A provider error surfaces in this Completable, which stops AppSelectedInteractor's chain
        // before its final update.
        return splitTunnelProvider.updateWhiteList(packageId, isInWhitelist)
    }
}
