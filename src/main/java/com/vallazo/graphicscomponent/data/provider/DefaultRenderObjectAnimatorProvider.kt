package com.vallazo.graphicscomponent.data.provider

import com.vallazo.graphicscomponent.RenderAnimationManager

/**
 * The default animator provider is the RenderAnimationManager, which provides objects as well.
 */
typealias DefaultRenderObjectAnimatorProvider = RenderAnimationManager
