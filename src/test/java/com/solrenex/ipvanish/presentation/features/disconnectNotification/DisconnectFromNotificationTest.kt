package com.solrenex.ipvanish.presentation.features.disconnectNotification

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
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorker
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        ShadowVpnService.setPrepareResult(null)
        // Connects through the toggle service, with no screen open.
        ToggleConnectionService.startService(app)
        val notification = idleUntil("the connected notification") { connectedNotification() }

        // The expanded layout is inflated into a throwaway parent so its disconnect button can be
        // clicked.
        notification.bigContentView.apply(app, FrameLayout(app))
            .findViewById<View>(R.id.expanded_notification_dissconect_action).performClick()

        // With singleOrNull, the wait ends only when exactly one run tagged DisconnectWorker.TAG
        // has succeeded.
        idleUntil("the disconnect work done") {
            WorkManager.getInstance(app).getWorkInfosByTag(DisconnectWorker.TAG).get()
                .singleOrNull { it.state == WorkInfo.State.SUCCEEDED }
        }
        // The disconnect counts only once no posted notification shows a chronometer.
        idleUntil("the notification gone") { true.takeIf { connectedNotification() == null } }
    }
}
