/*
 * Base fragment that owns an injected presenter. onResume calls bindPresenter and then starts the
 * presenter. onPause unbinds it, and onDestroy calls cleanUp only when the host activity is
 * finishing.
 */
package com.vallazo.splittunnel.presentation.owner.presenter

import androidx.fragment.app.Fragment
import com.vallazo.splittunnel.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(),
    PresenterOwner {

    @Inject
    lateinit var presenter: P

    override fun onDestroy() {
        // This uses the host activity's finishing state. With no activity attached, the !! throws.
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
        bindPresenter()
        // takeIf on this yields null only when presenter is still uninitialized after
        // bindPresenter, which then throws.
        takeIf { ::presenter.isInitialized }?.also { presenter.start() }
            ?: throw PresenterNotInitializedException()
    }

    class PresenterNotInitializedException(message: String = "Presenter needs to be initialized with bindPresenter()") :
        RuntimeException(message)
}
