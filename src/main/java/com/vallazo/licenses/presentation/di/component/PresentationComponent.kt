/*
 * Presentation-scoped subcomponent that holds the presenter bindings; plus builds a child
 * ViewComponent from an ActivityModule for each activity.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.ActivityModule
import com.vallazo.licenses.presentation.di.module.PresenterModule
import com.vallazo.licenses.presentation.di.scope.PerPresentation
import dagger.Subcomponent

@PerPresentation
@Subcomponent(modules = [PresenterModule::class])
interface PresentationComponent {

    fun plus(module: ActivityModule): ViewComponent
}
