/*
 * Default input locator that creates its providers once per instance and returns the same objects
 * on every call. One RenderAnimationManager serves as both the animator provider and the object
 * provider. The output locator is built by plain construction, so its lateinit fields must be
 * injected before they are read.
 */
package com.vallazo.graphicscomponent.implementation.input

import com.vallazo.graphicscomponent.RenderAnimationManager
import com.vallazo.graphicscomponent.SceneListProvider
import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider
import com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator

class DefaultParametricRenderInputLocator : ParametricRenderInputLocator {

    /**
     * Returned by both getParametricRenderAnimatorProvider and getParametricRenderObjectProvider,
     * so RenderAnimationManager must implement both interfaces.
     */
    private val objectAnimatorProvider = RenderAnimationManager()

    private val renderSceneProvider = SceneListProvider()

    private val renderOutputLocator = ParametricRenderOutputLocator()

    override fun getParametricRenderAnimatorProvider(): RenderAnimatorProvider {
        return objectAnimatorProvider
    }

    override fun getParametricRenderObjectProvider(): RenderObjectProvider {
        return objectAnimatorProvider
    }

    override fun getParametricRenderSceneProvider(): RenderSceneProvider {
        return renderSceneProvider
    }

    override fun getParametricRenderOutputLocator(): ParametricRenderOutputLocator {
        return renderOutputLocator
    }
}
