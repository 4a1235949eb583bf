/*
 * Builds each view's rendering pieces: the context, a ParametricRenderer fed by the
 * application-level providers, and a RenderSurfaceView wired to it for OpenGL ES 2.
 */
package com.vallazo.graphicscomponent.presentation.di.module

import android.content.Context
import android.opengl.GLSurfaceView

import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView

import dagger.Module
import dagger.Provides

@Module
class ViewModule(private val context: Context)
{
	@Provides
	fun providesViewContext() = context

	@Provides
	fun providesParametricRenderer(animatorProvider: RenderAnimatorProvider, objectProvider: RenderObjectProvider) =
		ParametricRenderer(
			renderAnimatorProvider = animatorProvider,
			renderObjectProvider = objectProvider
		)

	@Provides
	fun providesRenderSurfaceView(context: Context, renderer: ParametricRenderer): RenderSurfaceView {
		return RenderSurfaceView(
			context = context,
			renderer = renderer
		).apply {
			// Must precede setRenderer, since GLSurfaceView rejects a client version change once a
			// renderer is set.
			setEGLContextClientVersion(2)
			setRenderer(renderer)
			// Only valid after setRenderer; frames are then drawn only on requestRender or surface
			// changes.
			renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
			preserveEGLContextOnPause = false
		}
	}

}
