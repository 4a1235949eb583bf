/*
 * Checks the calls ToggleConnectionServiceController makes on its service for each toggle result.
 * widgetTap binds a RecordingService, then calls start and onToggleConnection on a controller
 * whose interactor returns a fixed Single, and returns the recorded labels. RxTestSchedulers keeps
 * all of this on the test thread. In every case the tests expect the foreground notification first
 * and stopService last.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget

import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract
import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract.Status
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionServiceContract
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionServiceController
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToggleConnectionServiceControllerTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /**
     * Records each call as a label so the tests can compare the whole sequence in order.
     */
    private class RecordingService : ToggleConnectionServiceContract.Service {
        val calls = mutableListOf<String>()
        override fun showForegroundNotification() { calls += "foreground" }
        override fun showNoNetworkMessage() { calls += "no-network" }
        override fun showNotLoggedInMessage() { calls += "not-logged-in" }
        override fun showVpnNotPreparedMessage() { calls += "not-prepared" }
        override fun stopService() { calls += "stop" }
    }

    /**
     * A new service and controller for each result, so recorded calls never carry over between
     * cases.
     */
    private fun widgetTap(result: Single<Status>): List<String> {
        val service = RecordingService()
        val controller = ToggleConnectionServiceController(object : ToggleVpnConnectionContract.Interactor {
            override fun execute(): Single<Status> = result
        })
        // Bound before start, and start called before onToggleConnection, in the order the tests
        // rely on.
        controller.bind(service)
        controller.start()
        controller.onToggleConnection()
        return service.calls
    }

    @Test
    fun aWidgetTapTogglesInTheForegroundAndStops() {
        // A successful toggle shows no message, only foreground then stop.
        assertEquals(listOf("foreground", "stop"), widgetTap(Single.just(Status.Success)))
    }

    @Test
    fun refusalsAreShownBeforeStoppingAndErrorsJustStop() {
        // Each refusal status puts its own message between the foreground call and stop.
        assertEquals(listOf("foreground", "no-network", "stop"), widgetTap(Single.just(Status.NoNetworkFailure)))
        assertEquals(listOf("foreground", "not-logged-in", "stop"), widgetTap(Single.just(Status.UserNotLoggedFailure)))
        assertEquals(listOf("foreground", "not-prepared", "stop"), widgetTap(Single.just(Status.VpnNotPreparedFailure)))
        // ExpiredWireGuardAccountFailure shows no message, the same as an error from the Single
        // itself.
        assertEquals(listOf("foreground", "stop"), widgetTap(Single.just(Status.ExpiredWireGuardAccountFailure)))
        assertEquals(listOf("foreground", "stop"), widgetTap(Single.error(IllegalStateException("no sdk"))))
    }
}
