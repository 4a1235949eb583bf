/*
 * Child graph holding the @PerPresentation presenters, which are shared by every ViewComponent
 * opened from the same instance.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.component

import com.vallazo.notification.status.vpn.module.presentation.di.module.ActivityModule
import com.vallazo.notification.status.vpn.module.presentation.di.module.PresenterModule
import com.vallazo.notification.status.vpn.module.presentation.di.scope.PerPresentation

import dagger.Subcomponent

@Subcomponent(
    modules = [
        PresenterModule::class
    ]
)
@PerPresentation
interface PresentationComponent {

    /**
     * Written as `component + ActivityModule(activity)` to build a ViewComponent.
     */
    operator fun plus(module: ActivityModule): ViewComponent
}
