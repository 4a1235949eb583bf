/*
 * Declares a presentation-scoped Dagger subcomponent whose graph holds only OutputModule, which
 * provides nothing.
 */
package com.vallazo.graphicscomponent.presentation.di.component

import com.vallazo.graphicscomponent.presentation.di.module.OutputModule
import com.vallazo.graphicscomponent.presentation.di.scope.PerPresentation

import dagger.Subcomponent

@PerPresentation
@Subcomponent(
	modules = [
		OutputModule::class
	]
)

interface OutputComponent
