/*
 * Holds the process-wide Dagger ApplicationComponent and derives view and output components from
 * it. install builds the graph from the Application and the two locators; initViewComponent takes
 * the activity-cached presentation component, filling it from the graph on first use, and extends
 * it with an ActivityModule for that activity; initOutputComponent exposes the output subgraph.
 * install must run first, or view components throw and output components are null.
 */
package com.vallazo.notification.status.vpn.module.presentation.di

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator
import com.vallazo.notification.status.vpn.module.presentation.di.component.ApplicationComponent
import com.vallazo.notification.status.vpn.module.presentation.di.component.DaggerApplicationComponent
import com.vallazo.notification.status.vpn.module.presentation.di.component.OutputComponent
import com.vallazo.notification.status.vpn.module.presentation.di.component.ViewComponent
import com.vallazo.notification.status.vpn.module.presentation.di.module.ActivityModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.AppModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.ProviderModule

object VpnStatusIndicatorComponentInjector {

    /**
     * Null until install runs, and replaced on every install call.
     */
    var mainComponent: ApplicationComponent? = null

    fun initViewComponent(context: AppCompatActivity): ViewComponent {

        val lifecycleAwarePresentationComponent = LifecycleAwarePresentationComponent.create(context)

        // An activity that already cached a component keeps it even if install later replaces
        // mainComponent.
        if (lifecycleAwarePresentationComponent.component == null) {
            lifecycleAwarePresentationComponent.component =
                mainComponent?.presenterComponent
        }

        // Every call returns a new ViewComponent bound to this activity.
        return (lifecycleAwarePresentationComponent.component
            ?: throw IllegalArgumentException(
                "Trying to create dagger components with a destroyed Application/ComponentHolder."
            )).plus(
            ActivityModule(
                context
            )
        )
    }

    fun install(
        app: Application,
        externalInputLocator: VpnStatusNotificationInputLocator,
        externalProviderLocator: ExternalProviderLocator
    ) {

        mainComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(app))
            .providerModule(ProviderModule(externalInputLocator, externalProviderLocator))
            .build()
    }

    internal fun initOutputComponent(): OutputComponent? {
        return mainComponent?.outputComponent
    }

}
