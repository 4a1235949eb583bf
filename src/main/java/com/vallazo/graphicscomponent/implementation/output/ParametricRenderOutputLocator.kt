/*
 * Holds the renderer and surface view as injected fields. Both are lateinit, so reading either
 * before injection throws.
 */
package com.vallazo.graphicscomponent.implementation.output

import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView
import javax.inject.Inject

class ParametricRenderOutputLocator {

    @Inject
    lateinit var parametricRenderer: ParametricRenderer

    @Inject
    lateinit var renderSurfaceView : RenderSurfaceView
}
