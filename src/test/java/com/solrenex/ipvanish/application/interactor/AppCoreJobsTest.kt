package com.solrenex.ipvanish.application.interactor

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract
import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract
import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildContract
import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildInteractor
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.built
import com.braze.Braze
import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository
import com.solrenex.ipvanish.domain.service.login.LoginContract
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import com.solrenex.ipvanish.domain.value.account.AccountStatus
import com.solrenex.ipvanish.domain.value.account.AccountType
import com.solrenex.ipvanish.domain.value.device.DeviceAndBuildInfo
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Account details, the user's email, the review prompt and the wrong-build check, as the app's component builds them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppCoreJobsTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    /**
     * built tries a field of this name first and then a provision method; if neither exists,
     * getDeclaredMethod throws NoSuchMethodException. A renamed module method therefore fails the
     * test with that exception.
     */
    private fun accountDetails() =
        built<RetrieveAccountDetailsContract.Interactor>("providesRetrieveAccountDetailsInteractorProvider").execute().blockingGet()

    /**
     * This name has no Provider suffix, so it may match a provision method rather than a field;
     * built tries the field first either way.
     */
    private fun userEmail() =
        built<RetrieveValidUserEmailContract.Interactor>("retrieveValidUserEmailInteractor").execute().blockingGet()

    @Test
    fun theLoggedInAccountsDetailsAndEmailComeFromTheService() {
        val login = built<LoginContract.Service>("providesLoginServiceProvider")
        assertEquals(LoginContract.Status.Success, login.execute(BillingCredentials("alice@example.com", "correct-horse")).blockingGet())

        assertEquals(
            RetrieveAccountDetailsContract.Status.Success(
                AccountDetails("alice@example.com", AccountStatus.Active, AccountType.Active, 1_893_456_000_000L, "b-1001")
            ),
            accountDetails()
        )
        // The test pins isAccountEmail = false as what the interactor reports for this logged-in
        // user.
        assertEquals(RetrieveValidUserEmailContract.Status.Success("alice@example.com", isAccountEmail = false), userEmail())
        // The login named the user to Braze by the account's engagement id.
        idleUntil { Braze.getInstance(app).currentUser?.userId == "b-1001" }
    }

    @Test
    fun withNobodyLoggedInThereIsNoEmail() {
        // No login has run in this test's application, and the interactor reports UserNotLoggedIn
        // as a status rather than failing the Single.
        assertEquals(RetrieveValidUserEmailContract.Status.UserNotLoggedIn, userEmail())
    }

    @Test
    fun theThirdSuccessfulConnectionOpensTheStoreReview() {
        // The counter comes from the same component as the review interactor, so both work on the
        // same stored count.
        val connections = built<SuccessfulConnectionRepository>("providesSuccessfulConnectionRepositoryProvider")
        val review = built<ReviewAppContract.Interactor>("providesReviewAppInteractorProvider")
        // With the count at 3 after these three increases, the review interactor reports
        // ReviewReady.
        repeat(3) { connections.increaseSuccessfulConnectionCounter().blockingAwait() }
        assertEquals(ReviewAppContract.Status.ReviewReady, review.execute().blockingGet())

        // The connection screen's store navigator, as the activity's view component injects it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is never attached or shown; the activity's view component injects its
        // fields directly, which is all navigateToReview needs here.
        val screen = ConnectionFragment().also { Injector.initViewComponent(activity).inject(it) }
        // launchedFlows is read from ReviewManagerFactory itself rather than from this test's app,
        // so the test checks the difference against the earlier value instead of an absolute
        // count.
        val launchedBefore = ReviewManagerFactory.launchedFlows
        screen.storeFeatureNavigator.navigateToReview()
        assertEquals(launchedBefore + 1, ReviewManagerFactory.launchedFlows)
    }

    @Test
    fun theStoreBuildPassesOnThisPhoneAndOnlyAMismatchedSideloadFails() {
        // Through the component, the build check runs on the Robolectric device's real device and
        // build info and passes.
        assertEquals(CheckBuildContract.Status.Success, built<CheckBuildContract.Interactor>("providesCheckBuildInteractorProvider").execute().blockingGet())

        // A local builder runs CheckBuildInteractor over a repository that returns a fixed
        // DeviceAndBuildInfo, so each case can be tried without changing the device.
        fun check(tvDevice: Boolean, tvApk: Boolean, sideload: Boolean) = CheckBuildInteractor(object : DeviceAndBuildInfoRepository {
            override fun getDeviceAndBuildInfo() = Single.just(DeviceAndBuildInfo(tvDevice, tvApk, sideload))
        }).execute().blockingGet()
        // A sideloaded APK whose TV flag differs from the device fails, whichever way the two
        // differ (this line and the next). The same mismatch without sideloading passes, and a
        // sideload that matches the device passes.
        assertEquals(CheckBuildContract.Status.IncorrectBuild, check(tvDevice = true, tvApk = false, sideload = true))
        assertEquals(CheckBuildContract.Status.IncorrectBuild, check(tvDevice = false, tvApk = true, sideload = true))
        assertEquals(CheckBuildContract.Status.Success, check(tvDevice = true, tvApk = false, sideload = false))
        assertEquals(CheckBuildContract.Status.Success, check(tvDevice = true, tvApk = true, sideload = true))
    }
}
