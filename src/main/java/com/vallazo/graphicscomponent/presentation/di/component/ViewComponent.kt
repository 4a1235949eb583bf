/*
 * Declares the per-view Dagger subcomponent built from ViewModule, used to fill any @Inject
 * members of a ParametricRenderOutputLocator.
 */
package com.vallazo.graphicscomponent.presentation.di.component

import com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule
import com.vallazo.graphicscomponent.presentation.di.scope.PerView

import dagger.Subcomponent

@PerView
@Subcomponent(
	modules = [
		ViewModule::class
	]
)
interface ViewComponent
{
	fun inject(target: ParametricRenderOutputLocator)
}
