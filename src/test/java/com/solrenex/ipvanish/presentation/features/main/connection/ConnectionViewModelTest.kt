/*
 * Tests two paths through the connection view model: each connect status mapped to its
 * RequestConnectionEvent, and a review event only when a review is due. The model gets one
 * anonymous interactor per dependency. Connect and review read the mutable connectStatus and
 * reviewStatus fields on each subscription, so a test sets a field and calls again on the same
 * model. Every other interactor returns never, so nothing else writes an event. After each call
 * the main looper runs, so queued work has reached the LiveData that is read next.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import android.os.Looper
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import com.solrenex.ipvanish.presentation.features.main.ReviewEvent
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionViewModelTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /**
     * fromCallable reads this at each subscription, so setting it before connect changes what that
     * connect returns.
     */
    private var connectStatus: ConnectToVpnContract.Status = ConnectToVpnContract.Status.Success
    /**
     * Starts as not ready, so the review test's first check has nothing to report.
     */
    private var reviewStatus: ReviewAppContract.Status = ReviewAppContract.Status.ReviewNotReady

    private fun viewModel() = ConnectionViewModel(
        object : ConnectToVpnContract.Interactor {
            override fun execute(): Single<ConnectToVpnContract.Status> = Single.fromCallable { connectStatus }
        },
        object : DisconnectFromVpnContract.Interactor {
            // Single.never and Flowable.never neither emit nor end. So disconnect, VPN state,
            // location, selected target, connected time, favourites and launch apps add no events
            // to those checked here.
            override fun execute() = Single.never<DisconnectFromVpnContract.Status>()
        },
        object : ListenToVpnStateContract.Interactor {
            override fun execute() = Flowable.never<ListenToVpnStateContract.Status>()
        },
        object : FetchGeoLocationContract.Interactor {
            override fun execute() = Single.never<FetchGeoLocationContract.Status>()
        },
        object : FetchSelectedTargetContract.Interactor {
            override fun execute() = Single.never<FetchSelectedTargetContract.Status>()
        },
        object : RetrieveTimeConnectedToVpnContract.Interactor {
            override fun execute() = Single.never<RetrieveTimeConnectedToVpnContract.Status>()
        },
        object : SaveConnectionTargetAsFavoriteContract.Interactor {
            override fun execute(connectionTarget: ConnectionTarget) = Single.never<SaveConnectionTargetAsFavoriteContract.Status>()
        },
        object : RemoveConnectionTargetFromFavoritesContract.Interactor {
            override fun execute(connectionTarget: ConnectionTarget) = Single.never<RemoveConnectionTargetFromFavoritesContract.Status>()
        },
        object : RetrieveLaunchAppsAfterFreshConnectionContract.Interactor {
            override fun execute(isConnected: Boolean) = Single.never<RetrieveLaunchAppsAfterFreshConnectionContract.Status>()
        },
        object : ReviewAppContract.Interactor {
            override fun execute(): Single<ReviewAppContract.Status> = Single.fromCallable { reviewStatus }
        },
        object : ViewAnalyticsContract.Interactor {
            // Analytics returns Success at once for any event.
            override fun execute(analyticsEvent: ViewAnalyticsContract.Event) =
                Single.just<ViewAnalyticsContract.Status>(ViewAnalyticsContract.Status.Success)
        }
    )

    /**
     * Sets the status, connects, runs the main looper until queued work is done, and returns
     * whatever the event LiveData holds now. The model is reused, so each read gives the latest
     * event, not a history.
     */
    private fun ConnectionViewModel.connectAndRead(status: ConnectToVpnContract.Status): RequestConnectionEvent? {
        connectStatus = status
        connect()
        shadowOf(Looper.getMainLooper()).idle()
        return requestConnectionEvent.value
    }

    @Test
    fun connectReportsSuccessAndTheAccountDialogs() {
        val model = viewModel()
        assertEquals(RequestConnectionEvent.Success, model.connectAndRead(ConnectToVpnContract.Status.Success))
        // The account failures map to names that differ: ExpiredWireGuardAccountFailure gives
        // ExpiredWireGuardAccountError, and InactiveWireGuardAccountFailure gives
        // InvalidatedWireGuardAccountError.
        assertEquals(RequestConnectionEvent.ExpiredWireGuardAccountError,
            model.connectAndRead(ConnectToVpnContract.Status.ExpiredWireGuardAccountFailure))
        assertEquals(RequestConnectionEvent.InvalidatedWireGuardAccountError,
            model.connectAndRead(ConnectToVpnContract.Status.InactiveWireGuardAccountFailure))
        assertEquals(RequestConnectionEvent.VpnNotPrepared,
            model.connectAndRead(ConnectToVpnContract.Status.VpnNotPreparedFailure))
        assertEquals(RequestConnectionEvent.NoNetwork, model.connectAndRead(ConnectToVpnContract.Status.NoNetworkFailure))
    }

    @Test
    fun theReviewPromptComesOnlyWhenAReviewIsDue() {
        val model = viewModel()
        model.checkReviewApp()
        shadowOf(Looper.getMainLooper()).idle()
        // Not ready leaves the event null: no event is written, rather than a negative one.
        assertNull(model.reviewEvent.value)

        // Same model with the status flipped to ready; the next check writes RateApp.
        reviewStatus = ReviewAppContract.Status.ReviewReady
        model.checkReviewApp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReviewEvent.RateApp, model.reviewEvent.value)
    }
}
