/*
 * Implements package-name search by passing the query straight to the split-tunnel provider;
 * onlyWithLauncher is left out, so the provider's default of false holds.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Maybe

internal class SearchAppsByPackageInteractor(
    private val splitTunnelProvider: SplitTunnelProvider
) : SearchAppsByPackageContract.Interactor {

    override fun execute(query: String): Maybe<List<ApplicationInfoModel>> {
        return splitTunnelProvider.searchByPackageName(query)
    }

}
