/*
 * Holds the application-level Dagger component built by install and derives the view and output
 * components from it. install must run first; until then, initOutputComponent returns null and
 * initViewComponent throws. Each activity caches the presentation subcomponent in its retained
 * holder, and each call then adds a fresh activity module.
 */
package com.vallazo.splittunnel.presentation.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.vallazo.splittunnel.presentation.di.component.ApplicationComponent
import com.vallazo.splittunnel.presentation.di.component.DaggerApplicationComponent
import com.vallazo.splittunnel.presentation.di.component.ViewComponent
import com.vallazo.splittunnel.presentation.di.module.ActivityModule
import com.vallazo.splittunnel.presentation.di.module.AppModule
import com.vallazo.splittunnel.presentation.di.module.ProviderModule

internal object SplitTunnelInjector {

    private var mainComponent: ApplicationComponent? = null

    fun initViewComponent(context: AppCompatActivity): ViewComponent {
        LifecycleAwarePresentationComponent.create(context).let {
            // Reuses a cached component, so a recreated activity shares the one it had before.
            if (it.component == null) it.component = mainComponent?.presenterComponent
            // Null here means no component was cached and install has not run.
            return it.component?.plus(ActivityModule(context))
                    ?: throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
        }
    }

    fun install(app: Application, externalInputLocator: SplitTunnelInputLocator) {
        mainComponent = DaggerApplicationComponent.builder().appModule(AppModule(app))
                .providerModule(ProviderModule(externalInputLocator)).build()
    }

    internal fun initOutputComponent() = mainComponent?.outputComponent

}
