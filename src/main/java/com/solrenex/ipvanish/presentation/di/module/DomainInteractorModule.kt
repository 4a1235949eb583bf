/*
 * Tells Dagger how to build the domain-layer interactors. Each @Provides method takes repositories
 * and gateways from the graph and returns a concrete interactor typed as its contract's
 * DomainInteractor interface, so consumers depend only on that interface. None of the methods has
 * a scope annotation, so Dagger calls them again for every injection and each consumer gets a
 * fresh interactor. Every parameter type must be bound somewhere in the same component, or Dagger
 * fails the build.
 */
package com.solrenex.ipvanish.presentation.di.module

import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerDomainInteractor
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationDomainInteractor
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationDomainInteractor
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionDomainInteractor
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationDomainInteractor
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
class DomainInteractorModule {

  @Provides
  fun providesConnectToSelectedServerDomainInteractor(
    billingCredentialsRepository: BillingCredentialsRepository,
    connectionSettingsRepository: ConnectionSettingsRepository,
    protocolSettingsRepository: ProtocolSettingsRepository,
    connectivityGateway: VpnConnectivityGateway,
    connectionStatusRepository: SuccessfulConnectionRepository,
    networkGateway: NetworkGateway,
    externalVpnSettingsGateway: ExternalVpnSettingsGateway,
    splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository
  ): ConnectToSelectedServerContract.DomainInteractor {
    // Each argument is matched to its parameter by name, so the order of either list doesn't
    // matter. Note that connectionStatusRepository carries the SuccessfulConnectionRepository
    // binding.
    return ConnectToSelectedServerDomainInteractor(
      billingCredentialsRepository = billingCredentialsRepository,
      connectionSettingsRepository = connectionSettingsRepository,
      protocolSettingsRepository = protocolSettingsRepository,
      connectivityGateway = connectivityGateway,
      connectionStatusRepository = connectionStatusRepository,
      networkGateway = networkGateway,
      externalVpnSettingsGateway = externalVpnSettingsGateway,
      splitTunnelWebAddressesRepository = splitTunnelWebAddressesRepository
    )
  }

  /**
   * This and the next provider take only the VpnConnectivityGateway binding. Through
   * GatewayModule's unscoped provider, each call gets its own newly built connectivity gateway.
   */
  @Provides
  fun providesConvertConnectionTargetToFavoriteLocationDomainInteractor(
    connectionGateway: VpnConnectivityGateway
  ): ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor {
    return ConvertConnectionTargetToFavoriteLocationDomainInteractor(connectionGateway)
  }

  /**
   * Mirrors the provider above for server locations instead of connection targets; the two
   * interactors don't share a gateway instance through this module.
   */
  @Provides
  fun providesConvertServerLocationToFavoriteLocationDomainDomainInteractor(
    connectionGateway: VpnConnectivityGateway
  ): ConvertServerLocationToFavoriteLocationContract.DomainInteractor {
    return ConvertServerLocationToFavoriteLocationDomainInteractor(connectionGateway)
  }

  /**
   * The disconnect interactor needs only the connectivity gateway, passed by name.
   */
  @Provides
  fun providesDisconnectFromVpnDomainInteractor(
    connectivityGateway: VpnConnectivityGateway
  ): DisconnectVpnConnectionContract.DomainInteractor {
    return DisconnectVpnConnectionDomainInteractor(connectivityGateway = connectivityGateway)
  }

  @ExperimentalCoroutinesApi
  @Provides
  fun providesSaveFavoriteLocationDomainInteractor(
    favoritesRepository: FavoritesRepository
  ): SaveFavoriteLocationContract.DomainInteractor {
    // Favorites are saved only through the injected FavoritesRepository; no gateway is involved.
    return SaveFavoriteLocationDomainInteractor(favoritesRepository)
  }
}
