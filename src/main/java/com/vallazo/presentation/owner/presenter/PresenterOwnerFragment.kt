/*
 * Follows the same presenter lifecycle for fragments: bind, verify and start on resume, and unbind
 * on pause. cleanUp runs on destroy only when the host activity is finishing, not when the
 * fragment alone goes away.
 */
package com.vallazo.presentation.owner.presenter

import androidx.fragment.app.Fragment

import com.vallazo.presentation.feature.BaseContract

import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(), PresenterOwner {
    @Inject
    lateinit var presenter: P

    override fun onDestroy() {
        if (activity?.isFinishing!!) presenter.cleanUp()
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
