/*
 * Declares the application-scoped root graph built from the app, interactor, provider, gateway and
 * split-tunnel modules. Two different GatewayModule classes are listed, one imported from
 * splittunnel and one from this package, and the fully qualified name tells them apart.
 */
package com.vallazo.single_app.presentation.di.component

import com.vallazo.single_app.presentation.di.module.AppModule
import com.vallazo.single_app.presentation.di.module.InteractorModule
import com.vallazo.single_app.presentation.di.module.SplitTunnelProviderModule
import com.vallazo.single_app.presentation.di.scope.PerApplication
import com.vallazo.splittunnel.presentation.di.module.GatewayModule
import com.vallazo.splittunnel.presentation.di.module.ProviderModule

import dagger.Component

@PerApplication
@Component(
    modules = [
        AppModule::class,
        InteractorModule::class,
        ProviderModule::class,
        GatewayModule::class,
        com.vallazo.single_app.presentation.di.module.GatewayModule::class,
        SplitTunnelProviderModule::class
    ]
)
interface ApplicationComponent {

    /**
     * Subcomponents are exposed as properties. SingleAppInjector reads presentationComponent to
     * build view graphs and outputComponent for the output locator.
     */
    var presentationComponent: PresentationComponent
    var outputComponent: OutputComponent
}
