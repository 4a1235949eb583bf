package com.vallazo.graphicscomponent.data.provider

import com.vallazo.graphicscomponent.RenderAnimationManager

/**
 * The default object provider is the RenderAnimationManager, which announces each added object.
 */
typealias DefaultRenderObjectProvider = RenderAnimationManager
