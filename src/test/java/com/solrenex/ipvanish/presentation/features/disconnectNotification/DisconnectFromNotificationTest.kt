/*
 * Tests the Disconnect action on the expanded connected notification. Each test logs in, lets the
 * VPN consent check pass, and switches the connection on through ToggleConnectionService; the
 * notification's big content view is inflated into a throwaway FrameLayout so that its button can
 * be clicked. The click must run DisconnectWorker, and the connected notification must then
 * disappear. AppOnStubServer serves the whole class, and services are stopped after each test.
 */
package com.solrenex.ipvanish.presentation.features.disconnectNotification

import android.app.Notification
import android.view.View
import android.widget.FrameLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.connectedNotification
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerReceiver
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorker
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DisconnectFromNotificationTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stop() = stopServices()

    @Test
    fun theConnectedNotificationsDisconnectButtonDisconnects() {
        logIn()
        // VpnService.prepare returning null means consent is already given, so the toggle can
        // connect without a system dialog.
        ShadowVpnService.setPrepareResult(null)
        ToggleConnectionService.startService(app)
        val notification = idleUntil("the connected notification") { connectedNotification() }

        // apply builds real views from the RemoteViews, so clicking the button fires what the
        // notification registered for it.
        notification.bigContentView.apply(app, FrameLayout(app))
            .findViewById<View>(R.id.expanded_notification_dissconect_action).performClick()

        // Success means one SUCCEEDED run of work tagged DisconnectWorker.TAG; singleOrNull gives
        // null if two runs succeeded, so the wait would not end.
        idleUntil("the disconnect work done") {
            WorkManager.getInstance(app).getWorkInfosByTag(DisconnectWorker.TAG).get()
                .singleOrNull { it.state == WorkInfo.State.SUCCEEDED }
        }
        // true.takeIf gives a non-null result only once the notification is gone, which ends the
        // wait.
        idleUntil("the notification gone") { true.takeIf { connectedNotification() == null } }
    }

    @Test
    fun theButtonDisconnectsEachLaterConnectionThroughOneReceiver() {
        logIn()
        ShadowVpnService.setPrepareResult(null)
        // connect switches the VPN on and returns the connected notification, gone waits for that
        // notification to disappear, and tap clicks its disconnect button.
        fun connect(): Notification {
            ToggleConnectionService.startService(app)
            return idleUntil("connected") { connectedNotification() }
        }
        fun gone() = idleUntil("disconnected") { true.takeIf { connectedNotification() == null } }
        fun tap(notification: Notification) = notification.bigContentView.apply(app, FrameLayout(app))
            .findViewById<View>(R.id.expanded_notification_dissconect_action).performClick()

        // Three rounds: disconnect by the button, disconnect by toggling the service again, then
        // connect once more.
        tap(connect()); gone()
        connect(); ToggleConnectionService.startService(app); gone()
        val notification = connect()
        // After several connections only one receiver may be registered for the disconnect action;
        // a new one for each connection would make the count above 1.
        val receivers = shadowOf(app).registeredReceivers.map { it.intentFilter }
        assertEquals(1, receivers.count { it.hasAction(RunDisconnectWorkerReceiver.ACTION_DISCONNECT_VPN) })
        tap(notification); gone()
    }
}
