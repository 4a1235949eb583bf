/*
 * Passes a single app's selection change straight to the provider's updateWhiteList, adding no
 * logic of its own.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import io.reactivex.Completable

class AppSelectedInteractor(private val splitTunnelProvider: SplitTunnelProvider) :
    AppSelectedContract.Interactor {

    override fun execute(packageId: String, isSelected: Boolean): Completable =
        splitTunnelProvider.updateWhiteList(packageId, isSelected)

}
