package com.solrenex.ipvanish

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * System property naming the PNG path. Without it the PNG goes to target/start/screen.png.
 */
private const val SCREENSHOT_SETTING = "start.screenshot"
/**
 * If no activity has started within this time, the launcher screen itself is captured.
 */
private const val ROUTING_TIMEOUT_MS = 15_000L

/**
 * The start command's runner (not a test: only `-Dtest=StartApp` runs it). Robolectric creates the
 * manifest's Application, then this starts the manifest's launcher activity, follows it to the
 * screen it routes to and saves a picture of that screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // decor view has a size.
        var screen: Activity = Robolectric.buildActivity(launcher, launch).setup().get()

        // The launcher decides on background threads; wait until it has started the next screen.
        val deadline = System.currentTimeMillis() + ROUTING_TIMEOUT_MS
        var next = shadowOf(app).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            // Runs the main-looper tasks that the background work posted, then sleeps so that work
            // can go on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(app).nextStartedActivity
        }
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
            screen = Robolectric.buildActivity(nextClass, next).setup().get()
            // Runs the tasks the new screen posted while starting, before it is drawn.
            shadowOf(Looper.getMainLooper()).idle()
        }

        val view = screen.window.decorView
        // The size follows the qualifiers: 411 x 891 dp at xxhdpi (3x) is about 1233 x 2673 px. A
        // zero size would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty(SCREENSHOT_SETTING, "target/start/screen.png"))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${screen.javaClass.name}; screen saved to ${file.absolutePath}")
    }
}
