/*
 * Base activity that owns an injected presenter. onResume calls the subclass's bindPresenter and
 * then starts the presenter. onPause unbinds it, and onDestroy calls cleanUp only when the
 * activity is finishing, not on recreation.
 */
package com.vallazo.splittunnel.presentation.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.splittunnel.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> : AppCompatActivity(),
    PresenterOwner {

    @Inject
    lateinit var presenter: P

    override fun onDestroy() {
        if (isFinishing) {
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
        bindPresenter()
        // takeIf on this yields null only when presenter is still uninitialized after
        // bindPresenter, which then throws.
        takeIf { ::presenter.isInitialized }?.also { presenter.start() }
            ?: throw PresenterNotInitializedException()
    }

    class PresenterNotInitializedException(message: String = "Presenter needs to be initialized with bindPresenter()") :
        RuntimeException(message)
}
