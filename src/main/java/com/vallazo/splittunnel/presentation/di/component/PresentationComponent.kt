/*
 * Presentation-scoped child graph: the presenter bound in PresenterModule lives once per instance
 * of this component.
 */
package com.vallazo.splittunnel.presentation.di.component

import com.vallazo.splittunnel.presentation.di.module.ActivityModule
import com.vallazo.splittunnel.presentation.di.module.PresenterModule
import com.vallazo.splittunnel.presentation.di.scope.PerPresentation

import dagger.Subcomponent

@PerPresentation
@Subcomponent(modules = [PresenterModule::class])
interface PresentationComponent {

    /**
     * Calling component + ActivityModule(activity) builds a view graph for that activity, sharing
     * this graph's presenter.
     */
    operator fun plus(module: ActivityModule): ViewComponent

}
