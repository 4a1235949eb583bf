/*
 * Holds the app-wide Dagger graph and derives per-activity graphs from it. install stores the
 * ApplicationComponent in shared state. initViewComponent then takes the presentation subcomponent
 * kept in the activity's ViewModel, which lasts across configuration changes, and adds an
 * activity-level child. Calling initViewComponent before install leaves everything null, so it
 * throws.
 */
package com.vallazo.licenses.presentation.di

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.vallazo.licenses.presentation.di.component.ApplicationComponent
import com.vallazo.licenses.presentation.di.component.DaggerApplicationComponent
import com.vallazo.licenses.presentation.di.component.ViewComponent
import com.vallazo.licenses.presentation.di.module.ActivityModule
import com.vallazo.licenses.presentation.di.module.AppModule
import com.vallazo.licenses.presentation.di.module.InputModule

object LicensesInjector {

    var applicationComponent: ApplicationComponent? = null

    fun initViewComponent(context: AppCompatActivity): ViewComponent {

        val lifecycleAwarePresenterComponent = LifecycleAwarePresentationComponent.create(context)

        // Only the first request for this activity's ViewModel stores the presentation
        // subcomponent; later requests, such as after rotation, reuse the stored one.
        if (lifecycleAwarePresenterComponent.component == null) {

            lifecycleAwarePresenterComponent.component = applicationComponent?.presenterComponent
        }

        // A new ViewComponent is built on every call; a null here means install never ran or the
        // application graph is missing.
        return lifecycleAwarePresenterComponent.component?.plus(ActivityModule(context))
                ?: throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
    }

    fun install(app: Application, inputLocator: LicensesInputLocator) {

        applicationComponent = DaggerApplicationComponent
                .builder()
                .appModule(AppModule(app))
                .inputModule(InputModule(inputLocator))
                .build()
    }

    /**
     * Returns null until install has run.
     */
    internal fun initOutputComponent() = applicationComponent?.outputComponent
}
