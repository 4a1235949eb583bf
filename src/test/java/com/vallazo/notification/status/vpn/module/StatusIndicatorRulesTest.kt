/*
 * Checks the indicator's rules by building the module's data-layer classes directly over the
 * Robolectric application, without initialising the module. The tests cover four areas: validation
 * and storage of transparency changes, what a failed start does to the stored toggle, how network
 * and VPN presence fold into four states, and how platform throwables turn into module failures.
 * The command gateway and the preferences repository share the application. Service commands can
 * therefore be read back with nextServiceCommand, and stored values through the retrieve
 * interactor.
 */
package com.vallazo.notification.status.vpn.module

import android.app.Application
import android.net.ConnectivityManager
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleVpnStatusIndicatorInteractor
import com.vallazo.notification.status.vpn.module.data.failure.PermissionNotGrantedFailure
import com.vallazo.notification.status.vpn.module.data.failure.UnknownErrorException
import com.vallazo.notification.status.vpn.module.data.failure.map.DataThrowableMapper
import com.vallazo.notification.status.vpn.module.data.gateway.SystemConnectivityMonitorGateway
import com.vallazo.notification.status.vpn.module.data.gateway.VpnStatusIndicatorServiceCommandGateway
import com.vallazo.notification.status.vpn.module.data.repository.SharedPreferencesVpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.failure.Failure
import com.vallazo.notification.status.vpn.module.domain.gateway.VpnStatusIndicatorCommandGateway
import com.vallazo.notification.status.vpn.module.domain.model.VpnAndNetworkConnectivityState
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.TransparencyIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.WidthIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.AllConnectivityIndicatorStatus
import com.vallazo.notification.status.vpn.module.presentation.di.module.RepositoryModule
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application means no app-level onCreate runs before the test builds its own objects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusIndicatorRulesTest {

    /**
     * Sends commands as started-service intents, which nextServiceCommand then reads.
     */
    private val gateway = VpnStatusIndicatorServiceCommandGateway(app)
    private val repository = SharedPreferencesVpnStatusIndicatorConfigurationRepository(app)
    /**
     * Takes the same gateway and repository, so an accepted change is both stored and announced to
     * the service.
     */
    private val changeTransparency = ChangeStatusIndicatorTransparencyInteractor(gateway, repository)

    @Test
    fun transparencyIsStoredAsOpacityAndOnlyValidValuesAreTaken() {
        // An accepted value in range sends exactly one REFRESH_INDICATOR_CONFIG command, and the
        // retrieve interactor returns 25, the value that was passed in.
        changeTransparency.execute(TransparencyIndicatorProperty(25f), AllConnectivityIndicatorStatus).blockingAwait()
        assertEquals("REFRESH_INDICATOR_CONFIG", nextServiceCommand()!!.command())
        assertEquals(25, RetrieveStatusIndicatorTransparencyInteractor(repository).execute().blockingGet())

        // blockingGet on a Completable returns its error rather than throwing, so these lines
        // assert the error type. 101 and -1 lie just outside the accepted range.
        assertTrue(changeTransparency.execute(TransparencyIndicatorProperty(101f), AllConnectivityIndicatorStatus)
            .blockingGet() is ChangeStatusIndicatorTransparencyContract.TransparencyValueOutOfRange)
        assertTrue(changeTransparency.execute(TransparencyIndicatorProperty(-1f), AllConnectivityIndicatorStatus)
            .blockingGet() is ChangeStatusIndicatorTransparencyContract.TransparencyValueOutOfRange)
        // A width property is rejected even with a plausible value, because only a transparency
        // property is accepted here.
        assertTrue(changeTransparency.execute(WidthIndicatorProperty(25), AllConnectivityIndicatorStatus)
            .blockingGet() is ChangeStatusIndicatorTransparencyContract.NotATransparencyProperty)
        // None of the three rejected calls sent a command or changed the stored value, which is
        // still 25.
        assertNull(nextServiceCommand())
        assertEquals(25, RetrieveStatusIndicatorTransparencyInteractor(repository).execute().blockingGet())
    }

    @Test
    fun indicatorThatFailsToStartIsReportedAndStaysStoredOn() {
        val settings = RepositoryModule().provideModuleGeneralSettingsRepository(app)
        // A gateway on which every command fails, to see how the toggle behaves when the service
        // cannot start.
        val failingGateway = object : VpnStatusIndicatorCommandGateway {
            override fun startVpnNotificationTask() = Completable.error(IllegalStateException())
            override fun stopVpnNotificationTask() = Completable.error(IllegalStateException())
            override fun refreshStatusIndicator() = Completable.error(IllegalStateException())
        }

        // test() subscribes, and single() asserts that exactly one error was emitted.
        val error = ToggleVpnStatusIndicatorInteractor(failingGateway, settings).execute().test().errors().single()

        assertTrue(error is ToggleStatusIndicatorContract.StartVpnNotificationTaskFailure)
        // The failure is reported, yet the stored toggle reads true, so a failed start does not
        // roll the setting back.
        assertTrue(settings.retrieveStatusIndicatorToggle().blockingGet())
    }

    @Test
    fun networkAndVpnAreReadAsOneOfFourStates() {
        // A lambda builds a fresh gateway for each read, so every check sees the networks set just
        // before it.
        val monitor = { SystemConnectivityMonitorGateway(app.getSystemService(ConnectivityManager::class.java)) }
        // The four calls cover each network/VPN combination once: both, network only, VPN only,
        // neither.
        setConnectivity(network = true, vpn = true)
        assertSame(VpnAndNetworkConnectivityState.NetworkAndVpnConnected, monitor().currentVpnAndNetworkState)
        setConnectivity(network = true, vpn = false)
        assertSame(VpnAndNetworkConnectivityState.NetworkConnectedButDisconnectedFromVpn, monitor().currentVpnAndNetworkState)
        setConnectivity(network = false, vpn = true)
        assertSame(VpnAndNetworkConnectivityState.NoNetworkButConnectedToVpn, monitor().currentVpnAndNetworkState)
        setConnectivity(network = false, vpn = false)
        assertSame(VpnAndNetworkConnectivityState.NoNetworkAndDisconnectedFromVpn, monitor().currentVpnAndNetworkState)
    }

    @Test
    fun platformErrorsBecomeModuleFailures() {
        val mapper = DataThrowableMapper()
        // A SecurityException becomes PermissionNotGrantedFailure, and any other throwable becomes
        // UnknownErrorException.
        assertTrue(mapper.mapThrowable(SecurityException("denied")) is PermissionNotGrantedFailure)
        assertTrue(mapper.mapThrowable(IllegalStateException()) is UnknownErrorException)
        val failure = Failure("kept")
        // A throwable that is already a Failure passes through as the same instance, not as a
        // wrapper.
        assertSame(failure, mapper.mapThrowable(failure))
    }
}
