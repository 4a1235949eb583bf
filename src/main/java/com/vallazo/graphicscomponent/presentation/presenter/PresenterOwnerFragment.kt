/*
 * Fragment counterpart of the presenter-owning activity: bindPresenter must set the presenter
 * before it starts on each resume; it is unbound on pause and cleaned up only when the host
 * activity is finishing.
 */
package com.vallazo.graphicscomponent.presentation.presenter

import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.vallazo.graphicscomponent.presentation.features.BaseContract

import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(), PresenterOwner {

	@Inject
	open lateinit var presenter: P

	/**
	 * Implement to focus initial item
	 */
	open fun focusInitialItem() {
	}

	override fun onDestroy() {
		// Depends on the host activity's finishing state, so a fragment removed from a
		// still-running activity skips cleanUp.
		if (activity?.isFinishing!!) {
			presenter.cleanUp()
		}
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()

		bindPresenter()
		if (!this::presenter.isInitialized) {
			throw PresenterNotInitializedException()
		}
		presenter.start()
	}

	/**
	 * Override to handle key events
	 */
	open fun onKeyDown(keyCode: Int, event: KeyEvent) = false

	override fun onPause() {
		presenter.unbind()
		super.onPause()
	}

	class PresenterNotInitializedException(
		message: String = "Presenter needs to be initialized with bindPresenter()"
	) : RuntimeException(message)
}
