/*
 * Holds the Dagger CoreComponent built by install and hands out its subcomponents. install must
 * run first, normally through Configure.init. Before that, initOutputComponent returns null and
 * initViewComponent throws. initViewComponent caches one ViewComponent per
 * LifecycleAwareContextComponent, so later calls for the same activity reuse it.
 */
package com.vallazo.graphicscomponent.presentation.di

import android.app.Application
import android.content.Context
import com.vallazo.graphicscomponent.implementation.input.ParametricRenderInputLocator
import com.vallazo.graphicscomponent.presentation.di.component.CoreComponent
import com.vallazo.graphicscomponent.presentation.di.component.DaggerCoreComponent
import com.vallazo.graphicscomponent.presentation.di.component.OutputComponent
import com.vallazo.graphicscomponent.presentation.di.component.ViewComponent
import com.vallazo.graphicscomponent.presentation.di.module.CoreModule
import com.vallazo.graphicscomponent.presentation.di.module.ProviderModule
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule

object ParametricRenderGUIComponentInjector {

    var mainComponent: CoreComponent? = null
    var externalInputLocator: ParametricRenderInputLocator? = null

    internal fun initOutputComponent(): OutputComponent? {
        return mainComponent?.outputComponent
    }

    fun initViewComponent(context: Context): ViewComponent {
        val lifecycleAwareComponent = LifecycleAwareContextComponent.create(context)
        // A cached component is kept as is; it was built with the ViewModule for the context from
        // the first call.
        if (lifecycleAwareComponent?.viewComponent == null) {
            lifecycleAwareComponent?.viewComponent =
                mainComponent?.plus(ViewModule(context))
        }
        // Throws NullPointerException if the context resolves to no activity or if mainComponent
        // is still null.
        return lifecycleAwareComponent?.viewComponent!!
    }

    fun install(
        app: Application,
        externalInputLocator: ParametricRenderInputLocator
    ) {
        mainComponent = DaggerCoreComponent.builder()
            .coreModule(
                CoreModule(
                    app
                )
            )
            .providerModule(
                ProviderModule(
                    externalInputLocator
                )
            )
            .build()
        // Stored beside the graph; the same locator also reaches Dagger through ProviderModule.
        this.externalInputLocator = externalInputLocator
    }
}
