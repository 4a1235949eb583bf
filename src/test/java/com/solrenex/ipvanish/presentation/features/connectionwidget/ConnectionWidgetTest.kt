/*
 * Places both home-screen widgets through Robolectric's AppWidgetManager shadow and checks that
 * their views follow the connection. A tap on the small widget's disconnect_button_widget_small
 * connects, and a tap on the large widget's connect_button disconnects. Every check calls
 * getViewFor again rather than keeping an old view, so it reads the latest layout.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConnectionWidgetTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stop() = stopServices()

    /**
     * Reads the large widget's mini_status text, the label the connection waits compare against.
     */
    private fun View.status() = findViewById<TextView>(R.id.mini_status).text.toString()
    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theHomeScreenWidgetsShowTheStateAndToggleTheConnection() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val large = widgets.createWidget(ConnectionWidget::class.java, R.layout.widget_connection)
        val small = widgets.createWidget(ConnectionWidgetSmall::class.java, R.layout.widget_connection_small)
        // Waits until the location text is filled, so the first update has reached the large
        // widget before its status is read.
        idleUntil("the widget's location") {
            widgets.getViewFor(large).findViewById<TextView>(R.id.appwidget_location).text.takeIf { it.isNotEmpty() }
        }
        assertEquals("Not connected", widgets.getViewFor(large).status())
        // While not connected, the small widget shows disconnect_button_widget_small.
        assertTrue(widgets.getViewFor(small).shows(R.id.disconnect_button_widget_small))
        // Login happens only after the initial checks, so the not-connected layout is also checked
        // for a logged-out user.
        logIn()
        ShadowVpnService.setPrepareResult(null)

        widgets.getViewFor(small).findViewById<View>(R.id.disconnect_button_widget_small).performClick()

        idleUntil("connected on the widget") { widgets.getViewFor(large).status().takeIf { it == "Connected" } }
        // Once connected, the large widget shows connect_button and the small one shows
        // connected_button_widget_small.
        assertTrue(widgets.getViewFor(large).shows(R.id.connect_button))
        assertTrue(widgets.getViewFor(small).shows(R.id.connected_button_widget_small))

        // Tapping the large widget's connect_button while connected is expected to disconnect.
        widgets.getViewFor(large).findViewById<View>(R.id.connect_button).performClick()

        idleUntil("disconnected on the widget") { widgets.getViewFor(large).status().takeIf { it == "Not connected" } }
        assertTrue(widgets.getViewFor(small).shows(R.id.disconnect_button_widget_small))
    }
}
