/*
 * Ties an injected presenter to the activity lifecycle. Each resume calls bindPresenter, requires
 * presenter to be set, then starts it. Each pause unbinds it. cleanUp runs only when the activity
 * is finishing.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P: BaseContract.Presenter<*>> : AppCompatActivity(), PresenterOwner {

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
        // The check comes after bindPresenter, so a subclass may assign presenter there instead of
        // relying on injection.
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }
        presenter.start()
    }

    class PresenterNotInitializedException (
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)
}
