/*
 * Fragment version of the activity base. On resume it calls bindPresenter, throws if presenter is
 * still unset, and starts it. On pause it unbinds it. On destroy, cleanUp runs only when the host
 * activity is finishing.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter

import androidx.fragment.app.Fragment
import com.vallazo.licenses.presentation.feature.BaseContract
import javax.inject.Inject

internal abstract class PresenterOwnerFragment<P: BaseContract.Presenter<*>> : Fragment(), PresenterOwner {

    @Inject
    lateinit var presenter: P

    override fun onDestroy() {
        // A fragment destroyed while its activity stays alive leaves the presenter without
        // cleanUp.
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
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }
        presenter.start()
    }

    class PresenterNotInitializedException (
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)
}
