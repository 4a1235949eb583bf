package com.solrenex.ipvanish.presentation.features

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.solrenex.ipvanish.presentation.di.module.API_BASE_SETTING
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.login.LoginEvent
import com.solrenex.ipvanish.presentation.features.login.LoginViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import vpnapi.VpnApiServer

/**
 * The Android host's side of the widgets, tile, boot and notification jobs: the API stand-in on
 * 127.0.0.1 with the app's setting pointing at it, a user logged in through the login screen's view
 * model, and the services that the app asks the system to start, run as Android would run them.
 */
object ServicesHost {
    private var server: VpnApiServer? = null
    val api: VpnApiServer get() = server!!
    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /** Runs before Robolectric creates the manifest's Application, which reads the setting. */
    fun startServer() {
        newProcess()
        if (System.getProperty("native.keygen.key") == null) System.setProperty("native.keygen.key", "test-machine-key")
        server = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
        System.setProperty(API_BASE_SETTING, server!!.baseUrl())
    }

    fun stopServer() {
        server?.close()
        System.clearProperty(API_BASE_SETTING)
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper, and each service the app started, until [done] gives a value. */
    fun <T> idleUntil(what: String, timeoutMs: Long = 30_000, done: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            hostStartedServices()
            done()?.let { return it }
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
        throw AssertionError()
    }

    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Creates each service the app asked for (once) and hands it the start command, as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun hostStartedServices() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            val running = services[name]
            if (running != null) {
                running.withIntent(intent).startCommand(0, services.size + 1)
            } else {
                val type = Class.forName(name) as Class<out Service>
                services[name] = Robolectric.buildService(type, intent).create().startCommand(0, 1)
            }
        }
    }

    fun <S : Service> hosted(type: Class<S>): S? {
        @Suppress("UNCHECKED_CAST")
        return services[type.name]?.get() as S?
    }

    /** Destroys the services the test hosted, as the system does when the process ends. */
    fun stopServices() {
        services.values.forEach { it.destroy() }
        services.clear()
        newProcess()
    }

    /**
     * WorkManager keeps its instance and constraint trackers for the life of the process; the next
     * test's Application is a new process, so they start over (as AppModule sets them up then).
     */
    private fun newProcess() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The status notification the app posts once connected: the one with the running chronometer. */
    fun connectedNotification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER) }

    fun viewModels(): ViewModelProvider {
        val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        // A store of its own: the login screen's own view model runs the login of its empty fields.
        return ViewModelProvider(ViewModelStore(), login.viewModelFactory)
    }

    /** Logs in through the login screen's view model. */
    fun logIn() {
        // A device's package manager names the app's default process after its package; WorkManager
        // runs work only in that process.
        app.applicationInfo.processName = app.packageName
        val login = viewModels()[LoginViewModel::class.java]
        login.login(USER, PASSWORD)
        idleUntil("login") { login.loginEvent.value?.takeIf { it !is LoginEvent.ExecutingLogin } }
            .let { if (it !is LoginEvent.Success) fail("Login came back as $it") }
    }

    /** The settings screen's view model, as the connection settings save through it. */
    fun settings(): ConnectionSettingsViewModel = viewModels()[ConnectionSettingsViewModel::class.java]
}
