package com.vallazo.ipvanishmapcomponent.presentation.features.graphics

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStore
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar
import com.vallazo.graphicscomponent.domain.model.renderobject.UNBOUND_TEXTURE_ID
import com.vallazo.graphicscomponent.presentation.di.LifecycleAwareContextComponent
import com.vallazo.graphicscomponent.presentation.features.BaseContract
import com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView
import com.vallazo.graphicscomponent.presentation.rendering.RenderSurfaceView
import com.vallazo.graphicscomponent.utility.LogPolicy
import com.vallazo.ipvanishmapcomponent.data.resource.globject.GLEarth
import com.vallazo.ipvanishmapcomponent.data.resource.globject.GLPinObject
import com.vallazo.ipvanishmapcomponent.implementation.IPVanishMapComponentModule
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract.View.ConnectivityState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParametricRenderGUIMapViewTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var view: ParametricRenderGUIMapView

    private val earth get() = view.renderObjectProvider.glObjects.first { it.getTag() == "GLEarth" } as GLEarth
    private val pin get() = view.renderObjectProvider.glObjects.first { it.getTag() == "GLPin" } as GLPinObject

    @Before
    fun setUp() {
        // Each test is a new process for the app: the view components kept from the last one go,
        // as when its activities finish, and the module is configured as IpvApplication.onCreate does.
        (LifecycleAwareContextComponent.onRetainNonConfigurationInstance() as ViewModelStore?)?.clear()
        IPVanishMapComponentModule.Configure
            .setLoggingPolicy(LogPolicy(false))
            .init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        view = ParametricRenderGUIMapView(activity)
        activity.setContentView(view)
        // The globe's model matrix counts as valid one second after it is built.
        idle(1000)
        // Unpaused, each frame of an animator on a worker thread (this test's, or one left running
        // by an earlier test) moves the shared fake clock on in real time. Paused, frames come only
        // as this test moves the clock, so the delays below are measured from the calls alone.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // A frame still waiting for the paused clock would be drawn in the next test's window.
        ShadowChoreographer.setPaused(false)
        idle(ShadowChoreographer.getFrameDelay().toMillis())
    }

    @Test
    fun buildsTheSceneOfTheGlobeWithTheSelectedCountryAndThePin() {
        val scene = view.renderSceneProvider.scenes.last()
        assertEquals(listOf<GLObject>(earth, pin), scene.getActingObjects())
        assertTrue(scene.isScopeReady())
        // The globe's texture is the SVG map, and the default country's outline is its own texture.
        assertEquals(setOf("u_Texture", "countryTexture"), earth.textureBindings.keys)
        assertEquals(setOf("u_Texture", "u_VanishTexture"), pin.textureBindings.keys)
        assertSame(view.renderSurfaceView, view.getChildAt(0))
        assertNotEquals(-1, earth.objectUid)
        assertNotEquals(-1, pin.objectUid)
    }

    @Test
    fun showsTheLoadingViewWhileTheGlobeLoadsUntilTheFirstFrameAfter() {
        earth.isLoaded = false
        val another = ParametricRenderGUIMapView(activity)
        activity.setContentView(another)
        idle(1999)
        assertEquals(1, another.childCount)
        idle(1)
        assertEquals(2, another.childCount)

        earth.isLoaded = true
        another.renderSurfaceView.renderer.onDrawFrame(null)
        // Adding the loading view asked for a layout, which holds the view's queue until the next
        // frame.
        idle(ShadowChoreographer.getFrameDelay().toMillis())
        assertEquals(1, another.childCount)
    }

    @Test
    fun movesThroughConnectingConnectedDisconnectedAndErrorInTurn() {
        view.setConnectivityState(ConnectivityState.ConnectingState)
        assertSame(pin.glProgramPinDisappear, pin.glCurrentProgram)
        // Connected waits in the queue until connecting has run its 850 ms.
        view.setConnectivityState(ConnectivityState.ConnectedState, 52.5, 13.4, "DE")
        assertNotEquals(earth.glProgramConnected, earth.glCurrentProgram)
        idle(850)
        assertSame(earth.glProgramConnected, earth.glCurrentProgram)
        assertSame(pin.glProgramPinAppear, pin.glCurrentProgram)
        assertEquals(0xff00ff00.toInt(), pin.currentPinColor)

        view.setConnectivityState(ConnectivityState.DisconnectedState)
        assertSame(pin.glProgramPinDisappear, pin.glCurrentProgram)
        view.setConnectivityState(ConnectivityState.ErrorState)
        idle(1200)
        assertSame(earth.glProgramError, earth.glCurrentProgram)
        assertEquals(0xffff0000.toInt(), pin.currentPinColor)

        view.setConnectivityState(ConnectivityState.DisconnectedState, 41.9, -87.6, "US")
        idle(1200)
        assertSame(earth.glProgramDisconnected, earth.glCurrentProgram)
        assertSame(pin.glProgramPinAppear, pin.glCurrentProgram)
    }

    @Test
    fun aRequestEqualToTheRunningTransitionIsDropped() {
        view.setConnectivityState(ConnectivityState.ConnectingState)
        view.setConnectivityState(ConnectivityState.ConnectingState)
        view.setConnectivityState(ConnectivityState.ErrorState)
        idle(849)
        assertNotEquals(earth.glProgramError, earth.glCurrentProgram)
        // Had the second connecting been queued, error would wait another 850 ms.
        idle(1)
        assertSame(earth.glProgramError, earth.glCurrentProgram)
    }

    @Test
    fun swipesRotateAndZoomTheGlobeWithinItsLimits() {
        val rotationY = earth.rotationVec3.y

        swipe(100f, 300f, 200f, 300f)
        assertEquals(rotationY - 0.7f, earth.rotationVec3.y, 0.001f)
        swipe(200f, 300f, 100f, 300f)
        assertEquals(rotationY, earth.rotationVec3.y, 0.001f)

        // Down zooms out; below 0.85 it stops.
        swipe(100f, 100f, 100f, 1100f)
        assertEquals(0.9f, earth.zoomVec3.x, 0.001f)
        swipe(100f, 100f, 100f, 1100f)
        assertEquals(0.8f, earth.zoomVec3.x, 0.001f)
        swipe(100f, 100f, 100f, 1100f)
        assertEquals(0.8f, earth.zoomVec3.x, 0.001f)

        // Up zooms in; above 2 it stops.
        earth.zoomVec3 = Scalar.Vector3F(1.95f, 1.95f, 1.95f)
        swipe(100f, 1100f, 100f, 100f)
        assertEquals(2.05f, earth.zoomVec3.x, 0.001f)
        swipe(100f, 1100f, 100f, 100f)
        assertEquals(2.05f, earth.zoomVec3.x, 0.001f)
    }

    @Test
    fun eachFrameAppliesTheAnimationsAndDrawsEachObjectWithItsProgram() {
        ShadowChoreographer.setPaused(false)
        val renderer = view.renderSurfaceView.renderer
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 480, 800)
        assertTrue(earth.isObjectCompiled)
        assertTrue(earth.onGetAllPrograms().all { it!!.programHandle != 0 })

        view.resume()
        view.setConnectivityState(ConnectivityState.ConnectedState, 48.8, 2.3, "FR")
        // The manager's clock runs on its own threads; its animators run on the fake clock.
        repeat(250) {
            Thread.sleep(10)
            idle(16)
            renderer.onDrawFrame(null)
        }

        assertEquals(1.5f, earth.zoomVec3.x, 0.01f)
        assertEquals(2.3f, earth.rotationVec3.y, 0.1f)
        assertEquals(48.8f, earth.rotationVec3.x, 1f)
        assertTrue(earth.lastTimeUpdated > 0)
        // Drawing uploaded each texture of each object.
        listOf(earth, pin).flatMap { it.textureBindings.values }.forEach {
            assertTrue(it.isLoaded)
            assertNotEquals(UNBOUND_TEXTURE_ID, it.bindingId)
        }
        view.pause()
    }

    @Test
    fun aViewThatInjectsInBindPresenterAddsItsSurfaceViewOnAttach() {
        val surface = RenderSurfaceView(activity, view.renderSurfaceView.renderer)
        val owner = object : PresenterOwnerSurfaceView<BaseContract.Presenter<Any>>(activity) {
            override fun bindPresenter() {
                presenter = object : BaseContract.Presenter<Any> { override var view: Any? = null }
                renderSurfaceView = surface
            }
        }
        activity.setContentView(owner)
        assertSame(surface, owner.getChildAt(0))
    }

    @Test
    fun eachActivityGetsASurfaceViewOnItsOwnContextAndDropsItWhenItFinishes() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val second = controller.get()
        assertSame(second, ParametricRenderGUIMapView(second).renderSurfaceView.context)
        val kept = LifecycleAwareContextComponent.create(second as Context)!!
        second.finish()
        controller.destroy()
        assertNull(kept.viewComponent)
    }

    private fun swipe(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0),
            MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, toY, 0),
            MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, toX, toY, 0)
        ).forEach { (view as View).dispatchTouchEvent(it) }
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }
}
