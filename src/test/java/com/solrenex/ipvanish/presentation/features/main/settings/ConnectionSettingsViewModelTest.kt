/*
 * Drives ConnectionSettingsViewModel with anonymous interactor objects whose results come from
 * this test's own fields, then reads the view model's state after running the main looper. The
 * retrieve interactor returns a copy of stored. The save interactor replaces stored only when
 * saveStatus is Success, so a save followed by a load round-trips through that one field.
 * saveStatus and logoutStatus are read inside fromCallable when the call is subscribed, so a test
 * may change them after building the view model and before triggering the action. Each test idles
 * the looper after every action before reading state.
 */
package com.solrenex.ipvanish.presentation.features.main.settings

import android.os.Looper
import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.logout.LogoutContract
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import com.solrenex.ipvanish.presentation.features.account.AccountDetailEvent
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionSettingsViewModelTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /** What the settings store holds; saving replaces it, loading reads it. */
    private var stored = ConnectionSettings(selectedProtocol = Protocol.WireGuard)
    /**
     * Read inside the save callable on each call, so setting it before a save decides that save's
     * outcome; any status other than Success leaves stored as it was.
     */
    private var saveStatus: SaveConnectionSettingsContract.Status = SaveConnectionSettingsContract.Status.Success
    /**
     * Returned as-is by the logout interactor on each call, which lets one test change it between
     * two logouts on the same view model.
     */
    private var logoutStatus: LogoutContract.Status = LogoutContract.Status.Success

    private fun viewModel() = ConnectionSettingsViewModel(
        object : SaveProtocolSettingsContract.Interactor {
            override fun execute(connectionsSettings: ConnectionSettings, protocolSettings: ProtocolSettings) =
                Single.just<SaveProtocolSettingsContract.Status>(SaveProtocolSettingsContract.Status.Success)
        },
        object : RetrieveAllConnectionSettingsContract.Interactor {
            // fromCallable defers the read of stored until subscription, so a load after a save
            // sees the saved value. The copy means the view model never holds stored itself. The
            // ports 443 and 1194 are what loaded.availablePorts is checked against.
            override fun execute() = Single.fromCallable<RetrieveAllConnectionSettingsContract.Status> {
                RetrieveAllConnectionSettingsContract.Status.Success(stored.copy(), ProtocolSettings.WireGuard(), listOf(443, 1194))
            }
        },
        object : RetrieveAccountDetailsContract.Interactor {
            // Always reports failure; no test here looks at account details.
            override fun execute() = Single.just<RetrieveAccountDetailsContract.Status>(
                RetrieveAccountDetailsContract.Status.UnableToRetrieveAccountDetailsFailure
            )
        },
        object : LogoutContract.Interactor {
            override fun execute() = Single.fromCallable { logoutStatus }
        },
        object : RetrieveCurrentVpnStateContract.Interactor {
            override fun execute() = Single.just<RetrieveCurrentVpnStateContract.Status>(
                RetrieveCurrentVpnStateContract.Status.Success(VpnConnectivityStatus.Disconnected)
            )
        },
        object : ViewAnalyticsContract.Interactor {
            override fun execute(analyticsEvent: ViewAnalyticsContract.Event) =
                Single.just<ViewAnalyticsContract.Status>(ViewAnalyticsContract.Status.Success)
        },
        object : SaveConnectionSettingsContract.Interactor {
            override fun execute(connectionsSettings: ConnectionSettings) = Single.fromCallable {
                // Copies on success so that later changes to the caller's object cannot alter what
                // a reload returns. Any other status keeps the previous value, which the
                // failed-save test checks through startupConnect staying false.
                if (saveStatus == SaveConnectionSettingsContract.Status.Success) stored = connectionsSettings.copy()
                saveStatus
            }
        }
    )

    /**
     * Runs the main looper's pending tasks; the tests call it after each action before reading the
     * view model's state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun choosingAProtocolSavesItAndReloadsTheSettings() {
        val model = viewModel()
        model.loadSettings()
        idle()
        val loaded = model.connectionSettingsState.value as SettingsEvent.SettingsReceived
        assertEquals(Protocol.WireGuard, loaded.connectionSettings.selectedProtocol)
        assertEquals(listOf(443, 1194), loaded.availablePorts)

        // This mutates only the copy returned by the load, not stored. The reload showing OpenVpn
        // therefore proves the save path stored it.
        loaded.connectionSettings.selectedProtocol = Protocol.OpenVpn
        model.saveConnectionSettings(loaded.connectionSettings)
        idle()
        val reloaded = model.connectionSettingsState.value as SettingsEvent.SettingsReceived
        assertEquals(Protocol.OpenVpn, reloaded.connectionSettings.selectedProtocol)
    }

    @Test
    fun aFailedSaveIsReportedAndNothingIsStored() {
        saveStatus = SaveConnectionSettingsContract.Status.UnableToCompleteFailure
        val model = viewModel()
        // No load happens first; stored keeps its initial startupConnect of false because the save
        // status is a failure.
        model.saveConnectionSettings(ConnectionSettings(startupConnect = true))
        idle()
        assertEquals(SettingsEvent.ErrorSavingSettings, model.connectionSettingsState.value)
        assertEquals(false, stored.startupConnect)
    }

    @Test
    fun logoutSucceedsEvenWhenPurchasesCannotBeCleared() {
        val model = viewModel()
        // Set after construction, which works because the logout callable reads the field each
        // time it is subscribed.
        logoutStatus = LogoutContract.Status.ClearPurchasesConfigurationFailure
        model.logout()
        idle()
        assertEquals(AccountDetailEvent.LogoutSuccessful, model.accountDetailEvent.value)

        // ClearPurchasesConfigurationFailure above still maps to LogoutSuccessful, while
        // UnableToCompleteFailure maps to LogoutFailure.
        logoutStatus = LogoutContract.Status.UnableToCompleteFailure
        model.logout()
        idle()
        assertEquals(AccountDetailEvent.LogoutFailure, model.accountDetailEvent.value)
    }
}
