/*
 * View-scoped Dagger subcomponent whose inject method fills the @Inject fields of
 * ParametricRenderGUIMapView from ActivityModule and from bindings inherited from its parent
 * components.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.component

import com.vallazo.ipvanishmapcomponent.presentation.di.module.ActivityModule
import com.vallazo.ipvanishmapcomponent.presentation.di.scope.PerView
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView
import dagger.Subcomponent

@PerView
@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {

  fun inject(target: ParametricRenderGUIMapView)
}
