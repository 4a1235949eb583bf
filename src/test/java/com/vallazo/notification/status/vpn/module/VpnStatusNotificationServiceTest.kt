/*
 * Robolectric tests that drive the VPN status indicator service the way the app and system do.
 * Each command is issued through the gateway or an interactor. The resulting service intent is
 * then delivered with startCommand, and the looper is idled before assertions. Assertions read the
 * overlay views attached to the shadow window manager. The gateway and repository share the app's
 * preferences, and each test gets a fresh service created after installModule.
 */
package com.vallazo.notification.status.vpn.module

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyInteractor
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectInteractor
import com.vallazo.notification.status.vpn.module.data.gateway.VpnStatusIndicatorServiceCommandGateway
import com.vallazo.notification.status.vpn.module.data.repository.SharedPreferencesVpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.BackgroundColorIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.TransparencyIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.AllConnectivityIndicatorStatus
import com.vallazo.notification.status.vpn.module.presentation.features.service.VpnStatusNotificationService
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnStatusNotificationServiceTest {

    private val gateway = VpnStatusIndicatorServiceCommandGateway(app)
    private val repository = SharedPreferencesVpnStatusIndicatorConfigurationRepository(app)
    private lateinit var service: ServiceController<VpnStatusNotificationService>
    /**
     * Each delivered command gets the next start id, as the system would assign it; the first
     * delivery uses 1.
     */
    private var startId = 0

    @Before
    fun setUp() {
        installModule()
        // create() runs only onCreate, so no indicator exists until a command intent is delivered.
        service = Robolectric.buildService(VpnStatusNotificationService::class.java).create()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Sends a command as the app does and hands the intent to the service, as the system does. */
    private fun send(command: Completable) {
        // Awaiting first ensures the command was issued before its intent is read; the !! fails
        // the test if no intent was produced.
        command.blockingAwait()
        service.withIntent(nextServiceCommand()!!).startCommand(0, ++startId)
        idle()
    }

    /**
     * The indicator is an overlay, so the shadow window manager's attached views are the only
     * place to find it.
     */
    private fun indicators(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * Compares the drawable by the resource id it was created from, not by pixels.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.notificationImage).drawable).createdFromResId

    /**
     * The overlay's screen position lives in its window layout params, not in the view itself.
     */
    private val View.window get() = layoutParams as WindowManager.LayoutParams

    @Test
    fun indicatorShowsTheStateFollowsConnectivityAndStopsOnCommand() {
        val vpn = setConnectivity(network = true, vpn = true)!!
        send(gateway.startVpnNotificationTask())

        // single() also asserts that exactly one overlay was added.
        val indicator = indicators().single()
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals(CONNECTED_ICON, indicator.icon())
        assertEquals(1f, indicator.alpha)

        setConnectivity(network = true, vpn = false)
        // Changing connectivity alone notifies nothing; the lost-network callback makes the
        // service re-evaluate, and idle() runs what it posted.
        notifyNetworkLost(vpn)
        idle()
        assertEquals(DISCONNECTED_ICON, indicator.icon())

        send(gateway.stopVpnNotificationTask())
        // Stopping has two steps: the stop command makes the service stop itself, then destroy
        // must remove the overlay and unregister every network callback.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertTrue(indicators().isEmpty())
        assertTrue(shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.isEmpty())
    }

    @Test
    fun indicatorIsDraggedAndKeepsItsPlaceWhenItsSettingsChange() {
        setConnectivity(network = true, vpn = true)
        send(gateway.startVpnNotificationTask())
        val indicator = indicators().single()
        val x = indicator.window.x
        val y = indicator.window.y

        // Down at (100,100) and move to (160,70) give a drag of +60 in x and -30 in y, which the
        // window position must follow.
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160f, 70f, 0))
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 160f, 70f, 0))
        assertEquals(x + 60, indicator.window.x)
        assertEquals(y - 30, indicator.window.y)

        // The settings screen's transparency change stores the value and refreshes the indicator.
        ChangeStatusIndicatorTransparencyInteractor(gateway, repository)
            .execute(TransparencyIndicatorProperty(40f), AllConnectivityIndicatorStatus).blockingAwait()
        // Delivers the refresh command that the interactor issued, as send() does.
        service.withIntent(nextServiceCommand()!!).startCommand(0, ++startId)
        idle()
        // A stored transparency of 40 gives alpha 1 - 40/100 = 0.6. The unchanged position shows
        // that the refresh updates the same view and keeps the dragged spot.
        assertEquals(0.6f, indicator.alpha, 0.001f)
        assertEquals(x + 60, indicator.window.x)
        assertEquals(y - 30, indicator.window.y)
    }

    @Test
    fun indicatorTakesTheStoredBackgroundColour() {
        repository.setVpnStatusIndicatorConfiguration(
            BackgroundColorIndicatorProperty(R.color.vpn_notification_drawer_item_focused), AllConnectivityIndicatorStatus
        ).blockingAwait()
        setConnectivity(network = true, vpn = true)
        send(gateway.startVpnNotificationTask())

        // The literal is a Long because it exceeds Int range, so toInt() turns it into the ARGB
        // int that ColorDrawable reports.
        assertEquals(0xFF1E88E5.toInt(), (indicators().single().background as ColorDrawable).color)
    }

    @Test
    fun hiddenOnConnectIndicatorIsGoneOnlyWhileTheVpnIsUp() {
        ToggleHideOnConnectInteractor(gateway, repository).execute().blockingGet()
        // Consumes the command the toggle issued, so the next delivered intent is the start
        // command.
        nextServiceCommand()
        val vpn = setConnectivity(network = true, vpn = true)!!
        send(gateway.startVpnNotificationTask())
        val indicator = indicators().single()
        // With hide-on-connect set, the overlay still exists but is GONE while the VPN is up, and
        // it reappears once the VPN is lost.
        assertEquals(View.GONE, indicator.visibility)

        setConnectivity(network = true, vpn = false)
        notifyNetworkLost(vpn)
        idle()
        assertEquals(View.VISIBLE, indicator.visibility)
    }

    @Test
    fun refreshBeforeStartDrawsNothing() {
        setConnectivity(network = true, vpn = true)
        // A refresh with no prior start still adds an overlay, but it has no icon and alpha 0, so
        // nothing is drawn.
        send(gateway.refreshStatusIndicator())
        val indicator = indicators().single()
        assertNull(indicator.findViewById<ImageView>(R.id.notificationImage).drawable)
        assertEquals(0f, indicator.alpha)
    }
}
