/*
 * Declares the source of the animator, object and scene providers and the output locator that
 * install hands to ProviderModule. Every getter may return null, though
 * DefaultParametricRenderInputLocator never does.
 */
package com.vallazo.graphicscomponent.implementation.input

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider
import com.vallazo.graphicscomponent.implementation.output.ParametricRenderOutputLocator

interface ParametricRenderInputLocator {

    fun getParametricRenderAnimatorProvider () : RenderAnimatorProvider?

    fun getParametricRenderObjectProvider () : RenderObjectProvider?

    fun getParametricRenderOutputLocator () : ParametricRenderOutputLocator?

    fun getParametricRenderSceneProvider () : RenderSceneProvider?
}
