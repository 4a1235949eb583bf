/*
 * Declares the presentation-scoped subcomponent that holds the ViewModel bindings. plus takes an
 * ActivityModule and returns a child ViewComponent for each activity.
 */
package com.vallazo.single_app.presentation.di.component

import com.vallazo.single_app.presentation.di.module.ActivityModule
import com.vallazo.single_app.presentation.di.module.ViewModelModule
import com.vallazo.single_app.presentation.di.scope.PerPresentation

import dagger.Subcomponent

@PerPresentation
@Subcomponent(modules = [ViewModelModule::class])
interface PresentationComponent {

    fun plus(module: ActivityModule): ViewComponent
}
