/*
 * Binds each domain repository interface to a concrete implementation, so callers depend only on
 * the interface. Most are backed by DataStore, and the device-info repository is the one
 * exception. No provider declares a scope, so Dagger builds a new repository each time one is
 * injected. Stores are requested as RxDataStore typed either by a stored message or by
 * Preferences. The billing credentials, launch-apps and successful connection repositories all
 * request the same RxDataStore<Preferences> binding, so their data shares one preferences store.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.content.Context

import androidx.datastore.preferences.core.Preferences

import com.solrenex.ipvanish.data.ConnectionSettingsProto
import com.solrenex.ipvanish.data.FavoriteLocationProto
import com.solrenex.ipvanish.data.IKEv2SettingsProto
import com.solrenex.ipvanish.data.OpenVpnSettingsProto
import com.solrenex.ipvanish.data.ServerMetadataProto
import com.solrenex.ipvanish.data.SignUpCredentialsProto
import com.solrenex.ipvanish.data.WebAddressProto
import com.solrenex.ipvanish.data.WireGuardSettingsProto
import com.solrenex.ipvanish.data.repository.DataStoreBillingCredentialsRepository
import com.solrenex.ipvanish.data.repository.DataStoreConnectionSettingsRepository
import com.solrenex.ipvanish.data.repository.DataStoreFavoritesRepository
import com.solrenex.ipvanish.data.repository.DataStoreLaunchAppAfterConnectionRepository
import com.solrenex.ipvanish.data.repository.DataStoreProtocolSettingsRepository
import com.solrenex.ipvanish.data.repository.DataStoreSplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.data.repository.DataStoreSuccessfulConnectionRepository
import com.solrenex.ipvanish.data.repository.DefaultDeviceAndBuildInfoRepository
import com.solrenex.ipvanish.data.repository.server.DataStoreServerMetadataRepository
import com.solrenex.ipvanish.data.repository.signup.DataStoreSignupCredentialsRepository
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.repository.RetrieveLaunchAppsAfterFreshConnectionRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

import javax.inject.Named

import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
class RepositoryModule {
  /**
   * The Context is handed over inside a WeakReference, so the repository does not keep it
   * reachable. Its get() returns null once the context has been collected.
   */
  @Provides
  fun providesBillingCredentialsRepository(
          context: Context,
          dataStore: RxDataStore<Preferences>
  ): BillingCredentialsRepository =
          DataStoreBillingCredentialsRepository(WeakReference(context), dataStore)

  /**
   * The opt-in marker on this provider passes the experimental coroutines requirement on to its
   * caller, which here is Dagger's generated code.
   */
  @ExperimentalCoroutinesApi
  @Provides
  fun providesConnectionSettingsRepository(
          connectionSettingsDataStore: RxDataStore<ConnectionSettingsProto>
  ): ConnectionSettingsRepository =
          DataStoreConnectionSettingsRepository(connectionSettingsDataStore)

  /**
   * The Boolean is matched by this exact qualifier string. If no binding carries the same name,
   * the graph cannot be resolved and compilation fails.
   */
  @Provides
  fun providesDeviceInfoRepository(@Named("IS_DEVICE_TV_PROPERTY") isTvDevice: Boolean): DeviceAndBuildInfoRepository =
          DefaultDeviceAndBuildInfoRepository(isTvDevice = isTvDevice)

  @ExperimentalCoroutinesApi
  @Provides
  fun providesFavoritesRepository(
          dataStore: RxDataStore<FavoriteLocationProto>
  ): FavoritesRepository =
          DataStoreFavoritesRepository(dataStore)

  @ExperimentalCoroutinesApi
  @Provides
  fun providesLaunchAppsRepository(dataStore: RxDataStore<Preferences>): RetrieveLaunchAppsAfterFreshConnectionRepository =
          DataStoreLaunchAppAfterConnectionRepository(dataStore)

  /**
   * Takes one store per VPN protocol, each resolved by its message type argument, and passes them
   * on in OpenVPN, IKEv2, WireGuard order.
   */
  @ExperimentalCoroutinesApi
  @Provides
  fun providesProtocolSettingsRepository(
          openVpnProtocolSettingsProto: RxDataStore<OpenVpnSettingsProto>,
          ikev2ProtocolSettingsProto: RxDataStore<IKEv2SettingsProto>,
          wireGuardProtocolSettingsProto: RxDataStore<WireGuardSettingsProto>
  ): ProtocolSettingsRepository =
          DataStoreProtocolSettingsRepository(
                  openVpnProtocolSettingsProto,
                  ikev2ProtocolSettingsProto,
                  wireGuardProtocolSettingsProto
          )

  @ExperimentalCoroutinesApi
  @Provides
  fun providesServerMetadataRepository(
          dataStore: RxDataStore<ServerMetadataProto>
  ): ServerMetadataRepository =
          DataStoreServerMetadataRepository(dataStore)

  /**
   * Follows the same pattern as billing credentials, with the Context wrapped in a WeakReference.
   * This one is backed by a typed SignUpCredentialsProto store rather than Preferences.
   */
  @ExperimentalCoroutinesApi
  @Provides
  fun providesSignUpCredentialsRepository(
          context: Context,
          dataStore: RxDataStore<SignUpCredentialsProto>
  ): SignUpCredentialsRepository =
          DataStoreSignupCredentialsRepository(WeakReference(context), dataStore)

  /**
   * Unlike most providers here, this one carries no experimental opt-in marker. Its store is typed
   * by WebAddressProto and feeds the split-tunnel web address list.
   */
  @Provides
  fun providesSplitTunnelDomainsRepository(
          dataStore: RxDataStore<WebAddressProto>
  ): SplitTunnelWebAddressesRepository =
          DataStoreSplitTunnelWebAddressesRepository(dataStore)

  /**
   * Shares the RxDataStore<Preferences> binding with the billing credentials and launch-apps
   * repositories.
   */
  @ExperimentalCoroutinesApi
  @Provides
  fun providesSuccessfulConnectionRepository(dataStore: RxDataStore<Preferences>): SuccessfulConnectionRepository =
          DataStoreSuccessfulConnectionRepository(dataStore)

}
