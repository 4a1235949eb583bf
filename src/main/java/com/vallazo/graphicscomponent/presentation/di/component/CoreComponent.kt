/*
 * Root application-scoped Dagger graph built from CoreModule and ProviderModule, from which
 * per-view graphs are derived.
 */
package com.vallazo.graphicscomponent.presentation.di.component

import com.vallazo.graphicscomponent.presentation.di.module.CoreModule
import com.vallazo.graphicscomponent.presentation.di.module.ProviderModule
import com.vallazo.graphicscomponent.presentation.di.module.ViewModule
import com.vallazo.graphicscomponent.presentation.di.scope.PerApplication

import dagger.Component

@PerApplication
@Component(
	modules = [
		CoreModule::class,
		ProviderModule::class
	]
)
interface CoreComponent {
	/**
	 * coreComponent + ViewModule(context) creates a child graph that also sees ProviderModule's
	 * bindings.
	 */
	operator fun plus(module: ViewModule): ViewComponent

	var outputComponent: OutputComponent
}
