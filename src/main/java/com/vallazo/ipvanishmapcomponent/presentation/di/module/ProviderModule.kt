/*
 * Supplies rendering dependencies from an externally supplied ParametricRenderInputLocator. The
 * animator, object and scene providers fall back to default implementations when the locator
 * returns null. The renderer and the surface view come from the locator's output locator instead.
 * No method here carries a scope, so Dagger asks the locator again on every request.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider
import com.vallazo.graphicscomponent.data.provider.DefaultRenderObjectAnimatorProvider
import com.vallazo.graphicscomponent.data.provider.DefaultRenderObjectProvider
import com.vallazo.graphicscomponent.data.provider.DefaultRenderSceneProvider
import com.vallazo.graphicscomponent.implementation.input.ParametricRenderInputLocator
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView
import dagger.Module
import dagger.Provides

@Module
class ProviderModule(private val externalLocator: ParametricRenderInputLocator) {

    @Provides
    fun providesParametricRenderer(): ParametricRenderer {
        // The output locator is required: !! throws NullPointerException when the locator returns
        // none, both here and in providesRenderSurfaceView.
        return externalLocator.getParametricRenderOutputLocator()!!.parametricRenderer
    }

    @Provides
    fun providesRenderAnimatorProvider(): RenderAnimatorProvider {
        // A null from the locator yields a new default provider, and because the method is
        // unscoped, each request builds another one.
        return externalLocator.getParametricRenderAnimatorProvider() ?: DefaultRenderObjectAnimatorProvider()
    }

    @Provides
    fun providesRenderObjectProvider(): RenderObjectProvider {
        return externalLocator.getParametricRenderObjectProvider() ?: DefaultRenderObjectProvider()
    }

    @Provides
    fun providesRenderSceneProvider(): RenderSceneProvider {
        return externalLocator.getParametricRenderSceneProvider() ?: DefaultRenderSceneProvider()
    }

    @Provides
    fun providesRenderSurfaceView(): RenderSurfaceView {
        return externalLocator.getParametricRenderOutputLocator()!!.renderSurfaceView
    }
}
