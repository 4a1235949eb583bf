/*
 * Checks which event the splash view model picks from the build check and the start interactor.
 * eventFor wires a real CheckBuildInteractor to a repository that returns the given build. It
 * counts subscriptions to the start in starts and waits for the first event.
 */
package com.solrenex.ipvanish.presentation.features.launch

import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildInteractor
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract.Status
import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository
import com.solrenex.ipvanish.domain.value.device.DeviceAndBuildInfo
import com.solrenex.ipvanish.idleUntil
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SplashViewModelTest {

    /**
     * Kept across eventFor calls within one test, so the counts asserted are running totals.
     */
    private var starts = 0

    private fun eventFor(build: Single<DeviceAndBuildInfo>, start: Single<Status> = Single.just(Status.NotLoggedInFailure)): SplashEvent? {
        val checkBuild = CheckBuildInteractor(object : DeviceAndBuildInfoRepository {
            override fun getDeviceAndBuildInfo() = build
        })
        val viewModel = SplashViewModel(object : InitializeApplicationComponentsContract.Interactor {
            // doOnSubscribe counts that the start ran, whatever it then returned.
            override fun execute(): Single<Status> = start.doOnSubscribe { starts++ }
        }, checkBuild)
        idleUntil("the splash event") { viewModel.splashEvent.value != null }
        return viewModel.splashEvent.value
    }

    private fun build(tvDevice: Boolean, tvApk: Boolean, sideload: Boolean) =
        Single.just(DeviceAndBuildInfo(isTvDevice = tvDevice, isTvApk = tvApk, isSideload = sideload))

    @Test
    fun aWrongBuildStopsTheStartAFailingCheckDoesNotAndEveryStartFailureLeadsToLogin() {
        // A TV device with a sideloaded non-TV package is a wrong build, and starts staying 0
        // shows the start never ran.
        assertEquals(SplashEvent.OnInvalidBuild, eventFor(build(tvDevice = true, tvApk = false, sideload = true)))
        assertEquals(0, starts)

        val store = build(tvDevice = false, tvApk = false, sideload = false)
        // A build check that errors still lets the start run, and the default NotLoggedInFailure
        // then means login.
        assertEquals(SplashEvent.NavigateToLogin, eventFor(Single.error(IllegalStateException("no build info"))))
        assertEquals(1, starts)
        assertEquals(SplashEvent.NavigateToMain, eventFor(store, Single.just(Status.Success)))
        // Only Success reaches main; UnknownFailure and an error signal both end at login.
        assertEquals(SplashEvent.NavigateToLogin, eventFor(store, Single.just(Status.UnknownFailure)))
        assertEquals(SplashEvent.NavigateToLogin, eventFor(store, Single.error(IllegalStateException("boom"))))
    }
}
