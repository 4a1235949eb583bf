/*
 * Checks how two background controllers turn an interactor's outcome into their own status. Each
 * helper wraps an anonymous interactor whose execute returns the given Single, calls the
 * controller's one entry point and blocks for the value, so every assertion is one synchronous
 * run. The disconnect controller folds each non-success into Failure, while the refresh controller
 * carries each status across and keeps the failure's cause.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification

import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorkerContract.Controller.Status
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorkerController
import com.solrenex.ipvanish.presentation.features.refreshservers.RefreshServersContract
import com.solrenex.ipvanish.presentation.features.refreshservers.controller.RefreshServersController
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract as RefreshServersInteractorContract

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundWorkControllersTest {

    /**
     * blockingGet rethrows an error signal, so the error case passing shows that the controller
     * turns the error into Failure itself.
     */
    private fun disconnectWork(result: Single<DisconnectFromVpnContract.Status>): Status =
        DisconnectWorkerController(object : DisconnectFromVpnContract.Interactor {
            override fun execute() = result
        }).runWork().blockingGet()

    @Test
    fun theNotificationsDisconnectSucceedsOnlyWhenTheVpnStops() {
        assertEquals(Status.Success, disconnectWork(Single.just(DisconnectFromVpnContract.Status.Success)))
        // A failure status with a reason and an error both give the bare Failure, so the reason is
        // not carried over.
        assertEquals(Status.Failure, disconnectWork(Single.just(DisconnectFromVpnContract.Status.UnableDisconnectFailure("busy"))))
        assertEquals(Status.Failure, disconnectWork(Single.error(IllegalStateException("no sdk"))))
    }

    private fun refresh(status: RefreshServersInteractorContract.Status): RefreshServersContract.Status =
        RefreshServersController(object : RefreshServersInteractorContract.Interactor {
            override fun execute() = Single.just(status)
        }).refreshServers().blockingGet()

    @Test
    fun theBackgroundRefreshReportsEachOutcome() {
        assertEquals(RefreshServersContract.Status.Success, refresh(RefreshServersInteractorContract.Status.Success))
        assertEquals(RefreshServersContract.Status.UserNotAuthenticatedFailure,
            refresh(RefreshServersInteractorContract.Status.UserNotAuthenticatedFailure))
        val cause = IllegalStateException("offline")
        // Throwable keeps identity equality, so this holds only if the controller passes on this
        // same cause instance.
        assertEquals(RefreshServersContract.Status.RefreshServersFailure(cause),
            refresh(RefreshServersInteractorContract.Status.Failure(cause)))
    }
}
