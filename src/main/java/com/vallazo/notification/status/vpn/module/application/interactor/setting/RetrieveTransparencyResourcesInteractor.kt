package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.presentation.util.zipPair

import io.reactivex.Single

/**
 * [RetrieveTransparencyResourcesContract.Interactor] implementation that expose a resources for loading images or other visualization used in the transparency config.
 *
 * TODO: only ask for visualization resources to the [moduleInputProvider] once. Right now we are just calling
 *  it 2 times, one for each state.
 */
internal class RetrieveTransparencyResourcesInteractor(private val moduleInputProvider: IconResourceProvider) :
    RetrieveTransparencyResourcesContract.Interactor {

    /**
     * Neither lookup fails when no icon exists. A missing icon becomes DEFAULT_ICON_RESOURCE, so
     * Success can hold 0 for either icon.
     */
    override fun execute(): Single<RetrieveTransparencyResourcesContract.Status> {
        // The first value of the pair is the connected icon and the second is the disconnected
        // icon. Swapping the two sources swaps the icons in Success.
        return (
            moduleInputProvider.getIconResourceIdForConnectivityState(
                vpnAndNetworkConnectivityState = VpnAndNetworkConnectivityState.NetworkAndVpnConnected
            ).toSingle(DEFAULT_ICON_RESOURCE)).zipPair(
            moduleInputProvider.getIconResourceIdForConnectivityState(
                vpnAndNetworkConnectivityState = VpnAndNetworkConnectivityState.NoNetworkAndDisconnectedFromVpn
            ).toSingle(DEFAULT_ICON_RESOURCE)
        ).map<RetrieveTransparencyResourcesContract.Status> { resources ->
            RetrieveTransparencyResourcesContract.Status.Success(
                connectedIcon = resources.first,
                disconnectedIcon = resources.second
            )
        }.onErrorResumeNext { _ ->
            // If there is a failure return this state.
            Single.just(RetrieveTransparencyResourcesContract.Status.UnableToRetrieveResourcesFailure)
        }
    }
}
/**
 * This is the fallback icon id used when the provider returns no resource for a state.
 */
const val DEFAULT_ICON_RESOURCE = 0
