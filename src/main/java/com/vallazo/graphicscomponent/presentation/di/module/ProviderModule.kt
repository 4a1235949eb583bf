/*
 * Supplies animator and object providers, taking those the ParametricRenderInputLocator returns
 * and falling back to defaults when it returns null.
 */
package com.vallazo.graphicscomponent.presentation.di.module

import com.vallazo.graphicscomponent.RenderAnimationManager
import com.vallazo.graphicscomponent.RenderObjectListProvider
import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.implementation.input.ParametricRenderInputLocator
import com.vallazo.graphicscomponent.presentation.di.scope.PerApplication

import dagger.Module
import dagger.Provides

@Module
class ProviderModule(private val externalLocator: ParametricRenderInputLocator)
{
	/**
	 * Application-scoped, so every view graph shares one animator provider.
	 */
	@Provides @PerApplication
	fun providesRenderAnimatorProvider(): RenderAnimatorProvider =
		externalLocator.getParametricRenderAnimatorProvider() ?: RenderAnimationManager()

	/**
	 * Unscoped: each injection re-queries the locator, and a null answer gives a new empty list
	 * provider.
	 */
	@Provides
	fun providesRenderObjectProvider(): RenderObjectProvider =
		externalLocator.getParametricRenderObjectProvider() ?: RenderObjectListProvider(mutableListOf())
}
