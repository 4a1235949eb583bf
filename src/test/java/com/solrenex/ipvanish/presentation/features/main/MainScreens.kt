package com.solrenex.ipvanish.presentation.features.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.presentation.features.login.LoginEvent
import com.solrenex.ipvanish.presentation.features.login.LoginViewModel
import com.wireguard.android.segregation.BackendVpnService
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.time.Duration

const val ALICE = "alice@example.com"
const val ALICE_PASSWORD = "correct-horse"

/**
 * What the tests of the main screens share: the API stand-in (AppOnStubServer), a logged-in user,
 * MainActivity with its bottom navigation, and the Android host's part of the VPN (the VpnService that the WireGuard backend starts).
 */
object MainScreens {
    private val vpnServices = mutableListOf<ServiceController<BackendVpnService>>()

    /** Called from @BeforeClass, before Robolectric creates the manifest's Application. */
    fun startServer() = AppOnStubServer.start()

    fun stopServer() = AppOnStubServer.stop()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs the main looper until [done] gives a value; meanwhile it creates the VPN service that
     * the app asked the system to start, as Android would.
     */
    fun <T> idleUntil(what: String, timeoutMs: Long = 30_000, seen: () -> Any? = { null }, done: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The screen's clock moves with the real one, so its animations and delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            hostVpnService()
            done()?.let { return it }
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what" + (seen()?.let { "; saw $it" } ?: ""))
        throw AssertionError()
    }

    private fun hostVpnService() {
        val intent: Intent = shadowOf(app).peekNextStartedService() ?: return
        if (intent.component?.className == BackendVpnService::class.java.name) {
            shadowOf(app).nextStartedService
            vpnServices += Robolectric.buildService(BackendVpnService::class.java, intent).create().startCommand(0, 1)
        }
    }

    /** Destroys the VPN services the test hosted, as the system does when the process ends. */
    fun stopVpnServices() {
        vpnServices.forEach { it.destroy() }
        vpnServices.clear()
    }

    /** The main screen, opened as the launcher routes a logged-in user. */
    fun openMain(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil("main screen") { controller.get().currentFragment() }
        return controller
    }

    /** The main screen as the app opens it after a login: the first one logs in, a fresh one follows. */
    fun openLoggedIn(user: String = ALICE, password: String = ALICE_PASSWORD): MainActivity {
        val first = openMain()
        first.get().logIn(user, password)
        first.pause().stop().destroy()
        return openMain().get()
    }

    /** Logs in through the app's login view model, as the login screen does. */
    fun MainActivity.logIn(user: String = ALICE, password: String = ALICE_PASSWORD) {
        val login = ViewModelProvider(this, commonViewModelFactory)[LoginViewModel::class.java]
        login.login(user, password)
        idleUntil("login of $user") { login.loginEvent.value?.takeIf { it !is LoginEvent.ExecutingLogin } }
            .let { if (it !is LoginEvent.Success) fail("Login of $user came back as $it") }
    }

    fun MainActivity.currentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps a bottom navigation item, as the user does. */
    fun MainActivity.tapTab(itemId: Int) {
        findViewById<View>(itemId).performClick()
        idleUntil("tab ${resources.getResourceEntryName(itemId)}") {
            currentFragment()?.takeIf { it.view != null && it.isResumed }
        }
    }
}
