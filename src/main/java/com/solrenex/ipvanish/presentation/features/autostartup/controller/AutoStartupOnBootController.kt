/*
 * Decides at boot whether the service should be started. The interactor's status is turned into a
 * Completable. If starting is allowed, the Completable completes and the bound broadcast creates
 * the service. If it is not allowed, it fails with ConnectOnBootDisabledFailure, which is only
 * logged. Both paths end with onControllerFinished, so the broadcast is told to finish either way.
 */
package com.solrenex.ipvanish.presentation.features.autostartup.controller

import android.content.Context

import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupOnBootContract
import com.solrenex.ipvanish.util.defaultSchedulers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class AutoStartupOnBootController(
    private val shouldConnectOnBootInteractor: ShouldConnectOnBootContract.Interactor
) : AutoStartupOnBootContract.Controller {

    private var broadcast: AutoStartupOnBootContract.Broadcast? = null

    private val disposables = CompositeDisposable()

    override fun bindBroadcast(broadcast: AutoStartupOnBootContract.Broadcast) {
        this.broadcast = broadcast
    }

    override fun unbindBroadcast() {
        this.broadcast = null
    }

    override fun start(context: Context?) {
        shouldConnectOnBootInteractor
            .execute()
            .flatMapCompletable(this::mapStatusToCompletable)
            .defaultSchedulers()
            .subscribe(
                { onAllowedStart(context) },
                this::onStartError
            )
            .addTo(disposables)
    }

    /**
     * The when has no else branch, so these two cases must cover every Status; a new Status type
     * will not compile until it is mapped here.
     */
    private fun mapStatusToCompletable(status: ShouldConnectOnBootContract.Status): Completable {
        Timber.v("R2D2 returned status: $status")
        return when (status) {
            is ShouldConnectOnBootContract.Status.ConnectOnBootAllowed -> {
                Completable.complete()
            }
            is ShouldConnectOnBootContract.Status.ConnectOnBootNotAllowed -> {
                Completable.error(AutoStartupOnBootContract.ConnectOnBootDisabledFailure)
            }
        }
    }

    override fun cleanUp() {
        disposables.clear()
    }

    /**
     * Creates the service before signalling the finish, because the receiver's
     * onControllerFinished unbinds and nulls this broadcast reference.
     */
    private fun onAllowedStart(context: Context?) {
        broadcast?.createService(context)
        broadcast?.onControllerFinished()
    }

    /**
     * Covers both the disabled setting and any interactor error: no service is created, and the
     * broadcast is only released.
     */
    private fun onStartError(error: Throwable) {
        Timber.e(error)
        broadcast?.onControllerFinished()
    }
}
