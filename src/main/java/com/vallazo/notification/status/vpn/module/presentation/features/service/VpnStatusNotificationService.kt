/*
 * Keeps a status indicator view in sync with the VPN and network connectivity state. onCreate
 * injects the dependencies and builds the view, and onStartCommand reads the SERVICE_CONTROL extra
 * to start listening, stop, or redraw once from the current state. For each state, an icon
 * resource id (0 if none resolves) is written into the repository's configuration. That
 * configuration is wrapped in a VpnStatusIndicatorDrawConfiguration and handed to
 * updateVpnStatusIndicator. Every subscription is added to one CompositeDisposable that is
 * disposed in onDestroy.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider
import com.vallazo.notification.status.vpn.module.domain.gateway.ConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.domain.model.VpnStatusIndicatorDrawConfiguration
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.presentation.di.VpnStatusIndicatorComponentInjector
import com.vallazo.notification.status.vpn.module.presentation.util.defaultSchedulers
import com.vallazo.notification.status.vpn.module.presentation.widget.VpnNotificationStatusIndicatorView
import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class VpnStatusNotificationService : Service(), VpnStatusNotificationContract.Service {

    @Inject
    lateinit var moduleInputProvider: IconResourceProvider

    @Inject
    lateinit var connectivityMonitorGateway: ConnectivityMonitorGateway

    @Inject
    lateinit var vpnStatusIndicatorConfigurationRepository: VpnStatusIndicatorConfigurationRepository

    /**
     * True only after setupConnectionListener has run and until STOP_SERVICE arrives;
     * onRefreshStatusIndicator does nothing while it is false.
     */
    private var vpnStatusIndicatorToggleState = false

    /**
     * Created in onCreate and cleared in onDestroy; while null, updateVpnStatusIndicator does
     * nothing.
     */
    private var vpnNotificationStatusIndicatorView: VpnNotificationStatusIndicatorView? = null

    private val disposables = CompositeDisposable()

    /**
     * Both handles start as already disposed, so the first isDisposed checks see no active
     * subscription and skip the dispose call.
     */
    private var networkChangeListenerDisposable: Disposable = Disposables.disposed()
    private var vpnStatusIndicatorRefreshDisposable: Disposable = Disposables.disposed()

    /**
     * Redraws once from the current state, and only while the listener is active. It takes the
     * first configuration for that state and fills in the icon. If the configuration stream
     * completes without emitting, firstOrError produces an error, which is logged.
     */
    private fun onRefreshStatusIndicator() {
        if (!vpnStatusIndicatorToggleState) {
            return
        }

        // Cancels a refresh still in flight so an older result cannot overwrite a newer one.
        if (!vpnStatusIndicatorRefreshDisposable.isDisposed) {
            vpnStatusIndicatorRefreshDisposable.dispose()
        }

        vpnStatusIndicatorRefreshDisposable = vpnStatusIndicatorConfigurationRepository
            .getVpnStatusIndicatorConfiguration(
                connectivityMonitorGateway.currentVpnAndNetworkState.toIndicatorConnectivityStatus()
            )
            .firstOrError()
            .flatMap { configuration ->
                moduleInputProvider.getIconResourceIdForConnectivityState(connectivityMonitorGateway.currentVpnAndNetworkState)
                    .switchIfEmpty(Maybe.just(0))
                    .toSingle()
                    .map { iconResourceId ->
                        configuration.let { notificationConfiguration ->
                            notificationConfiguration.icon = iconResourceId

                            // The configuration object from the repository is changed in place:
                            // its icon is set to the resolved id before it is wrapped with the
                            // state.
                            VpnStatusIndicatorDrawConfiguration(
                                notificationConfiguration, connectivityMonitorGateway.currentVpnAndNetworkState
                            )
                        }
                    }
            }
            .defaultSchedulers()
            .subscribe(
                {
                    updateVpnStatusIndicator(it)
                },
                {
                    Timber.e(it, listenToVpnAndNetworkErrorMessage)
                }
            )
            .addTo(disposables)

    }


    /**
     * Disposes any earlier listener first, so repeated START_SERVICE commands never leave two
     * subscriptions drawing the indicator.
     */
    private fun setupConnectionListener() {
        if (!networkChangeListenerDisposable.isDisposed) {
            networkChangeListenerDisposable.dispose()
        }

        // Set before subscribing, so REFRESH_INDICATOR_CONFIG works even before the first
        // connectivity state arrives.
        vpnStatusIndicatorToggleState = true

        // switchMap cancels the inner stream of the previous state when a new state arrives. Every
        // configuration the repository emits for the current state is redrawn, so a configuration
        // change shows without a connectivity change. LATEST keeps only the newest value when
        // downstream falls behind.
        networkChangeListenerDisposable = connectivityMonitorGateway.listenToConnectivityChanges()
            .switchMap { vpnAndNetworkConnectivityState ->

                moduleInputProvider
                    .getIconResourceIdForConnectivityState(vpnAndNetworkConnectivityState)
                    .switchIfEmpty(Single.just(0))
                    .flatMapPublisher { iconResourceId ->
                        vpnStatusIndicatorConfigurationRepository
                            .getVpnStatusIndicatorConfiguration(
                                vpnAndNetworkConnectivityState.toIndicatorConnectivityStatus()
                            )
                            .map {

                                it.let { notificationConfiguration ->
                                    notificationConfiguration.icon = iconResourceId

                                    VpnStatusIndicatorDrawConfiguration(
                                        notificationConfiguration, vpnAndNetworkConnectivityState
                                    )
                                }
                            }
                            .toFlowable(BackpressureStrategy.LATEST)
                    }
            }
            .defaultSchedulers()
            .subscribe(
                {
                    updateVpnStatusIndicator(it)
                },
                {
                    Timber.e(it, listenToVpnAndNetworkErrorMessage)
                }
            )
            .addTo(disposables)
    }

    /**
     * Maps each of the four gateway states one-to-one to the repository status. As an expression,
     * the when must cover every subtype, so a new state needs a branch here.
     */
    private fun VpnAndNetworkConnectivityState.toIndicatorConnectivityStatus(): VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus {
        return when (this) {
            is VpnAndNetworkConnectivityState.NetworkAndVpnConnected -> {
                VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.NetworkAndVpnConnected
            }

            is VpnAndNetworkConnectivityState.NetworkConnectedButDisconnectedFromVpn -> {
                VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.NetworkConnectedButDisconnectedFromVpn
            }

            is VpnAndNetworkConnectivityState.NoNetworkButConnectedToVpn -> {
                VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.NoNetworkButConnectedToVpn
            }

            is VpnAndNetworkConnectivityState.NoNetworkAndDisconnectedFromVpn -> {
                VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.NoNetworkAndDisconnectedFromVpn
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen before any lateinit field is used; if mainComponent is null it is
        // skipped, and the first field access throws UninitializedPropertyAccessException.
        VpnStatusIndicatorComponentInjector.mainComponent?.inject(this)
        vpnNotificationStatusIndicatorView = VpnNotificationStatusIndicatorView(applicationContext)
    }

    override fun onDestroy() {
        // The view is torn down and dropped before the subscriptions are disposed; the null check
        // in updateVpnStatusIndicator covers anything delivered in between.
        vpnNotificationStatusIndicatorView?.destroyView()
        vpnNotificationStatusIndicatorView = null
        // A disposed CompositeDisposable also disposes anything added to it later.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // apply returns the intent itself, so the outer fallback at 211 runs only when the intent
        // is null. The inner let returns the when's Unit, so the fallback at 208 runs only when
        // the extra is missing; both fallbacks behave like START_SERVICE.
        intent?.apply {
            this.getStringExtra(SERVICE_CONTROL)?.let { command ->
                when (command) {
                    START_SERVICE -> {
                        setupConnectionListener()
                    }

                    STOP_SERVICE -> {
                        // Only blocks later refreshes; the connectivity listener stays subscribed
                        // until onDestroy disposes it.
                        vpnStatusIndicatorToggleState = false
                        val stopIntentService = Intent(
                            this@VpnStatusNotificationService,
                            VpnStatusNotificationService::class.java
                        )
                        // stopSelf(startId) stops the service only if no newer start request has
                        // arrived since this one.
                        stopSelf(startId)
                    }

                    // Unknown command strings fall through to the empty else branch and are
                    // ignored.
                    REFRESH_INDICATOR_CONFIG -> {
                        onRefreshStatusIndicator()
                    }

                    else -> {
                        // nothing to do
                    }
                }
            } ?: {
                setupConnectionListener()
            }.invoke()
        } ?: {
            setupConnectionListener()
        }.invoke()



        // Returns the base Service's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Binding is not supported; the service is controlled only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Forwards the draw configuration to the view; it is a no-op before onCreate or after
     * onDestroy.
     */
    override fun updateVpnStatusIndicator(vpnStatusIndicatorDrawConfiguration: VpnStatusIndicatorDrawConfiguration) {
        vpnNotificationStatusIndicatorView?.setVpnStatusNotification(vpnStatusIndicatorDrawConfiguration)
    }
}
