/*
 * Drives RenderAnimationManager with pin objects and a fade on their alpha, and checks how it
 * pauses and resumes its animation clock. The first test adds one pin and its animation, plus an
 * animation for a pin that was never added. It then steps frames until no animations remain. The
 * second reads startAnimatorTimer before and after waits to show the value stands still while
 * paused and moves after resume. Waits mix real sleeps, which give the manager's own threads time,
 * with idling the main looper.
 */
package com.vallazo.graphicscomponent

import android.app.Application
import android.os.Looper
import com.vallazo.graphicscomponent.domain.model.animation.AnimationValuePackage
import com.vallazo.graphicscomponent.domain.model.animation.ParametricRenderAnimation
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.value.animation.AlphaAnimation
import com.vallazo.graphicscomponent.domain.value.animation.Transition
import com.vallazo.graphicscomponent.presentation.rendering.RendererResourceController
import com.vallazo.ipvanishmapcomponent.data.resource.globject.GLPinObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenderAnimationManagerTest {

    private val manager = RenderAnimationManager()
    private val controller = RendererResourceController()

    /**
     * Each pin is registered with the shared controller before use.
     */
    private fun pin() = GLPinObject(radialOffset = 5f, context = RuntimeEnvironment.getApplication())
        .apply { onRegisterController(controller) }

    /**
     * A fade takes alpha to 0.25 over the given transition.
     */
    private fun fade(pin: GLPinObject, duration: Long) = ParametricRenderAnimation(
        GLPinObject::class, {}, pin,
        alpha = AlphaAnimation(Transition(0, duration), AnimationValuePackage(finalValue = 0.25f, transition = Transition(0, duration)))
    )

    @Test
    fun runsAnAnimationOfAnAddedObjectToItsEndAndDropsOneWhoseObjectIsMissing() {
        val added = pin()
        manager.addObject(added).blockingAwait()
        val fade = fade(added, 300)
        manager.addAnimationObject(fade).blockingAwait()
        // This animation's pin is never passed to addObject.
        manager.addAnimationObject(fade(pin(), 300)).blockingAwait()

        var onlyTheAddedOne = false
        // At most 300 steps, each sleeping 10 ms and advancing the main looper 16 ms; once the
        // list is empty the remaining steps do nothing.
        repeat(300) {
            val animations = manager.getAnimationObjects<GLObject>()
            if (animations.isEmpty()) return@repeat
            // Becomes true if at any step the only listed animation is the added pin's, showing
            // the other one was dropped.
            onlyTheAddedOne = onlyTheAddedOne || animations == listOf(fade)
            added.onAnimate(animations)
            step()
        }

        assertTrue(onlyTheAddedOne)
        assertTrue(manager.getAnimationObjects<GLObject>().isEmpty())
        // Alpha ended at the fade's final value.
        assertEquals(0.25f, added.alpha.x, 0.001f)
    }

    @Test
    fun pausingHoldsTheClockUntilResumed() {
        manager.pause().blockingAwait()
        // Blocks until the running-state stream emits true; after resume, the test waits for false
        // instead.
        manager.listenToRunningState().filter { it }.blockingFirst()
        // A tick that read the running state just before the pause may still be adding its step.
        Thread.sleep(50)
        val pausedAt = manager.startAnimatorTimer().blockingFirst()
        Thread.sleep(100)
        // The timer value is the same 100 ms later.
        assertEquals(pausedAt, manager.startAnimatorTimer().blockingFirst())
        assertTrue(manager.isPaused().blockingGet())

        manager.resume().blockingAwait()
        manager.listenToRunningState().filter { !it }.blockingFirst()
        Thread.sleep(100)
        // After resume the value has moved on.
        assertNotEquals(pausedAt, manager.startAnimatorTimer().blockingFirst())
    }

    private fun step() {
        // The sleep gives the manager's threads real time; idleFor then runs 16 ms of main-looper
        // work.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}
