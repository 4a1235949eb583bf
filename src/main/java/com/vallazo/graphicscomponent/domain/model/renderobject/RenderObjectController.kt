/*
 * Two callbacks that hand a RendererResourceController to the implementer: one on registration,
 * one after the object is compiled.
 */
package com.vallazo.graphicscomponent.domain.model.renderobject

import com.vallazo.graphicscomponent.presentation.rendering.RendererResourceController

interface RenderObjectController {
    fun onRegisterController(controller: RendererResourceController)
    fun onObjectCompiled(controller: RendererResourceController)
}
