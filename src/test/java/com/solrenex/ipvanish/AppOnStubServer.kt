package com.solrenex.ipvanish

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.module.API_BASE_SETTING
import okhttp3.internal.platform.Platform
import org.robolectric.Shadows.shadowOf
import vpnapi.VpnApiServer
import java.security.Security
import java.time.Duration
import javax.inject.Provider

/** The account-creation signing key of the stand-in's data (stubs/vpnapi/data/users.json). */
private const val ACCOUNT_SIGNING_KEY = "stand-in-signing-key"
private const val WAIT_TIMEOUT_MS = 30_000L

/**
 * Starts the VPN API stand-in on 127.0.0.1 and points the app's settings at it. Called from a test
 * class's @BeforeClass, so that the settings stand before Robolectric creates IpvApplication.
 */
object AppOnStubServer {
    private var server: VpnApiServer? = null

    fun start() {
        withoutConscrypt()
        val started = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
        server = started
        System.setProperty(API_BASE_SETTING, started.baseUrl())
        System.setProperty("ipv.helper.key", ACCOUNT_SIGNING_KEY)
        if (System.getProperty("native.keygen.key") == null) {
            System.setProperty("native.keygen.key", "test-machine-key")
        }
    }

    /** Access tokens issued from now on expire this soon (the SDK renews one close to expiry). */
    fun setAccessTokenLifetimeSeconds(seconds: Long) = server!!.setAccessTokenLifetimeSeconds(seconds)

    fun stop() {
        server?.close()
        System.clearProperty(API_BASE_SETTING)
        System.clearProperty("ipv.helper.key")
    }
}

/**
 * For a test class under @ConscryptMode(OFF), called from its @BeforeClass. The app's stores encrypt
 * with Encrypter, whose 16-byte AES/GCM IV Conscrypt refuses (it takes 12), so these tests run on
 * the JDK's provider, as the SDK's tests do. OkHttp keeps the TLS platform it found first, which an
 * earlier test under Conscrypt may have set: it is found again here, before this class's app starts.
 */
fun withoutConscrypt() {
    Security.removeProvider("Conscrypt")
    Platform.resetForTests()
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** What the app's Dagger component builds under [name] (a provider field or a provision method). */
@Suppress("UNCHECKED_CAST")
fun <T> built(name: String): T {
    val component = Injector.applicationComponent!!
    val type = component.javaClass
    return type.declaredFields.firstOrNull { it.name == name }
        ?.let { field -> field.isAccessible = true; (field.get(component) as Provider<T>).get() }
        ?: type.getDeclaredMethod(name).let { method -> method.isAccessible = true; method.invoke(component) as T }
}

/** Runs the main looper (its clock too) until [condition] holds; background work runs meanwhile. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + WAIT_TIMEOUT_MS
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The next activity that the app starts, waiting for it. */
fun nextStartedActivity(): Intent {
    var next: Intent? = null
    waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
    return next!!
}
