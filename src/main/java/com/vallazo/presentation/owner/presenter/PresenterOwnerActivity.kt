/*
 * Ties an injected presenter to the activity lifecycle. onResume calls bindPresenter, checks that
 * the presenter was set, and starts it. onPause unbinds it before the activity pauses. onDestroy
 * calls cleanUp only when the activity is finishing, so a destroy caused by a configuration change
 * skips it.
 */
package com.vallazo.presentation.owner.presenter

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.presentation.feature.BaseContract

import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> : AppCompatActivity(), PresenterOwner {
    @Inject
    lateinit var presenter: P

    override fun onDestroy() {
        if (isFinishing) presenter.cleanUp()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bindPresenter()
        if (!this::presenter.isInitialized) throw PresenterNotInitializedException()
        presenter.start()
    }

    class PresenterNotInitializedException(message: String = "Presenter needs to be initialized with bindPresenter()") : RuntimeException(message)
}
