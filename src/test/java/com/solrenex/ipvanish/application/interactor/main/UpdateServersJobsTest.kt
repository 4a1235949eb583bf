/*
 * Checks the throttled server-list update and the refresh that reports failures. AppStores holds
 * the stored metadata and ServerListDouble takes the place of the server gateway. ServerListDouble
 * counts updates in updates and fails them with updateError while that is set.
 * UpdateServersInteractor decides from the saved ServerMetadata whether an update is due.
 */
package com.solrenex.ipvanish.application.interactor.main

import android.app.Application
import com.solrenex.ipvanish.application.interactor.AppStores
import com.solrenex.ipvanish.application.interactor.ServerListDouble
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersInteractor
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.server.ServerMetadata
import io.reactivex.Completable
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateServersJobsTest {
    private val stores = AppStores()
    private val servers = ServerListDouble()
    private val updateServers = UpdateServersInteractor(servers, stores.serverMetadata)

    @Test
    fun theServerListIsUpdatedAtMostEveryTwentyFiveMinutes() {
        assertEquals(UpdateServersContract.Status.ServersUpdatedSuccess, updateServers.execute().blockingGet())
        // A second call right after a success finds the metadata fresh, so the double still counts
        // one update.
        assertEquals(UpdateServersContract.Status.NoServersUpdateNeededSuccess, updateServers.execute().blockingGet())
        assertEquals(1, servers.updates)

        // 26 × 60 × 1000 = 1,560,000 ms before now. Saving that time makes the last update older
        // than twenty-five minutes, so the next call updates again.
        val twentySixMinutesAgo = System.currentTimeMillis() - 26 * 60 * 1000L
        stores.serverMetadata.saveServerMetadata(ServerMetadata(twentySixMinutesAgo)).blockingAwait()
        assertEquals(UpdateServersContract.Status.ServersUpdatedSuccess, updateServers.execute().blockingGet())
        assertEquals(2, servers.updates)
    }

    @Test
    fun aFailedUpdateIsTriedAgainOnTheNextCall() {
        servers.updateError = ExternalServersGateway.UpdateServersFailure()
        assertEquals(UpdateServersContract.Status.UpdateServersFailure, updateServers.execute().blockingGet())

        // The failed call left no fresh metadata, so clearing the error is enough for the next
        // call to update instead of reporting that no update is needed.
        servers.updateError = null
        assertEquals(UpdateServersContract.Status.ServersUpdatedSuccess, updateServers.execute().blockingGet())
    }

    @Test
    fun aSignedInRefreshThatFailsReportsTheCauseNotASignedOutUser() {
        val signedIn = object : BillingCredentialsRepository {
            override fun clearBillingCredentials(): Completable = Completable.complete()
            override fun getBillingCredentials(): Maybe<BillingCredentials> = Maybe.just(BillingCredentials("alice@example.com", "secret"))
            override fun saveBillingCredentials(billingCredentials: BillingCredentials): Completable = Completable.complete()
        }
        val cause = ExternalServersGateway.UpdateServersFailure()
        servers.updateError = cause

        // Failure carries the gateway's own error, compared by equality, and not a signed-out
        // status, because the repository here holds credentials.
        assertEquals(RefreshServersContract.Status.Failure(cause),
            RefreshServersInteractor(signedIn, servers, stores.serverMetadata).execute().blockingGet())
    }
}
