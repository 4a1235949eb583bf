package com.solrenex.ipvanish.presentation.features.disconnectNotification

import android.view.View
import android.widget.FrameLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.features.ServicesHost
import com.solrenex.ipvanish.presentation.features.ServicesHost.app
import com.solrenex.ipvanish.presentation.features.ServicesHost.idleUntil
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.features.disconnectNotification.worker.DisconnectWorker
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DisconnectFromNotificationTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = ServicesHost.startServer()
        @AfterClass @JvmStatic fun stopServer() = ServicesHost.stopServer()
    }

    @After
    fun stopServices() = ServicesHost.stopServices()

    @Test
    fun theConnectedNotificationsDisconnectButtonDisconnects() {
        ServicesHost.logIn()
        ShadowVpnService.setPrepareResult(null)
        ToggleConnectionService.startService(app)
        val notification = idleUntil("the connected notification") { ServicesHost.connectedNotification() }

        notification.bigContentView.apply(app, FrameLayout(app))
            .findViewById<View>(R.id.expanded_notification_dissconect_action).performClick()

        idleUntil("the disconnect work done") {
            WorkManager.getInstance(app).getWorkInfosByTag(DisconnectWorker.TAG).get()
                .singleOrNull { it.state == WorkInfo.State.SUCCEEDED }
        }
        idleUntil("the notification gone") { true.takeIf { ServicesHost.connectedNotification() == null } }
    }
}
