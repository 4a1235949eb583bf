/*
 * Presentation-scoped Dagger subcomponent that holds the presenter binding; plus takes an
 * ActivityModule instance and returns the view subcomponent, so callers can write
 * presentationComponent + ActivityModule(activity).
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.component

import com.vallazo.graphicscomponent.presentation.di.scope.PerPresentation
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ActivityModule
import com.vallazo.ipvanishmapcomponent.presentation.di.module.PresenterModule
import dagger.Subcomponent

@PerPresentation
@Subcomponent(modules = [PresenterModule::class])
interface PresentationComponent {

  operator fun plus(module: ActivityModule): ViewComponent
}
