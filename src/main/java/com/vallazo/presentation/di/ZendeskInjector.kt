/*
 * Builds the application component once through install, then gives each activity a view component
 * chained from it. install must run before initViewComponent, or the lookup finds no component and
 * throws.
 */
package com.vallazo.presentation.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.implementation.ExternalProviderLocator
import com.vallazo.presentation.di.component.ApplicationComponent
import com.vallazo.presentation.di.component.DaggerApplicationComponent
import com.vallazo.presentation.di.component.ViewComponent
import com.vallazo.presentation.di.module.ActivityModule
import com.vallazo.presentation.di.module.AppModule
import com.vallazo.presentation.di.module.ProviderModule

object ZendeskInjector {


    private var mainComponent: ApplicationComponent? = null

    //Create and return viewComponent used to perform injection of viewModels
    fun initViewComponent(context: AppCompatActivity): ViewComponent {
        val presentationComponent =
            LifecycleAwarePresentationComponent.create(context).apply {
                // Only fills an empty holder, so a retained ViewModel keeps its existing
                // presentation component across activity recreation.
                if (component == null) {
                    component = mainComponent?.presenterComponent
                }
            }.let {
                // Creates a new ViewComponent bound to this activity on each call, even when the
                // presentation component is reused.
                it.component?.plus(ActivityModule(context))
            }

        // A null result means install never ran or the holder was cleared, so an
        // IllegalArgumentException is thrown.
        return presentationComponent?.let {
            it
        } ?: run {
            throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
        }
    }

    fun install(app: Application, externalProviderLocator: ExternalProviderLocator) {
        mainComponent = DaggerApplicationComponent
            .builder()
            .appModule(AppModule(app))
            .providerModule(
                ProviderModule(externalProviderLocator)
            )
            .build()
    }

}
