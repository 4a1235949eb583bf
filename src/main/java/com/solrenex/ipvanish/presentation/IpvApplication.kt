/*
 * Bootstraps process-wide services at startup. onCreate builds the dependency graph and injects
 * this object's fields, then passes those injected locators and configuration values to each
 * feature module, to the analytics and messaging SDKs, and to the launcher shortcut. The order
 * matters. Injection must finish before any lateinit field is read. Braze must be configured
 * before the Adjust setup reads its device id. RevenueCat is configured before Adjust starts, so
 * the attribution callback can reach it. A companion initializer loads a native library before any
 * instance exists.
 */
package com.solrenex.ipvanish.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.WorkManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.controller.ApplicationController
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.launch.SplashActivity
import com.solrenex.ipvanish.util.StrictModeManager
import com.solrenex.ipvanish.util.logging.CrashlyticsLogger
import com.solrenex.ipvanish.util.logging.LogTree
import com.vallazo.graphicscomponent.utility.LogPolicy
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData
import com.vallazo.ipvanishmapcomponent.implementation.IPVanishMapComponentModule
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.vallazo.licenses.implementation.install.Licenses
import com.vallazo.notification.status.vpn.module.implementation.VpnStatusNotificationModule
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator
import com.vallazo.single_app.presentation.di.SingleAppInjector
import com.vallazo.splittunnel.implementation.SplitTunnelModule
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.revenuecat.purchases.Purchases

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

import timber.log.Timber

private const val BRAZE_DEVICE_ID_ATTRIBUTE = "braze_device_id"
/**
 * Public so that code receiving the shortcut intent can match its action against this value.
 */
const val SHORTCUT_TOGGLE_ACTION = "toggle"
/**
 * Stable shortcut id. Pushing a shortcut with the same id again updates the existing entry instead
 * of adding another, so setUpShortcuts can run on every start.
 */
const val SHORTCUT_TOGGLE_ID = "shortcut-toggle-vpn-id"

class IpvApplication : Application() {

    /**
     * Suppressing the wildcard makes Kotlin expose this as a Java List<String> rather than List<?
     * extends String>, so its type matches the binding the injector provides.
     */
    @Inject
    @Named("ZendeskDepartments")
    lateinit var departments: List<@JvmSuppressWildcards String>

    /**
     * Each ApplicationController field is a separate binding, told apart only by its qualifier
     * name. Holding them as fields keeps the injected instances referenced for the life of the
     * process.
     */
    @Inject
    @Named("SMALL_WIDGET_APP_CONTROLLER")
    lateinit var smallWidgetAppController: ApplicationController

    @Inject
    @Named("WIDGET_APP_CONTROLLER")
    lateinit var widgetAppController: ApplicationController

    @Inject
    @Named("REPORT_VPN_CONNECTION_APP_CONTROLLER")
    lateinit var reportVpnConnectionAppController: ApplicationController

    @Inject
    @Named("VPN_NOTIFICATION_APP_CONTROLLER")
    lateinit var notificationController: ApplicationController

    @Inject
    @Named("CONNECTION_TILE_APP_CONTROLLER")
    lateinit var connectionTileAppController: ApplicationController

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var vpnStatusNotificationModuleExternalProviderLocator: ExternalProviderLocator

    @Inject
    lateinit var vpnStatusNotificationInputProviderLocator: VpnStatusNotificationInputLocator

    @Inject
    lateinit var emailSupportConfiguration: EmailSupportConfiguration

    /**
     * Fully qualified because the short name ExternalProviderLocator is already imported for the
     * VPN status notification module.
     */
    @Inject
    lateinit var zendeskModuleExternalProviderLocator: com.vallazo.implementation.ExternalProviderLocator

    @Inject
    lateinit var zendeskData: ZendeskData

    @Inject
    lateinit var licensesInputLocator: LicensesInputLocator

    @Inject
    lateinit var splitTunnelExternalInputProviderLocator: SplitTunnelInputLocator

    /**
     * A primitive cannot be lateinit, so this starts false and stays false until inject runs.
     * JvmField exposes a plain field for the injector to write.
     */
    @Inject
    @Named("IS_DEVICE_TV_PROPERTY")
    @JvmField
    var isDeviceTv: Boolean = false

    override fun onCreate() {
        super.onCreate()

        StrictModeManager().init()

        // The component has to exist and inject this object before any lateinit field below is
        // read. Reading one earlier throws UninitializedPropertyAccessException.
        Injector.initAppComponent(this)
        Injector.applicationComponent?.inject(this)

        Fresco.initialize(this)

        // Timber discards log calls until a tree is planted, so nothing logged before this line is
        // forwarded.
        Timber.plant(LogTree(CrashlyticsLogger()))

        IPVanishMapComponentModule.Configure
            .setLoggingPolicy(LogPolicy(false))
            .init(this)

        // This module and the single-app injector below receive the same split-tunnel locator
        // instance.
        SplitTunnelModule.Configure.init(
            this,
            splitTunnelExternalInputProviderLocator
        )

        SingleAppInjector.initAppComponent(
            this,
            splitTunnelExternalInputProviderLocator
        )

        Licenses.Install.init(
            this,
            licensesInputLocator
        )

        ZenDeskModule.Configure.init(
            this,
            zendeskModuleExternalProviderLocator,
            emailSupportConfiguration,
            zendeskData,
            departments
        )

        // Forces the dark theme for every activity, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        // Must run before setUpAdjustAnalytics, which reads the Braze device id.
        setupBraze()

        setUpAdjustAnalytics()

        Timber.i("Using flavor: googleMobile")

        VpnStatusNotificationModule.Configure.init(
            this,
            vpnStatusNotificationInputProviderLocator,
            vpnStatusNotificationModuleExternalProviderLocator
        )

        setUpShortcuts()
    }

    private fun setUpAdjustAnalytics() {
        val adjustToken: String = getString(R.string.adjust_token)
        val environment: String = "production"
        val revenuecatSDKKey = "REVENUECAT_API_KEY"
        Timber.i("Adjust environment: $environment")

        // Configured before Adjust.onCreate so that the attribution callback normally finds
        // Purchases ready.
        Purchases.configure(this, revenuecatSDKKey)

        val config = AdjustConfig(this, adjustToken, environment)
        if (environment != AdjustConfig.ENVIRONMENT_PRODUCTION) {
            config.setLogLevel(LogLevel.VERBOSE)
        }

        // Attaches the Braze device id to every Adjust session under BRAZE_DEVICE_ID_ATTRIBUTE.
        // Braze.getInstance depends on the earlier Braze.configure.
        Adjust.addSessionPartnerParameter(BRAZE_DEVICE_ID_ATTRIBUTE, Braze.getInstance(applicationContext).deviceId)

        // Adjust may report attribution at any later point. sharedInstance is read only when
        // isConfigured is true; otherwise an error is logged and the Adjust id is not passed to
        // Purchases.
        config.setOnAttributionChangedListener { attribution ->
            // check if purchases is initialised
            if (Purchases.isConfigured) {
                Purchases.sharedInstance.collectDeviceIdentifiers()
                Purchases.sharedInstance.setAdjustID(attribution.adid)
                Timber.i("Adjust id set correctly in callback")
            } else {
                Timber.e("Adjust id could not be set in callback")
            }
        }

        Adjust.onCreate(config)
        // Registered after Adjust.onCreate. It forwards activity resume and pause to Adjust, which
        // uses them for session tracking.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun setUpShortcuts() {
        if (isDeviceTv) {
            // Dynamic shortcuts are not set up on TV devices
            return
        }

        val shortcutIntent = Intent(this, SplashActivity::class.java).apply {
            // A shortcut launch starts outside any task, so NEW_TASK is required. CLEAR_TASK drops
            // existing activities so that the toggle always begins at SplashActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            action = SHORTCUT_TOGGLE_ACTION
        }

        val shortcut = ShortcutInfoCompat.Builder(this, SHORTCUT_TOGGLE_ID)
            .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_application_launcher_round))
            .setShortLabel(getString(R.string.shortcut_label_toggle))
            .setLongLabel(getString(R.string.shortcut_label_toggle))
            .setIntent(shortcutIntent)
            .build()

        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)
    }

    private fun setupBraze() {
        val brazeConfigBuilder = BrazeConfig.Builder()
        // This is a resource id, not the key itself; getString resolves it on the next line.
        val apikey = R.string.com_braze_api_key_production
        val brazeConfig = brazeConfigBuilder.setApiKey(getString(apikey)).build()
        Braze.configure(this, brazeConfig)
        // Lets Braze observe activity lifecycles itself instead of each activity calling it.
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(true)
        )
    }

    /**
     * Only resume and pause do any work; the other callbacks are empty because the interface
     * requires them.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        // Loads the native library when the class is initialized
        init {
            // Class initialization happens before the system creates the Application instance, so
            // the library is loaded before onCreate. System.loadLibrary throws
            // UnsatisfiedLinkError if the library cannot be found, which stops startup.
            loadNativeLibrary()
        }

        private fun loadNativeLibrary() {
            System.loadLibrary("sckitVMP")
        }
    }
}
