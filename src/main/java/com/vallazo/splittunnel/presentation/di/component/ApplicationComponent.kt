/*
 * Dagger root graph for the app: it joins the app, interactor, gateway, provider and split-tunnel
 * provider modules under one application scope, so bindings marked PerApplication are built once
 * per component instance.
 */
package com.vallazo.splittunnel.presentation.di.component

import com.vallazo.splittunnel.presentation.di.module.AppModule
import com.vallazo.splittunnel.presentation.di.module.GatewayModule
import com.vallazo.splittunnel.presentation.di.module.InteractorModule
import com.vallazo.splittunnel.presentation.di.module.ProviderModule
import com.vallazo.splittunnel.presentation.di.scope.PerApplication
import com.vallazo.splittunnelprovider.implementation.di.SplitTunnelProviderModule

import dagger.Component

@PerApplication
@Component(
    modules = [
        AppModule::class,
        InteractorModule::class,
        GatewayModule::class,
        ProviderModule::class,
        SplitTunnelProviderModule::class
    ]
)
interface ApplicationComponent {

    /**
     * The presentation and output graphs are children of this one, so they can inject anything
     * these modules bind.
     */
    var presenterComponent: PresentationComponent
    var outputComponent: OutputComponent

}
