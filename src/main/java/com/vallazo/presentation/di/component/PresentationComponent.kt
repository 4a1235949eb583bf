/*
 * A Dagger subcomponent for presenter and ViewModel bindings, kept per activity. plus attaches an
 * ActivityModule and yields that activity's ViewComponent.
 */
package com.vallazo.presentation.di.component

import com.vallazo.presentation.di.module.ActivityModule
import com.vallazo.presentation.di.module.PresenterModule
import com.vallazo.presentation.di.module.ViewModelModule
import com.vallazo.presentation.di.scope.PerPresentation
import dagger.Subcomponent

@PerPresentation
@Subcomponent(modules = [PresenterModule::class, ViewModelModule::class])
interface PresentationComponent {
    fun plus(module: ActivityModule): ViewComponent
}
