/*
 * Builds the controllers that connect Android entry points to application interactors, passing
 * each one its interactor dependencies. Methods that return a contract-specific Controller type
 * have no scope, so Dagger runs them again on every request and each caller gets its own
 * controller. The five methods that return ApplicationController are @PerApplication and carry
 * distinct @Named qualifiers from ControllerModuleKt. They share the Application and a
 * ListenToVpnStateRelayContract.Relay, and the scoped component keeps one instance of each for its
 * lifetime.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Application
import android.app.NotificationManager

import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract
import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract
import com.solrenex.ipvanish.presentation.controller.ApplicationController
import com.solrenex.ipvanish.presentation.controller.ConnectionTileAppController
import com.solrenex.ipvanish.presentation.controller.ReportVpnConnectionAppController
import com.solrenex.ipvanish.presentation.controller.VpnNotificationController
import com.solrenex.ipvanish.presentation.controller.WidgetAppController
import com.solrenex.ipvanish.presentation.controller.WidgetAppControllerSmall
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import com.solrenex.ipvanish.presentation.di.scope.PerApplication
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupContract
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupOnBootContract
import com.solrenex.ipvanish.presentation.features.autostartup.controller.AutoStartupController
import com.solrenex.ipvanish.presentation.features.autostartup.controller.AutoStartupOnBootController
import com.solrenex.ipvanish.presentation.features.connectiontile.ToggleVpnTileContract
import com.solrenex.ipvanish.presentation.features.connectiontile.ToggleVpnTileController
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionServiceContract
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionServiceController
import com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerContract
import com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerController
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorkerContract
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorkerController
import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract
import com.solrenex.ipvanish.presentation.features.refreshservers.controller.RefreshServersController
import com.solrenex.ipvanish.presentation.notification.NotificationFactory

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named

@Module
class ControllerModule {

    /**
     * There is no scope annotation here, so each injection gets a new AutoStartupController
     * wrapping the given interactor.
     */
    @Provides
    fun providesAutoStartupController(connectOnBootInteractor: ConnectOnBootContract.Interactor): AutoStartupContract.Controller {
        return AutoStartupController(connectOnBootInteractor)
    }

    @Provides
    fun providesAutoStartupOnBootController(shouldConnectOnBootInteractor: ShouldConnectOnBootContract.Interactor): AutoStartupOnBootContract.Controller {
        return AutoStartupOnBootController(shouldConnectOnBootInteractor)
    }

    @Provides
    fun providesDisconnectWorkerController(disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor): DisconnectWorkerContract.Controller {
        return DisconnectWorkerController(disconnectFromVpnInteractor)
    }

    /**
     * This method takes no dependencies, but it is unscoped, so Dagger still builds a new
     * RunDisconnectWorkerController for every injection.
     */
    @Provides
    fun providesRunDisconnectWorkerController(): RunDisconnectWorkerContract.Controller {
        return RunDisconnectWorkerController()
    }

    @Provides
    fun providesToggleConnectionServiceController(
        toggleVpnConnectionInteractor: ToggleVpnConnectionContract.Interactor
    ): ToggleConnectionServiceContract.Controller {
        return ToggleConnectionServiceController(toggleVpnConnectionInteractor)
    }

    /**
     * The tile controller receives only the interactor that reads the current VPN state, not a
     * toggle or connect interactor.
     */
    @Provides
    fun providesToggleVpnTileController(
        retrieveCurrentVpnStateInteractor: RetrieveCurrentVpnStateContract.Interactor
    ): ToggleVpnTileContract.Controller {
        return ToggleVpnTileController(retrieveCurrentVpnStateInteractor)
    }

    /**
     * The parameter type is written fully qualified because the simple name RefreshServersContract
     * is already imported for the presentation-side contract returned here. The two are different
     * types.
     */
    @Provides
    fun providesRefreshServersController(refreshServersInteractor: com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract.Interactor): RefreshServersContract.Controller {
        return RefreshServersController(refreshServersInteractor)
    }

    @PerApplication
    @Provides
    @Named(VPN_NOTIFICATION_APP_CONTROLLER)
    fun providesVpnNotificationController(
        application: Application,
        listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay,
        notificationFactory: NotificationFactory,
        notificationManager: NotificationManager
    ): ApplicationController {
        return VpnNotificationController(
            application,
            listenToVpnStateRelay,
            notificationFactory,
            notificationManager
        )
    }

    /**
     * Unlike the small widget controller, this one also gets the selected-target interactor and
     * the injected display Locale, both supplied from elsewhere in the graph.
     */
    @PerApplication
    @Provides
    @Named(WIDGET_APP_CONTROLLER)
    fun providesWidgetAppController(
        application: Application,
        listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay,
        fetchSelectedTargetInteractor: FetchSelectedTargetContract.Interactor,
        displayLocale: Locale
    ): ApplicationController {
        return WidgetAppController(
            application,
            listenToVpnStateRelay,
            fetchSelectedTargetInteractor,
            displayLocale
        )
    }

    @PerApplication
    @Provides
    @Named(SMALL_WIDGET_APP_CONTROLLER)
    fun providesSmallWidgetAppController(
        application: Application,
        listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay
    ): ApplicationController {
        return WidgetAppControllerSmall(
            application,
            listenToVpnStateRelay
        )
    }

    @PerApplication
    @Provides
    @Named(CONNECTION_TILE_APP_CONTROLLER)
    fun providesConnectionTileAppController(
        application: Application,
        listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay
    ): ApplicationController {
        return ConnectionTileAppController(application, listenToVpnStateRelay)
    }

    /**
     * Dagger keys this binding on REPORT_VPN_CONNECTION_APP_CONTROLLER together with the return
     * type; the method name plays no part in lookup.
     */
    @PerApplication
    @Provides
    @Named(REPORT_VPN_CONNECTION_APP_CONTROLLER)
    fun providesReportSuccessfulConnectionAppController(
        application: Application,
        listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay,
        reportSuccessfulConnectionInteractor: ReportVpnConnectionContract.Interactor
    ): ApplicationController {
        return ReportVpnConnectionAppController(
            application,
            listenToVpnStateRelay,
            reportSuccessfulConnectionInteractor
        )
    }
}
