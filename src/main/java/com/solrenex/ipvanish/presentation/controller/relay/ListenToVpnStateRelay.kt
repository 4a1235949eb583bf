/*
 * Subscribes to the interactor's VPN status stream when the relay is built and republishes each
 * status as a relay Response through a hot Flowable. Each status maps to exactly one response, and
 * a stream error becomes one UnableToListenVpnState response. Both the subscription and the
 * handlers run on the io scheduler. The subject is a PublishSubject, so a consumer only receives
 * responses emitted after it subscribes.
 */
package com.solrenex.ipvanish.presentation.controller.relay

import android.annotation.SuppressLint

import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class ListenToVpnStateRelay(
    private val listenToVpnStateInteractor: ListenToVpnStateContract.Interactor
) : ListenToVpnStateRelayContract.Relay {

    private val responseSubject: PublishSubject<ListenToVpnStateRelayContract.Response> = PublishSubject.create()
    /**
     * LATEST keeps only the newest pending response when a consumer falls behind, so it gets the
     * most recent state rather than a backlog.
     */
    override val response: Flowable<ListenToVpnStateRelayContract.Response> = responseSubject.toFlowable(BackpressureStrategy.LATEST)

    init {
        // Started in init, so listening begins as soon as the relay exists; the returned
        // Disposable is not kept, which the CheckResult suppression allows.
        listenToVpnStateInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::handleStatus, ::handleError)
    }

    private fun handleStatus(status: ListenToVpnStateContract.Status) {
        val response = when (status) {
            is ListenToVpnStateContract.Status.Connected -> ListenToVpnStateRelayContract.Response.Connected(status.server)
            ListenToVpnStateContract.Status.Connecting -> ListenToVpnStateRelayContract.Response.Connecting
            ListenToVpnStateContract.Status.Disconnected -> ListenToVpnStateRelayContract.Response.Disconnected
            ListenToVpnStateContract.Status.VpnError -> ListenToVpnStateRelayContract.Response.VpnError
        }
        responseSubject.onNext(response)
    }

    /**
     * An Rx error ends the upstream, so no later statuses follow this response from this
     * subscription.
     */
    private fun handleError(e: Throwable) {
        responseSubject.onNext(ListenToVpnStateRelayContract.Response.UnableToListenVpnState(e))
    }
}
