package com.vallazo.graphicscomponent.presentation.rendering

import android.content.Context
import android.opengl.GLSurfaceView

/**
 * The GL surface that [renderer] draws on; ViewModule sets the context version and the render mode.
 */
class RenderSurfaceView(context: Context, val renderer: ParametricRenderer) : GLSurfaceView(context)
