/*
 * Checks which service and broadcast calls the two auto-startup controllers make for each result
 * of their interactor. Each helper builds a controller on an interactor that returns a fixed
 * Single, binds a recording object, starts the controller, and returns the recorded labels in call
 * order. RxTestSchedulers runs io, computation and main-thread work on the calling thread, so
 * every call has been made by the time a helper returns. In each case the controller is bound
 * before it is started.
 */
package com.solrenex.ipvanish.presentation.features.autostartup

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract.ConnectOnBootStatus
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import com.solrenex.ipvanish.presentation.features.autostartup.controller.AutoStartupController
import com.solrenex.ipvanish.presentation.features.autostartup.controller.AutoStartupOnBootController
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoStartupControllerTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /**
     * Records each callback as a label so tests can compare the exact sequence; clearNotification
     * is recorded too, but no test here expects it.
     */
    private class RecordingService : AutoStartupContract.Service {
        val calls = mutableListOf<String>()
        override fun showForegroundNotification() { calls += "foreground" }
        override fun showFailedToStartNotification() { calls += "failed" }
        override fun showFailedToStartNoNetworkNotification() { calls += "failed-no-network" }
        override fun showFailedToStartVpnIssueNotification() { calls += "failed-vpn" }
        override fun clearNotification() { calls += "clear" }
        override fun stop() { calls += "stop" }
    }

    /**
     * A new service and controller for each result, so calls from one result never mix with
     * another's.
     */
    private fun serviceCallsFor(result: Single<ConnectOnBootStatus>): List<String> {
        val service = RecordingService()
        // Ignores the configuration and always returns the given result.
        val controller = AutoStartupController(object : ConnectOnBootContract.Interactor {
            override fun execute(configuration: ConnectOnBootContract.Interactor.ExecuteConfiguration) = result
        })
        controller.bindService(service)
        controller.onStartService()
        return service.calls
    }

    @Test
    fun connectOnBootShowsTheForegroundNotificationAndStops() {
        // A completed connection and a disabled setting are handled alike: foreground
        // notification, then stop.
        assertEquals(listOf("foreground", "stop"), serviceCallsFor(Single.just(ConnectOnBootStatus.VpnConnectedStatus)))
        assertEquals(listOf("foreground", "stop"), serviceCallsFor(Single.just(ConnectOnBootStatus.SettingDisabledStatus)))
    }

    @Test
    fun eachFailureShowsItsOwnNotificationBeforeStopping() {
        val cause = IllegalStateException("down")
        // Each failure status puts its own notification between the foreground call and stop.
        assertEquals(listOf("foreground", "failed-no-network", "stop"),
            serviceCallsFor(Single.just(ConnectOnBootStatus.NetworkNotAvailableFailure(cause))))
        assertEquals(listOf("foreground", "failed-vpn", "stop"),
            serviceCallsFor(Single.just(ConnectOnBootStatus.VpnConnectFailure(cause))))
        assertEquals(listOf("foreground", "failed", "stop"),
            serviceCallsFor(Single.just(ConnectOnBootStatus.UnableToConnectFailure(cause))))
        // An error from the Single itself shows no failure notification, but the controller still
        // stops.
        assertEquals(listOf("foreground", "stop"), serviceCallsFor(Single.error(cause)))
    }

    private class RecordingBroadcast : AutoStartupOnBootContract.Broadcast {
        val calls = mutableListOf<String>()
        override fun createService(context: android.content.Context?) { calls += "create" }
        override fun onControllerFinished() { calls += "finished" }
    }

    @Test
    fun theBootReceiverStartsTheServiceOnlyWhenConnectOnBootIsOn() {
        // Same pattern as serviceCallsFor, but for AutoStartupOnBootController and a recorded
        // broadcast.
        fun callsFor(status: ShouldConnectOnBootContract.Status): List<String> {
            val broadcast = RecordingBroadcast()
            val controller = AutoStartupOnBootController(object : ShouldConnectOnBootContract.Interactor {
                override fun execute(): Single<ShouldConnectOnBootContract.Status> = Single.just(status)
            })
            controller.bindBroadcast(broadcast)
            // start gets a null context; RecordingBroadcast.createService ignores its argument, so
            // nothing here needs a real one.
            controller.start(null)
            return broadcast.calls
        }
        // onControllerFinished is called in both cases, and only ConnectOnBootAllowed adds
        // createService before it.
        assertEquals(listOf("create", "finished"), callsFor(ShouldConnectOnBootContract.Status.ConnectOnBootAllowed))
        assertEquals(listOf("finished"), callsFor(ShouldConnectOnBootContract.Status.ConnectOnBootNotAllowed))
    }
}
