package com.vallazo.graphicscomponent.presentation.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallazo.graphicscomponent.presentation.features.BaseContract
import com.vallazo.graphicscomponent.presentation.rendering.ParametricRenderer
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView

import javax.inject.Inject

/**
 * Layout that hosts an injected [RenderSurfaceView] and binds its presenter while attached to a window.
 */
abstract class PresenterOwnerSurfaceView<P : BaseContract.Presenter<*>>
    constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    PresenterOwner {

	@Inject
	open lateinit var presenter: P

	@Inject
    lateinit var renderSurfaceView: RenderSurfaceView

	@Inject
    lateinit var parametricRenderer: ParametricRenderer

	open fun focusInitialItem() {
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Must run before the check and before the surface view is read, since presenter,
		// renderSurfaceView and parametricRenderer are lateinit and filled by injection.
		bindPresenter()
		if (!this::presenter.isInitialized) {
			throw PresenterNotInitializedException()
		}
		// Adds the surface view on every attach; detach removes it so it is never added twice.
		addView(renderSurfaceView)
		presenter.start()
	}

	override fun onDetachedFromWindow() {
		// Unbinds before removing the surface view, reversing the attach order.
		presenter.unbind()
		removeView(renderSurfaceView)
		super.onDetachedFromWindow()
	}

	/**
	 * Override to handle key events
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent?) = super.onKeyDown(keyCode, event)

	/**
	 * Requests a new frame from [RenderSurfaceView]
	 */

	fun requestRender() = renderSurfaceView.requestRender()

	class PresenterNotInitializedException(
		message: String = "Presenter needs to be initialized with bindPresenter()"
	) : RuntimeException(message)
}
