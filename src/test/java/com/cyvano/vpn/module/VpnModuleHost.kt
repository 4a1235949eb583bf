package com.cyvano.vpn.module

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.cyvano.vpn.module.common.api.IVpnDataTransferred
import com.cyvano.vpn.module.common.api.IVpnLog
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the Android host does for the VPN modules under Robolectric: it runs the main looper and
 * hands over the services that the modules start.
 */
object VpnModuleHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Android, unlike Robolectric by default, doesn't call onServiceDisconnected on unbindService. */
    fun actAsAndroid() {
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    }

    fun notification(id: Int, text: String): NotificationConfiguration =
        NotificationConfiguration.builder()
            .notificationId(id)
            .notification(Notification.Builder(app, "vpn").setContentText(text).build())
            .build()

    /** Runs the main looper until [done] holds, for at most [timeoutMs]. */
    fun <T> await(what: String, timeoutMs: Long = 30000, done: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The looper runs before every check, and checks repeat every 10 ms; the first
            // non-null result is returned.
            done()?.let { return it }
            Thread.sleep(10)
        }
        fail("Timed out waiting for $what")
        // fail always throws, but only this throw tells the compiler the function ends here
        // without a T.
        throw AssertionError()
    }

    /**
     * The next service the modules asked to start, of the given class. Robolectric lists the
     * intents of bindService calls among them too: an intent with [bindAction] is passed over.
     */
    fun startedService(cls: Class<*>, bindAction: String? = null): Intent = await("start of ${cls.simpleName}") {
        // nextStartedService removes the intent it returns, so one rejected here is dropped and
        // the next poll looks at the one after it.
        shadowOf(app).nextStartedService?.takeIf { it.component?.className == cls.name && (bindAction == null || it.action != bindAction) }
    }
}

/** Records what a VPN module reports to its listeners. */
class RecordingListener : IVpnStateListener {
    /**
     * Copy-on-write lists let the test iterate while reports are still being added.
     */
    val states = java.util.concurrent.CopyOnWriteArrayList<Pair<Int, Int>>()
    val data = java.util.concurrent.CopyOnWriteArrayList<IVpnDataTransferred>()

    override fun onVpnStateChanged(vpnState: Int, detailedVpnState: Int) {
        states.add(vpnState to detailedVpnState)
    }

    override fun onVpnDataTransferred(vpnDataTransferred: IVpnDataTransferred) {
        data.add(vpnDataTransferred)
    }

    override fun onVpnLog(vpnLog: IVpnLog) {}

    /**
     * Gives true or null, never false, so it can serve as an await condition; elsewhere compare it
     * with == true.
     */
    fun reached(state: Int, detail: Int? = null) =
        states.any { it.first == state && (detail == null || it.second == detail) }.takeIf { it }
}
