/*
 * Declares the application-level Dagger component, which joins the listed modules into one graph
 * and offers inject methods that fill the fields of instances created outside Dagger. These
 * instances are the application class, boot receivers, services, widgets, the tile service and
 * workers. Injector builds this component with an AppModule and reads presentationComponent from
 * it. The presentation and view subcomponents then sit beneath this graph, so activity-level code
 * can use the repositories, gateways, interactors and configurations bound here.
 */
package com.solrenex.ipvanish.presentation.di.component

import com.solrenex.ipvanish.presentation.IpvApplication
import com.solrenex.ipvanish.presentation.di.module.AnalyticsGatewayModule
import com.solrenex.ipvanish.presentation.di.module.AppModule
import com.solrenex.ipvanish.presentation.di.module.ControllerModule
import com.solrenex.ipvanish.presentation.di.module.DataStoreModule
import com.solrenex.ipvanish.presentation.di.module.DomainInteractorModule
import com.solrenex.ipvanish.presentation.di.module.GatewayModule
import com.solrenex.ipvanish.presentation.di.module.InteractorModule
import com.solrenex.ipvanish.presentation.di.module.LicensesConfigurationModule
import com.solrenex.ipvanish.presentation.di.module.RepositoryModule
import com.solrenex.ipvanish.presentation.di.module.ServiceModule
import com.solrenex.ipvanish.presentation.di.module.SingleAppConfigurationModule
import com.solrenex.ipvanish.presentation.di.module.SplitTunnelConfigurationModule
import com.solrenex.ipvanish.presentation.di.module.UtilsModule
import com.solrenex.ipvanish.presentation.di.module.ValidatorModule
import com.solrenex.ipvanish.presentation.di.module.VpnStatusNotificationConfigurationModule
import com.solrenex.ipvanish.presentation.di.module.ZendeskConfigurationModule
import com.solrenex.ipvanish.presentation.di.scope.PerApplication
import com.solrenex.ipvanish.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver
import com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService
import com.solrenex.ipvanish.presentation.features.connectiontile.ToggleVpnTileService
import com.solrenex.ipvanish.presentation.features.connectionwidget.ConnectionWidget
import com.solrenex.ipvanish.presentation.features.connectionwidget.ConnectionWidgetSmall
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerReceiver
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorker
import com.solrenex.ipvanish.presentation.workers.RefreshServersWorker

import dagger.Component

/**
 * PerApplication ties the scoped bindings in these modules to this component, which Injector holds
 * for the whole process.
 */
@PerApplication
@Component(
    modules = [AppModule::class,
        RepositoryModule::class,
        GatewayModule::class,
        InteractorModule::class,
        ServiceModule::class,
        ValidatorModule::class,
        AnalyticsGatewayModule::class,
        SplitTunnelConfigurationModule::class,
        SingleAppConfigurationModule::class,
        ZendeskConfigurationModule::class,
        LicensesConfigurationModule::class,
        DataStoreModule::class,
        ControllerModule::class,
        DomainInteractorModule::class,
        UtilsModule::class,
        VpnStatusNotificationConfigurationModule::class]
)
interface ApplicationComponent {

    /**
     * Injector.initViewComponent reads this to reach the presentation subcomponent. In Dagger,
     * each read of a subcomponent accessor creates a new instance, so PerPresentation bindings are
     * not shared between reads.
     */
    var presentationComponent: PresentationComponent

    /**
     * Dagger matches these methods by the declared parameter type and injects only fields visible
     * on that type, so each concrete class needs its own entry.
     */
    fun inject(into: IpvApplication)
    fun inject(into: AutoStartupOnBootReceiver)
    fun inject(into: AutoStartupService)

    fun inject(into: ToggleVpnTileService)
    fun inject(into: ConnectionWidget)
    fun inject(into: ConnectionWidgetSmall)
    fun inject(into: ToggleConnectionService)
	fun inject(into: RunDisconnectWorkerReceiver)
    fun inject(into: DisconnectWorker)


    /**
     * Workers are also injected here rather than built by Dagger, so each worker class needs its
     * own method.
     */
    fun inject(into: RefreshServersWorker)
}
