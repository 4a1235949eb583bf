/*
 * Keeps at most one package whitelisted by clearing every other entry and then writing the chosen
 * package's state.
 */
package com.vallazo.single_app.interactor

import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway

import io.reactivex.Completable

class AppSelectedInteractor(private val appProviderGateway: AppProviderGateway) : AppSelectedContract.Interactor {


    override fun execute(packageId: String, isSelected: Boolean): Completable {
        // Other entries are removed one update each, and the target is written only after all of
        // them complete; e.g. with whitelist [a, b], execute(b, true) clears a and then sets b.
        return appProviderGateway.getWhitelistedApps()
                .flattenAsObservable { it }
                .filter { it != packageId }
                .flatMapCompletable { appProviderGateway.updateWhiteList(it,false) }
                .andThen(appProviderGateway.updateWhiteList(packageId, isSelected))
    }

}
