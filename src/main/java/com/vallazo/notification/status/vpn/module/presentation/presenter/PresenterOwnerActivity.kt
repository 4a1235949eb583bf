/*
 * Base activity that ties an injected presenter to its lifecycle. onResume binds and starts the
 * presenter, and onPause unbinds it. onDestroy cleans the presenter up only when the activity is
 * finishing, so a configuration-change recreation skips cleanup.
 */
package com.vallazo.notification.status.vpn.module.presentation.presenter

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> @JvmOverloads constructor(
	@LayoutRes layoutId: Int = 0
) : AppCompatActivity(layoutId),
	PresenterOwner {

	@Inject
	lateinit var presenter: P

	@JvmName("presenterOf") fun getPresenter(): P = presenter

	override fun onDestroy() {
		if (isFinishing)
			presenter.cleanUp()
		super.onDestroy()
	}

	override fun onPause() {
		presenter.unbind()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// bindPresenter must assign presenter before this check, or onResume throws
		// PresenterNotInitializedException.
		bindPresenter()
		if (!this::presenter.isInitialized) {
			throw PresenterNotInitializedException()
		}
		presenter.start()
	}

	open fun focusCurrentNavigationItem() {

	}

	class PresenterNotInitializedException(
		message: String = "Presenter needs to be initialized with bindPresenter()"
	) : RuntimeException(message)


}
