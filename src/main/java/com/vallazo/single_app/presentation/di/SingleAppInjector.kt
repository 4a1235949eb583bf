/*
 * Builds and keeps the Dagger graph for the single-app feature. initAppComponent must run first:
 * it creates the application component from the Application and an external input locator.
 * initViewComponent then derives a per-activity view component from it, and initOutputComponent
 * returns the output subcomponent. All three share the one nullable applicationComponent field.
 */
package com.vallazo.single_app.presentation.di

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.single_app.presentation.di.component.ApplicationComponent
import com.vallazo.single_app.presentation.di.component.DaggerApplicationComponent
import com.vallazo.single_app.presentation.di.component.OutputComponent
import com.vallazo.single_app.presentation.di.component.ViewComponent
import com.vallazo.single_app.presentation.di.module.ActivityModule
import com.vallazo.single_app.presentation.di.module.AppModule
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.vallazo.splittunnel.presentation.di.module.ProviderModule

/**
 * An object gives a process-wide singleton; all Dagger graphs for the single-app screen hang off
 * it.
 */
object SingleAppInjector {

    /**
     * Stays null until initAppComponent runs. Each later call to initAppComponent replaces the
     * graph, so components derived earlier keep pointing at the old one.
     */
    var applicationComponent: ApplicationComponent? = null

    fun initAppComponent(
        app: Application,
        externalInputLocator: SplitTunnelInputLocator
    ) {
        // The external locator reaches the graph only through ProviderModule, so bindings from
        // that module depend on this argument.
        this.applicationComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(app))
            .providerModule(ProviderModule(externalLocator = externalInputLocator))
            .build()
    }

    fun initViewComponent(context: AppCompatActivity): ViewComponent {
        // Fails with IllegalArgumentException when initAppComponent was never called, instead of
        // returning null.
        return applicationComponent?.presentationComponent
            ?.plus(ActivityModule(context))
            ?: throw IllegalArgumentException(
                "Trying to create dagger components with a destroyed Application/ComponentHolder."
            )
    }

    /**
     * Returns null rather than throwing when the application graph is absent, so callers must
     * handle the missing case.
     */
    internal fun initOutputComponent(): OutputComponent? {
        return this.applicationComponent?.outputComponent
    }
}
