/*
 * Carries out a VPN toggle for the service. Each request runs the interactor on an IO thread, and
 * the result, delivered on the main thread, becomes a message through the bound service, which is
 * then stopped. Subscriptions are tracked in one composite that onCleanUp disposes.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget.service

import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract
import com.solrenex.ipvanish.presentation.util.isRunning
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ToggleConnectionServiceController(
    private val toggleVpnConnectionInteractor: ToggleVpnConnectionContract.Interactor,
) : ToggleConnectionServiceContract.Controller {

    override var service: ToggleConnectionServiceContract.Service? = null

    private val disposables = CompositeDisposable()

    /**
     * Starts as already disposed so the first toggle finds nothing running.
     */
    private var toggleConnectionDisposable: Disposable = Disposables.disposed()

    override fun onCleanUp() {
        // Disposing first stops pending callbacks before super clears the service reference.
        disposables.dispose()
        super.onCleanUp()
    }

    override fun onToggleConnection() {
        // A second toggle while one is in flight cancels the earlier one, so only the latest
        // result reaches the service.
        if (toggleConnectionDisposable.isRunning()) {
            toggleConnectionDisposable.dispose()
        }
        toggleConnectionDisposable = toggleVpnConnectionInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { status -> handleToggleStatus(this, status) },
                { error -> handleToggleError(this, error) },
            )
            .addTo(disposables)
    }

    override fun onUnknownCommand() {
        service?.stopService()
    }

    override fun start() {
        service?.showForegroundNotification()
    }

    private companion object {

        fun handleToggleError(controller: ToggleConnectionServiceController, error: Throwable?) {
            // Errors show no message; the service just stops.
            controller.service?.stopService()
        }

        fun handleToggleStatus(controller: ToggleConnectionServiceController, status: ToggleVpnConnectionContract.Status) {
            when (status) {
                ToggleVpnConnectionContract.Status.NoNetworkFailure -> {
                    controller.service?.showNoNetworkMessage()
                }
                ToggleVpnConnectionContract.Status.UserNotLoggedFailure -> {
                    controller.service?.showNotLoggedInMessage()
                }
                ToggleVpnConnectionContract.Status.VpnNotPreparedFailure -> {
                    controller.service?.showVpnNotPreparedMessage()
                }
                else -> Unit
            }
            // Runs after every status, including ones with no message, so each completed toggle
            // ends the service.
            controller.service?.stopService()
        }
    }
}
