/*
 * Runs the connect-on-boot attempt for a bound service and turns its outcome into a notification.
 * onStartService shows the foreground notification, replaces any running attempt with a fresh
 * subscription, and each reported status or error ends with service.stop(). The service is held
 * nullably, so after unbindService results are still logged but no notification or stop call
 * reaches it.
 */
package com.solrenex.ipvanish.presentation.features.autostartup.controller

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupContract
import com.solrenex.ipvanish.util.defaultSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class AutoStartupController(
    private val connectOnBootInteractor: ConnectOnBootContract.Interactor
) : AutoStartupContract.Controller {

    private var service: AutoStartupContract.Service? = null

    private val disposables = CompositeDisposable()

    /**
     * Starts as an already-disposed placeholder, so the first onStartService finds nothing to
     * cancel.
     */
    private var connectOnBootDisposable: Disposable = Disposables.disposed()

    override fun bindService(service: AutoStartupContract.Service) {
        this.service = service
    }

    override fun onStartService() {
        Timber.i("AutoStartupController.onStartService()")

        service?.showForegroundNotification()

        // Cancels a previous attempt so that two starts cannot both deliver notifications or stop
        // calls to the service.
        if (!connectOnBootDisposable.isDisposed) {
            connectOnBootDisposable.dispose()
        }

        connectOnBootDisposable = connectOnBootInteractor.execute()
            .defaultSchedulers()
            .subscribe(
                this::handleStartStatus,
                this::handleStartError
            )
            .addTo(disposables)
    }

    override fun unbindService() {
        service = null
    }

    /**
     * Disposes every subscription added by onStartService, including the current attempt, so no
     * status or error callback runs afterwards.
     */
    override fun cleanUp() {
        disposables.clear()
    }

    private fun handleStartStatus(status: ConnectOnBootContract.ConnectOnBootStatus) {
        when (status) {
            is ConnectOnBootContract.ConnectOnBootStatus.UnableToConnectFailure -> {
                service?.showFailedToStartNotification()
                Timber.e(status.throwable)
            }
            is ConnectOnBootContract.ConnectOnBootStatus.NetworkNotAvailableFailure -> {
                service?.showFailedToStartNoNetworkNotification()
                Timber.e(status.throwable)
            }
            is ConnectOnBootContract.ConnectOnBootStatus.VpnConnectFailure -> {
                service?.showFailedToStartVpnIssueNotification()
                Timber.e(status.throwable)
            }
            else -> {
                Timber.i("Connection on boot correctly started...")
            }
        }
        // Reached for every status, success or failure, so the service stops once the attempt has
        // reported.
        service?.stop()
    }

    private fun handleStartError(error: Throwable) {
        Timber.e(error)
        service?.stop()
    }
}
