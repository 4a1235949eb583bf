/*
 * Implements name search by handing the query to the split-tunnel provider; since onlyWithLauncher
 * is omitted, the provider's default of false applies.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Maybe

internal class SearchAppsByNameInteractor(
    private val splitTunnelProvider: SplitTunnelProvider
) : SearchAppsByNameContract.Interactor {

    override fun execute(query: String): Maybe<List<ApplicationInfoModel>> {
        return splitTunnelProvider.searchByAppName(query)
    }

}
