/*
 * View-scoped graph built per activity through PresentationComponent.plus; it injects
 * SplitTunnelActivity with the activity binding plus bindings of its ancestors.
 */
package com.vallazo.splittunnel.presentation.di.component

import com.vallazo.splittunnel.presentation.di.module.ActivityModule
import com.vallazo.splittunnel.presentation.di.scope.PerView
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelActivity

import dagger.Subcomponent

@PerView
@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {

    fun inject(into: SplitTunnelActivity)

}
