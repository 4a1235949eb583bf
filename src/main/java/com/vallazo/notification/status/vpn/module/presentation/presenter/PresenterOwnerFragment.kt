/*
 * Base fragment with the same presenter lifecycle as the activity base: bind and start on resume,
 * unbind on pause, and clean up on destroy only when the host activity is finishing. It also adds
 * key-event hooks that return false, meaning unhandled, until a subclass overrides them.
 */
package com.vallazo.notification.status.vpn.module.presentation.presenter

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(), PresenterOwner {

	@Inject
	lateinit var presenter: P

	open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

	open fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = false

	open fun dispatchKeyEvent(event: KeyEvent): Boolean = false

	override fun onDestroy() {
		// Checks the host activity rather than the fragment, so a fragment destroyed while its
		// activity stays alive keeps its presenter uncleaned.
		if (activity?.isFinishing!!) {
			presenter.cleanUp()
		}
		super.onDestroy()
	}

	override fun onPause() {
		presenter.unbind()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// bindPresenter must assign presenter first; otherwise the check below throws.
		bindPresenter()
		if (!this::presenter.isInitialized) {
			throw PresenterNotInitializedException()
		}
		presenter.start()
	}

	open fun focusInitialItem() = Unit

	class PresenterNotInitializedException(
		message: String = "Presenter needs to be initialized with bindPresenter()"
	) : RuntimeException(message)


}
