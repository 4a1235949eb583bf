package com.solrenex.ipvanish

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.module.API_BASE_SETTING
import okhttp3.internal.platform.Platform
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import vpnapi.VpnApiServer
import java.security.Security
import java.time.Duration
import javax.inject.Provider

/** The account-creation signing key of the stand-in's data (stubs/vpnapi/data/users.json). */
private const val ACCOUNT_SIGNING_KEY = "stand-in-signing-key"

/**
 * The VPN API stand-in on 127.0.0.1 with the app's settings pointing at it, for a test class as its
 * `@ClassRule @JvmField val api = AppOnStubServer`: RobolectricTestRunner runs class rules before it
 * creates IpvApplication, which reads the settings, for the class's first test.
 */
object AppOnStubServer : ExternalResource() {
    /**
     * Null until before() runs. after() closes whichever server before() started.
     */
    private var server: VpnApiServer? = null

    override fun before() {
        // The classes run under @ConscryptMode(OFF): the app's stores encrypt with Encrypter, whose
        // 16-byte AES/GCM IV Conscrypt refuses (it takes 12), so they run on the JDK's provider, as
        // the SDK's tests do. OkHttp keeps the TLS platform it found first, which an earlier test under
        // Conscrypt may have set: it is found again here, before this class's app starts.
        Security.removeProvider("Conscrypt")
        Platform.resetForTests()
        // WorkManager's singletons are cleared before this class's first app creates them.
        newProcess()
        val started = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
        server = started
        // This must be set before the class's first IpvApplication is created, because the app
        // reads it then.
        System.setProperty(API_BASE_SETTING, started.baseUrl())
        // The app signs account creation with this key. It must match the server's data, or
        // creation is refused.
        System.setProperty("ipv.helper.key", ACCOUNT_SIGNING_KEY)
        // Set only when absent, so a value the run already gives is kept.
        if (System.getProperty("native.keygen.key") == null) {
            System.setProperty("native.keygen.key", "test-machine-key")
        }
    }

    /** Access tokens issued from now on expire this soon (the SDK renews one close to expiry). */
    fun setAccessTokenLifetimeSeconds(seconds: Long) = server!!.setAccessTokenLifetimeSeconds(seconds)

    override fun after() {
        server?.close()
        // Cleared so that a later class without this rule does not point at this class's closed
        // server.
        System.clearProperty(API_BASE_SETTING)
        System.clearProperty("ipv.helper.key")
    }
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** What the app's Dagger component builds under [name] (a provider field or a provision method). */
@Suppress("UNCHECKED_CAST")
fun <T> built(name: String): T {
    // Fails with NullPointerException if the app has not built its component yet.
    val component = Injector.applicationComponent!!
    val type = component.javaClass
    // A provider field is tried first, then a no-argument method of that name. If neither exists,
    // getDeclaredMethod throws NoSuchMethodException.
    return type.declaredFields.firstOrNull { it.name == name }
        ?.let { field -> field.isAccessible = true; (field.get(component) as Provider<T>).get() }
        ?: type.getDeclaredMethod(name).let { method -> method.isAccessible = true; method.invoke(component) as T }
}

/**
 * Runs the main looper, its clock moving with the real one so that the app's animations and delays
 * run, until [done] gives a value (false counts as none); background work runs meanwhile, and each
 * service that the app asked the system to start runs as Android would run it (after [done] has
 * looked, so a test that looks at the started services itself sees them). On a timeout [seen] tells
 * what there was instead.
 */
fun <T : Any> idleUntil(what: String = "the condition", timeoutMs: Long = 30_000, seen: () -> Any? = { null }, done: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // idleFor moves the looper clock by 20 ms, and the 20 ms sleep below keeps it close to
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // A Boolean false counts as no value, so a plain predicate keeps the loop going until it
        // gives true.
        done()?.takeIf { it != false }?.let { return it }
        hostStartedServices()
        Thread.sleep(20)
    }
    throw AssertionError("Timed out waiting for $what" + (seen()?.let { "; saw $it" } ?: ""))
}

private val services = mutableMapOf<String, ServiceController<out Service>>()
private var servicesOf: Application? = null

/** Creates each service the app asked for (once in each app) and hands it the start command. */
@Suppress("UNCHECKED_CAST")
private fun hostStartedServices() {
    // Each test has a new Application. Controllers kept from the previous one belong to a finished
    // app, so the map starts over when the app changes.
    if (servicesOf !== app) services.clear().also { servicesOf = app }
    while (true) {
        val intent: Intent = shadowOf(app).nextStartedService ?: return
        // An intent without a component names no class to build, so it is dropped.
        val name = intent.component?.className ?: continue
        val running = services[name]
        if (running != null) {
            // A second start of a running service reuses its instance and sends only a new start
            // command, without a second onCreate, as Android does.
            running.withIntent(intent).startCommand(0, services.size + 1)
        } else {
            services[name] = Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create().startCommand(0, 1)
        }
    }
}

/** Creates a service that the app binds with [action], as the system would, and hands its binder to bindService. */
fun hostBound(type: Class<out Service>, action: String) {
    // Pending started services are hosted first. The bound controller then replaces any entry for
    // the same class.
    hostStartedServices()
    val controller = Robolectric.buildService(type).create()
    services[type.name] = controller
    // Robolectric hands this binder to the app's later bindService calls for that component.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type), controller.get().onBind(Intent(action)))
}

@Suppress("UNCHECKED_CAST")
fun <S : Service> hosted(type: Class<S>): S? = services[type.name]?.get() as S?

/** From @After: destroys the services the test hosted, as the system does when the process ends. */
fun stopServices() {
    services.values.forEach { it.destroy() }
    services.clear()
    // Cleared again, so the next test's app builds WorkManager afresh.
    newProcess()
}

/**
 * WorkManager keeps its instance and constraint trackers for the life of the process; the next
 * test's Application is a new process, so they start over (as AppModule sets them up then).
 */
private fun newProcess() {
    WorkManagerImpl.setDelegate(null)
    // Both are private static fields, reached by reflection. Setting them to null drops the cached
    // instances.
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/** The next activity that the app starts, waiting for it. */
fun nextStartedActivity(): Intent = idleUntil("an activity to start") { shadowOf(app).nextStartedActivity }

/** Starts the activity that an intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun startActivity(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
