/*
 * Returns every system and user app in one provider call, with no launcher restriction.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import io.reactivex.Single

class GetAllAppsListInteractor(private val splitTunnelProvider: SplitTunnelProvider) :
    GetAllAppsListContract.Interactor {

    /**
     * onlyWithLauncher is fixed to false here, unlike the filter interactors, which pass the
     * caller's flag through.
     */
    override fun execute(): Single<List<ApplicationInfoModel>> =
        splitTunnelProvider.getAppsList(SplitTunnelAppType.SYSTEM_AND_USER, onlyWithLauncher = false)

}
