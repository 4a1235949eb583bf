/*
 * Base activity that requires subclasses to supply a presenter through bindPresenter, then starts
 * it on every resume, unbinds it on every pause and cleans it up when the activity is destroyed
 * while finishing.
 */
package com.vallazo.graphicscomponent.presentation.presenter

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.vallazo.graphicscomponent.presentation.features.BaseContract

import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>>(
	@LayoutRes layoutId: Int = 0
) : AppCompatActivity(layoutId), PresenterOwner {

	@Inject
	open lateinit var presenter: P

	/**
	 * Implement to focus current navigation item
	 */
	open fun focusCurrentNavigationItem() {
	}

	override fun onDestroy() {
		// cleanUp is skipped when destruction is not final, such as a configuration change.
		if (isFinishing) {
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

	override fun onPause() {
		presenter.unbind()

		super.onPause()
	}

	class PresenterNotInitializedException(
		message: String = "Presenter needs to be initialized with bindPresenter()"
	) : RuntimeException(message)
}
