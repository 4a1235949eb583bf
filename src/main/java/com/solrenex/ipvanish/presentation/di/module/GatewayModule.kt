/*
 * Binds each gateway interface to an implementation backed by the Android platform, the injected
 * IVpnSdk, Firebase Analytics, WorkManager or the purchases library. Most providers wrap one
 * injected collaborator (the SDK, the Application, a locator) and pass it on unchanged. A few
 * build their collaborator themselves, and the network gateway is chosen at run time from the
 * device's API level. The server gateway and the connectivity gateway both take the injected
 * display Locale. No provider is scoped, so Dagger builds a new gateway on each injection.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build

import androidx.work.WorkManager

import com.cyvano.vpn.sdk.IVpnSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract
import com.solrenex.ipvanish.data.SdkExternalVpnSettingsGateway
import com.solrenex.ipvanish.data.gateway.OutputLocatorSingleAppGateway
import com.solrenex.ipvanish.data.gateway.OutputSplitTunnelingGateway
import com.solrenex.ipvanish.data.gateway.VpnSdkConnectivityGateway
import com.solrenex.ipvanish.data.gateway.VpnSdkGeoLocationGateway
import com.solrenex.ipvanish.data.gateway.VpnSdkLoginGateway
import com.solrenex.ipvanish.data.gateway.VpnSdkServersGateway
import com.solrenex.ipvanish.data.gateway.analytics.connection.SuccessfulConnectionAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.network.ConnectivityManagerNetworkGateway
import com.solrenex.ipvanish.data.gateway.network.NetworkCapabilitiesGateway
import com.solrenex.ipvanish.data.gateway.notification.AndroidNotificationPermissionGateway
import com.solrenex.ipvanish.data.gateway.notification.DefaultVpnStatusNotificationGateway
import com.solrenex.ipvanish.data.gateway.notification.NotificationPermissionGateway
import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway
import com.solrenex.ipvanish.data.gateway.ping.CommandPingGateway
import com.solrenex.ipvanish.data.gateway.signup.RevenueCatPurchasesGateway
import com.solrenex.ipvanish.data.gateway.signup.VpnSdkAccountGateway
import com.solrenex.ipvanish.data.gateway.tunneling.DefaultSplitTunnelAddressGateway
import com.solrenex.ipvanish.data.gateway.tunneling.SplitTunnelAddressGateway
import com.solrenex.ipvanish.data.gateway.workers.AndroidWorkManager
import com.solrenex.ipvanish.data.gateway.workers.WorkerServerRefreshGateway
import com.solrenex.ipvanish.data.util.SynchronousPing
import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.gateway.GeoLocationGateway
import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import com.solrenex.ipvanish.domain.gateway.PingGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.gateway.SingleAppGateway
import com.solrenex.ipvanish.domain.gateway.SplitTunnelingGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.gateway.workers.ServerRefreshGateway
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway
import com.solrenex.ipvanish.presentation.notification.NotificationFactory
import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationInitializerContract
import com.vallazo.single_app.implementation.output.SingleAppOutputLocator
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator

import dagger.Module
import dagger.Provides

import java.util.Locale

import timber.log.Timber

@Module
class GatewayModule {

  @Provides
  fun providesNetworkGateway(connectivityManager: ConnectivityManager): NetworkGateway {
    // Build.VERSION_CODES.Q is API 29. A device on API 29 or higher gets the
    // NetworkCapabilities-based gateway; one on API 28 takes the else branch. Both implementations
    // get the same ConnectivityManager, and callers see only NetworkGateway.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Because the provider is unscoped, the branch is taken and logged again on every injection.
      Timber.d("DI: Android API level >= 29, using NetworkCapabilitiesNetworkGateway")
      NetworkCapabilitiesGateway(connectivityManager = connectivityManager)
    } else {
      Timber.d("DI: Android API level < 29, using ConnectivityManagerNetworkGateway")
      ConnectivityManagerNetworkGateway(connectivityManager = connectivityManager)
    }
  }

  @Provides
  fun providesServerRefreshGateway(application: Application): ServerRefreshGateway {
    // WorkManager.getInstance returns the process-wide WorkManager. So this gateway and the one
    // from providesWorkManagerGateway are separate wrappers around the same underlying
    // WorkManager.
    return WorkerServerRefreshGateway(workManager = WorkManager.getInstance(application))
  }

  @Provides
  fun providesWorkManagerGateway(application: Application): WorkManagerGateway {
    return AndroidWorkManager(WorkManager.getInstance(application))
  }

  /**
   * This and the next three providers each wrap the injected IVpnSdk, so all of them reach the VPN
   * SDK through the single IVpnSdk binding.
   */
  @Provides
  fun providesCreateAccountGateway(vpnSdk: IVpnSdk): AccountGateway {
    return VpnSdkAccountGateway(vpnSdk = vpnSdk)
  }

  @Provides
  fun providesExternalVpnSettingsGateway(vpnSdk: IVpnSdk): ExternalVpnSettingsGateway {
    return SdkExternalVpnSettingsGateway(vpnSdk)
  }

  @Provides
  fun providesGeoLocationGateway(vpnSdk: IVpnSdk): GeoLocationGateway {
    return VpnSdkGeoLocationGateway(vpnSdk = vpnSdk)
  }

  @Provides
  fun providesLoginGateway(vpnSdk: IVpnSdk): LoginGateway {
    return VpnSdkLoginGateway(vpnSdk = vpnSdk)
  }

  /**
   * Takes the Application rather than an Activity, so the permission gateway holds an
   * application-wide context, not a screen's.
   */
  @Provides
  fun providesNotificationPermissionGateway(application: Application): NotificationPermissionGateway {
    return AndroidNotificationPermissionGateway(application = application)
  }

  /**
   * The SplitTunnelOutputLocator binding feeds both this gateway and the connectivity gateway
   * below.
   */
  @Provides
  fun providesOutputSplitTunnelingGateway(splitTunnelOutputLocator: SplitTunnelOutputLocator): SplitTunnelingGateway {
    return OutputSplitTunnelingGateway(splitTunnelOutputLocator)
  }

  /**
   * Takes nothing from the graph; the gateway is created with its no-argument constructor on each
   * injection.
   */
  @Provides
  fun providesPurchasesGateway(): PurchasesGateway {
    return RevenueCatPurchasesGateway()
  }

  @Provides
  fun providesServerGateway(
    vpnSdk: IVpnSdk,
    displayLocale: Locale
  ): ExternalServersGateway {
    // The locale comes from the graph rather than from the device default read here, so it follows
    // whatever Locale the component binds.
    return VpnSdkServersGateway(vpnSdk = vpnSdk, displayLocale = displayLocale)
  }

  @Provides
  fun providesSingleAppGateway(
    outputLocator: SingleAppOutputLocator,
  ): SingleAppGateway {
    return OutputLocatorSingleAppGateway(outputLocator)
  }

  @Provides
  fun providesSplitTunnelAddressGateway(): SplitTunnelAddressGateway {
    return DefaultSplitTunnelAddressGateway()
  }

  /**
   * Dagger keys this binding on the full generic type. Only requests for AnalyticsGateway with
   * ReportVpnConnectionContract.Event as the type argument get this Firebase-backed gateway; any
   * other event type needs its own binding.
   */
  @Provides
  fun providesSuccessfulConnectionAnalyticsGateway(
    firebaseAnalytics: FirebaseAnalytics
  ): AnalyticsGateway<ReportVpnConnectionContract.Event> {
    return SuccessfulConnectionAnalyticsGateway(firebaseAnalytics)
  }

  @Provides
  fun providesVpnPing(): PingGateway {
    // Each injection creates a new SynchronousPing and wraps it, so two injected PingGateways
    // share no ping instance.
    return CommandPingGateway(SynchronousPing())
  }

  @Provides
  fun providesVpnSdkConnectivityGateway(
    vpnSdk: IVpnSdk,
    notificationFactory: NotificationFactory,
    splitTunnelOutputLocator: SplitTunnelOutputLocator,
    displayLocale: Locale
  ): VpnConnectivityGateway {
    // Combines the same IVpnSdk, split-tunnel locator and display Locale bindings used by the
    // providers above with the notification factory, passed by name.
    return VpnSdkConnectivityGateway(
      vpnSdk = vpnSdk,
      notificationFactory = notificationFactory,
      splitTunnelOutputLocator = splitTunnelOutputLocator,
      displayLocale = displayLocale
    )
  }

  @Provides
  fun providesVpnStatusNotification(
    vpnStatusNotificationInitializerService: VpnStatusNotificationInitializerContract.Service,
    application: Application
  ): VpnStatusNotificationGateway {
    // Pairs the initializer service from the VPN status notification module with the Application
    // context.
    return DefaultVpnStatusNotificationGateway(
      vpnStatusNotificationInitializerService = vpnStatusNotificationInitializerService,
      application = application
    )
  }
}
