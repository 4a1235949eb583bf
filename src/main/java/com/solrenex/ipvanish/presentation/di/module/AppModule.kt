/*
 * Provides the application-wide bindings: the Application itself, as both Application and Context,
 * its Resources, Android system services, WorkManager, analytics handles, notification helpers,
 * the VPN state relay and the VPN SDK. Bindings marked PerApplication are built once per
 * component. The rest, such as Gson, the display locale, the system-service managers and
 * AdjustAnalytics, are built again at each injection. The SDK provider reads the account name and
 * API key from string resources, optionally moves every host onto an override base, and attaches
 * the account-creation key before initialising the SDK with the Application.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Application
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import androidx.work.WorkManager

import com.cyvano.vpn.sdk.IVpnSdk
import com.cyvano.vpn.sdk.VpnSdk
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.features.create.domain.model.AccountCreationConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelay
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import com.solrenex.ipvanish.presentation.di.scope.PerApplication
import com.solrenex.ipvanish.presentation.notification.AndroidNotificationFactory
import com.solrenex.ipvanish.presentation.notification.NotificationBuilder
import com.solrenex.ipvanish.presentation.notification.NotificationFactory
import com.solrenex.ipvanish.util.CreateAccountKeyUtil

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named

/**
 * Fixed channel id handed to NotificationBuilder alongside the channel title and description read
 * from resources.
 */
private const val NOTIFICATION_CHANNEL_ID = "vpn_status_channel"

/**
 * Setting (JVM system property, or the environment variable below) that points the SDK's hosts at
 * another server, e.g. "http://127.0.0.1:8080". Unset, the SDK's own hosts stay.
 */
const val API_BASE_SETTING = "vpn.api.base"
/**
 * Read only when the system property is absent; when both are set, the property wins.
 */
private const val API_BASE_ENV = "VPN_API_BASE"

/**
 * Application-wide Android services and the VPN SDK.
 *
 * @param application is the android application framework component
 */
@Module
class AppModule(private val application: Application) {

  /**
   * Exposes the constructor's Application once per application; the Context binding below resolves
   * to this same object, never an Activity.
   */
  @PerApplication
  @Provides
  fun providesApplication(): Application = application

  @PerApplication
  @Provides
  fun providesContext(): Context = application

  @PerApplication
  @Provides
  fun providesResources(): Resources = application.resources

  /**
   * Unscoped: each injection gets a new Gson with default settings.
   */
  @Provides
  fun providesGson(): Gson = Gson()

  /**
   * Takes the first locale of the current configuration and reads it again on each injection;
   * providesVpnSdk also calls this method directly.
   */
  @Provides
  fun providesDisplayLocale(): Locale = application.resources.configuration.locales[0]

  /**
   * Evaluated once per application: only the television UI mode type gives true, and any other
   * mode gives false.
   */
  @PerApplication
  @Provides
  @Named("IS_DEVICE_TV_PROPERTY")
  fun providesIsDeviceTv(): Boolean {
    val uiModeManager = application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
  }

  @Provides
  fun providesNotificationManager(): NotificationManager =
    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  /**
   * The Application comes in as a parameter from providesApplication rather than from the field;
   * both are the same object.
   */
  @Provides
  fun providesConnectivityManager(application: Application): ConnectivityManager =
    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * Looks the Wi-Fi service up through applicationContext rather than the Application object
   * directly.
   */
  @Provides
  fun providesWifiManager(application: Application): WifiManager =
    application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

  /**
   * On a device androidx.startup's provider has set WorkManager up before the app starts; a host
   * that starts no providers before the Application (Robolectric) leaves it to the first call here.
   */
  @Provides
  fun providesWorkManager(application: Application): WorkManager =
    try {
      // Normal path: returns the instance that was already initialised before this call.
      WorkManager.getInstance(application)
    } catch (notInitialised: IllegalStateException) {
      // Reached only when getInstance threw because nothing had initialised WorkManager; a default
      // Configuration is installed so the next line can succeed.
      WorkManager.initialize(application, androidx.work.Configuration.Builder().build())
      WorkManager.getInstance(application)
    }

  /**
   * One FirebaseAnalytics per application, shared by every gateway in AnalyticsGatewayModule.
   */
  @PerApplication
  @Provides
  fun provideFireBaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

  /**
   * Unscoped, so each gateway that takes AdjustAnalytics gets its own instance.
   */
  @Provides
  fun providesAdjustAnalytics(): AdjustAnalytics = AdjustAnalytics()

  /**
   * The channel title and description are read from string resources when the builder is made, so
   * they follow the locale in effect at that moment.
   */
  @Provides
  fun providesNotificationBuilder(
    application: Application,
    notificationManager: NotificationManager
  ): NotificationBuilder = NotificationBuilder(
    application.getString(R.string.notification_channel_title),
    application.getString(R.string.notification_channel_description),
    notificationManager,
    application,
    NOTIFICATION_CHANNEL_ID
  )

  /**
   * Receives the per-application TV flag by the same name that providesIsDeviceTv is bound to.
   */
  @Provides
  fun providesNotificationFactory(
    application: Application,
    notificationManager: NotificationManager,
    notificationBuilder: NotificationBuilder,
    @Named("IS_DEVICE_TV_PROPERTY") isDeviceTv: Boolean
  ): NotificationFactory = AndroidNotificationFactory(application, notificationManager, notificationBuilder, isDeviceTv)

  /**
   * A single relay for the whole application wraps the VPN state interactor, so every consumer of
   * the relay shares it.
   */
  @PerApplication
  @Provides
  fun providesListenToVpnStateRelay(
    listenToVpnStateInteractor: ListenToVpnStateContract.Interactor
  ): ListenToVpnStateRelayContract.Relay = ListenToVpnStateRelay(listenToVpnStateInteractor)

  /**
   * The SDK is created once; its hosts follow [API_BASE_SETTING] when that is set. Account creation
   * is signed with the key that [CreateAccountKeyUtil] hands out.
   */
  @PerApplication
  @Provides
  fun providesVpnSdk(application: Application, resources: Resources): IVpnSdk {
    // The account name and API key come from string resources; this default config supplies the
    // hosts and auth suffix that are copied or moved below.
    val defaults = SdkConfig(resources.getString(R.string.sdk_account_name), resources.getString(R.string.sdk_api_key))
    // The property is checked first and the environment variable only when the property is null;
    // an empty value still counts as set.
    val base = System.getProperty(API_BASE_SETTING) ?: System.getenv(API_BASE_ENV)
    // The builder starts from the defaults' name, key and auth suffix; the locale comes from
    // providesDisplayLocale and the log tag reuses the account name.
    val builder = SdkConfig.Builder(defaults.accountName, defaults.apiKey, defaults.authSuffix)
      .locale(providesDisplayLocale())
      .logTag(resources.getString(R.string.sdk_account_name))
    // Without an override, the builder keeps the SDK's default API, IP-geo and WireGuard
    // endpoints.
    if (base != null) {
      // All three endpoints keep their own path and move to the override base through rehost.
      builder.apiHost(rehost(defaults.apiHost, base))
        .ipGeoUrl(rehost(defaults.ipGeoUrl, base))
        .apiWireGuardConnectionEndpoint(rehost(defaults.apiWireGuardConnectionEndpoint, base))
    }
    // The account-creation URL moves to the override base too, or is kept as is; either way a new
    // AccountCreationConfiguration replaces the default one.
    val accountCreationUrl = defaults.accountCreationConfiguration.baseUrl
    builder.accountCreationConfiguration(AccountCreationConfiguration(
      if (base != null) rehost(accountCreationUrl, base) else accountCreationUrl,
      CreateAccountKeyUtil().getAccountCreationKey()
    ))
    // Runs once per component because the binding is PerApplication, so the SDK is initialised
    // with the Application a single time.
    return VpnSdk.init(application, builder.build())
  }

  /** Keeps the path and query of [url] and puts them on [base]. */
  private fun rehost(url: String, base: String): String {
    // Drops the scheme; when the url has no scheme separator, substringAfter returns the whole
    // string, so it is treated as starting at its host.
    val rest = url.substringAfter("://")
    return base.trimEnd('/') + if (rest.contains('/')) rest.substring(rest.indexOf('/')) else ""
  }
}
