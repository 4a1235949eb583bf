/*
 * Loads system and user apps through the gateway, passing true for its onlyWithLauncher flag.
 */
package com.vallazo.single_app.interactor

import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType

import io.reactivex.Single

class GetAllAppsInteractor(private val appProviderGateway: AppProviderGateway) : GetAllAppsContract.Interactor {


    override fun execute(): Single<List<ApplicationInfoModel>> {
        // The result passes through unchanged, with no extra filtering or sorting here.
        return appProviderGateway.getAppsList(SplitTunnelAppType.SYSTEM_AND_USER, true)
    }

}
