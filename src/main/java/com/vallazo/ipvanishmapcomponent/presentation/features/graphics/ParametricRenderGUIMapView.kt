/*
 * Draws a globe with a location pin on a render surface and animates it through connectivity
 * states. The init block builds both models and their per-state shader programs, then registers
 * them with the shared object provider unless objects with the same tags already exist.
 * setConnectivityState feeds a FIFO queue, and processNextQueuedTransition handles only the head
 * item. The head is removed when that item's delays or globe move finish, and the method then
 * calls itself for the next item. resume starts an animator timer that requests frames once all
 * scenes are ready, and detaching clears the queue, deactivates the scenes and disposes every
 * subscription.
 */
package com.vallazo.ipvanishmapcomponent.presentation.features.graphics

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.vallazo.graphicscomponent.core.provider.RenderAnimatorProvider
import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider
import com.vallazo.graphicscomponent.domain.model.Scene
import com.vallazo.graphicscomponent.domain.model.animation.AnimationValuePackage
import com.vallazo.graphicscomponent.domain.model.animation.ParametricRenderAnimation
import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar
import com.vallazo.graphicscomponent.domain.value.animation.RotationAnimation
import com.vallazo.graphicscomponent.domain.value.animation.Transition
import com.vallazo.graphicscomponent.domain.value.animation.ZoomAnimation
import com.vallazo.graphicscomponent.extensions.readAssetFileText
import com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerSurfaceView
import com.vallazo.ipvanishmapcomponent.R
import com.vallazo.ipvanishmapcomponent.data.resource.globject.GLEarth
import com.vallazo.ipvanishmapcomponent.data.resource.globject.GLPinObject
import com.vallazo.ipvanishmapcomponent.data.resource.program.GLProgramEarthPinShader
import com.vallazo.ipvanishmapcomponent.data.resource.program.GLProgramEarthShader
import com.vallazo.ipvanishmapcomponent.data.resource.program.GLProgramPinShader
import com.vallazo.ipvanishmapcomponent.data.resource.program.GLProgramPinVanishShader
import com.vallazo.ipvanishmapcomponent.presentation.di.IpVanishRenderGUIComponentInjector
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract.View.ConnectivityState
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract.View.ConnectivityTransitionItem
import com.vallazo.ipvanishmapcomponent.utility.OnSwipeTouchListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

/**
 * Sets how many consecutive all-ready timer ticks are skipped before resume requests frames, so
 * rendering starts on the 11th such tick.
 */
private const val DELAYED_AFTER_LOADING_FRAME_SKIP_RATE = 10
/**
 * Sets the milliseconds a newly added scene may stay not ready before its loading view is shown.
 */
private const val DELAYED_LOADING_SCREEN_THRESHOLD = 2000L

/**
 * Both bounds are checked against zoomVec3.x before a vertical swipe changes it: swipeTop acts
 * only at or below MAX, and swipeBottom only at or above MIN.
 */
private const val MAX_EARTH_ZOOM = 2.0f
private const val MIN_EARTH_ZOOM = 0.85f

/**
 * These scale swipe distance into rotation and zoom; for example, a diff of 100 rotates by 0.7 and
 * changes zoom by 0.01.
 */
private const val SWIPE_ROTATION_INPUT_MULTIPLIER = 0.007f
private const val SWIPE_ZOOMING_INPUT_MULTIPLIER = 0.0001f

/**
 * Asset paths of the shared vertex shader and the basic fragment shader, both read in init.
 */
private const val BASIC_VERTEX_SHADER_PATH = "glsl/basic_vs.glsl"
private const val BASIC_FRAGMENT_SHADER_PATH = "glsl/basic_fs.glsl"

class ParametricRenderGUIMapView constructor(
    context: Context,
    attrs: AttributeSet? = null
):
    PresenterOwnerSurfaceView<ParametricRenderGUIMapContract.Presenter>(
        context,
        attrs
    ),
    ParametricRenderGUIMapContract.View,
    OnSwipeTouchListener.OnSwipeListener {

    /**
     * Collects every subscription this view makes so that clear can dispose them together.
     */
    private val disposables =
        CompositeDisposable()
    /**
     * These fields are filled by the view component injection in init, and reading them before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var renderObjectProvider: RenderObjectProvider

    @Inject
    lateinit var renderSceneProvider: RenderSceneProvider

    @Inject
    lateinit var animatorProvider: RenderAnimatorProvider

    /**
     * Is true while a DisconnectedState transition's 1200 ms window is open; it decides whether
     * the pin's disappearing shader applies and whether the globe moves.
     */
    private var isAnimatingLocationRunning: Boolean = false
    /**
     * Hold the latest subscriptions from resume and pause; each one is also added to disposables,
     * which is what clear disposes.
     */
    private var animatorStateUpdaterDisposable: Disposable = Disposables.disposed()
    private var animatorStateChangeDisposable: Disposable = Disposables.disposed()
    /**
     * Counts timer ticks since every scene last reported ready, and is reset to 0 whenever any
     * scene reports not ready.
     */
    private var delayedLoadingFrameCounter = 0

    /**
     * Declared as var because init may swap in an already registered object that carries the same
     * tag.
     */
    private var earthModel: GLEarth
    private var hydePinModel: GLPinObject

    /**
     * Mirrors the animator's running-state stream once resume subscribes to it; while true, timer
     * ticks don't request frames.
     */
    var isPaused: Boolean = false
        private set

    /**
     * Pending connectivity transitions: the head is the item being animated, and it stays queued
     * until its own animation chain removes it.
     */
    private val animationQueue: Queue<ConnectivityTransitionItem> =
        LinkedList<ConnectivityTransitionItem>()

    init {
        // The pin is offset by the globe's radius and is later set to follow the globe through
        // followObject.
        this.earthModel = GLEarth(context)
        this.hydePinModel = GLPinObject(radialOffset = earthModel.radius, context = context)
        // Must run before any provider read below, since those fields are lateinit.
        IpVanishRenderGUIComponentInjector.initViewComponent(context).inject(this)

        // Every program pairs its fragment shader with this one vertex shader; fsPin reads the
        // same basic fragment file as fsBasic.
        val vsBasic: String =  context.readAssetFileText(BASIC_VERTEX_SHADER_PATH)
        val fsBasic: String = context.readAssetFileText(BASIC_FRAGMENT_SHADER_PATH)
        val fsPinConnecting =
            context.readAssetFileText("glsl/connecting_fs.glsl" )
        val fsError = context.readAssetFileText("glsl/error_fs.glsl" )
        val fsDisconnected = context.readAssetFileText("glsl/disconnected_fs.glsl" )
        val fsConnected = context.readAssetFileText("glsl/connected_fs.glsl" )
        val fsPinAppear = context.readAssetFileText("glsl/pin_appear_fs.glsl" )
        val fsPinDisappear =
            context.readAssetFileText("glsl/pin_disappear_fs.glsl" )
        val fsPin = context.readAssetFileText(BASIC_FRAGMENT_SHADER_PATH)
        val pinGLProgramContext =
            GLProgramContextData(vertexCode = vsBasic, fragmentCode = fsBasic)
        // The globe gets one program per connectivity state, while the pin gets programs for its
        // base, chromatic, appearing and disappearing looks.
        val pinProgram =
            GLProgramEarthPinShader(vsBasic, fsPinConnecting, earthModel)
        val errorProgram =
            GLProgramEarthShader(vsBasic, fsError, earthModel)
        val disconnectedPinGLProgram =
            GLProgramEarthShader(vsBasic, fsDisconnected, earthModel)
        val connectedPinGLProgram =
            GLProgramEarthShader(vsBasic, fsConnected, earthModel)
        val pinAppearingGLProgram =
            GLProgramPinVanishShader(vsBasic, fsPinAppear, hydePinModel)
        val pinDisappearingGLProgram =
            GLProgramPinVanishShader(vsBasic, fsPinDisappear, hydePinModel)
        val pinChromaticGLProgram =
            GLProgramPinShader(vsBasic, fsPin, hydePinModel)
        this.earthModel.glProgramConnected = connectedPinGLProgram
        this.earthModel.glProgramDisconnected = disconnectedPinGLProgram
        this.earthModel.glProgramConnecting = pinProgram
        this.earthModel.glProgramError = errorProgram
        // The globe starts with the disconnected look until a transition changes it.
        this.earthModel.useDisconnectedShader()
        hydePinModel.glProgramPin = pinGLProgramContext
        hydePinModel.followObject = earthModel
        val pinHydeGLProgramContext = pinChromaticGLProgram
        hydePinModel.glProgramPinChromatic = pinHydeGLProgramContext
        hydePinModel.glProgramPinAppear = pinAppearingGLProgram
        hydePinModel.glProgramPinDisappear = pinDisappearingGLProgram

        // These tags are the keys for the lookups below, so they must match the strings searched
        // there.
        earthModel.setTag("GLEarth")
        hydePinModel.setTag("GLPin")

        val renderObjectProvider = this.renderObjectProvider
        // Reuse already registered objects, otherwise register the new ones
        renderObjectProvider.glObjects.find {
            it.getTag() == "GLEarth"
        }.let {
            if (it != null) {
                // The cast throws ClassCastException if an object tagged GLEarth is not a GLEarth;
                // the found object replaces the new one, so later calls act on the registered
                // instance.
                earthModel = it as GLEarth
            } else {
                // subscribe() starts the registration, and the returned subscription is not kept.
                renderObjectProvider.addObject(earthModel).subscribe()
            }
        }
        // Runs the same lookup for the pin, keyed by the GLPin tag.
        renderObjectProvider.glObjects.find {
            it.getTag() == "GLPin"
        }.let {
            if (it != null) {
                hydePinModel = it as GLPinObject
            } else {
                renderObjectProvider.addObject(hydePinModel).subscribe()
            }
        }
        // Swipes on this view rotate and zoom the globe.
        OnSwipeTouchListener(context, this).onSwipe = this
    }

    /**
     * Deactivates and clears every scene in the scene provider, then disposes all subscriptions;
     * RxJava disposes anything added afterwards to a disposed composite right away.
     */
    fun clear() {
        val renderSceneProvider = this.renderSceneProvider
        for (next in renderSceneProvider.scenes) {
            next.isActive = false
            next.clear()
        }
        this.disposables.dispose()
    }

    /**
     * These forward host lifecycle calls to the inner render surface; unlike pause and resume
     * below, they don't touch the animator.
     */
    fun onPause() {
        val renderSurfaceView = this.renderSurfaceView
        (renderSurfaceView).onPause()
    }

    fun onResume() {
        renderSurfaceView.onResume()
    }

    /**
     * Registers a scene holding both models with the loading layout; once it is added, each object
     * whose scene is still loading gets a delayed check.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val renderSceneProvider = renderSceneProvider
        val scene = Scene(
            listOf<GLObject>(earthModel, hydePinModel),
            R.layout.map_scene_loading_view,
            this
        )
        renderSceneProvider.addScene(scene).subscribe(Action {
            for (glObject in renderObjectProvider.glObjects) {
                glObject.containerScene?.takeIf {
                    this.isLoadingScreenToAppear(it)
                }?.let {
                    // The loading view appears only if the scene is still not ready after 2000 ms,
                    // so quick loads never show it; the condition is checked again because the
                    // scene may finish during the delay.
                    this.postDelayed({
                        if (this.isLoadingScreenToAppear(it)) {
                            glObject.containerScene?.setLoadingView()
                        }
                    }, DELAYED_LOADING_SCREEN_THRESHOLD)
                }
            }
        }).addTo(disposables)
    }

    /**
     * Returns true when the scene isn't ready and isn't already showing its loading view.
     */
    private fun isLoadingScreenToAppear(scene: Scene<GLObject>): Boolean {
        return !scene.isScopeReady() && !scene.isLoadingScreenActive
    }

    /**
     * The queue is emptied before clear so that callbacks still pending find it empty; their
     * isEmpty guards then skip remove, which would throw NoSuchElementException on an empty
     * LinkedList.
     */
    override fun onDetachedFromWindow() {
        if (!this.animationQueue.isEmpty()) {
            animationQueue.clear()
        }
        clear()
        super.onDetachedFromWindow()
    }

    /**
     * Pauses the animator on the computation scheduler and keeps the subscription in both
     * animatorStateChangeDisposable and disposables.
     */
    fun pause() {
        animatorStateChangeDisposable = animatorProvider.pause()
            .observeOn(Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .subscribe().addTo(disposables)
    }

    /**
     * Queues one animation on the globe: a zoom to a target that depends on the state, plus a
     * rotation whose x target is the latitude and whose y target is the longitude.
     */
    fun renderObjectGoToLatLon(
        lat: Double,
        lon: Double,
        connectivityState: ConnectivityState
    ) {
        val easeInEaseOut = AccelerateDecelerateInterpolator()
        // Picks the zoom target per state: Connected 1.5, Disconnected 1.1, Error 0.6, and 0 for
        // any other state, which here means ConnectingState.
        val startZoomVal = connectivityState.let {
            when(it) {
                is ConnectivityState.ConnectedState -> 1.5f
                is ConnectivityState.DisconnectedState -> 1.1f
                is ConnectivityState.ErrorState -> 0.6f
                else -> 0f
            }
        }
        val earthModel = this.earthModel
        // All three value packages share the same target and the same eased 1500 ms transition,
        // inside an outer transition lasting 2000 ms.
        val zoomAnimation = ZoomAnimation(
            Transition(0, duration = 2000),
            AnimationValuePackage(
                finalValue = startZoomVal,
                transition = Transition(0, 1500, easeInEaseOut)
            ),
            AnimationValuePackage(
                finalValue = startZoomVal,
                transition = Transition(0, 1500, easeInEaseOut)
            ),
            AnimationValuePackage(
                finalValue = startZoomVal,
                transition = Transition(0, 1500, easeInEaseOut)
            )
        )
        // The rotation's outer transition starts at the current wall-clock time and lasts 4000 ms;
        // for lat 48.8 and lon 2.3 it targets x 48.8 and y 2.3.
        val startTime = System.currentTimeMillis()
        val rotationAnimation = RotationAnimation(
            transition = Transition(startTime, duration = 4000L),
            y = AnimationValuePackage(
                finalValue = lon.toFloat(),
                transition = Transition(0, 1500)
            ),
            x = AnimationValuePackage(
                finalValue = lat.toFloat(),
                transition = Transition(0, 1500)
            )
        )
        // Hands the animation to animatorProvider, keyed by GLEarth::class and the current
        // earthModel, and adds the subscription to disposables.
        animatorProvider.addAnimationObject(
            ParametricRenderAnimation(
                GLEarth::class,
                {},
                earthModel,
                zoom = zoomAnimation,
                rotation = rotationAnimation
            )
        ).subscribe().addTo(disposables)
    }

    /**
     * Starts the animator timer, mirrors the animator's running state into isPaused, and resumes
     * the animator, adding each subscription to disposables.
     */
    fun resume() {
        animatorStateUpdaterDisposable =
            animatorProvider.startAnimatorTimer().subscribe(Consumer {
                // Folds over all objects: any object whose scene reports not ready makes the
                // result false and resets the counter, while objects without a scene count as
                // ready. For example, three objects with one scene still loading give false and a
                // counter of 0.
                val isAllLoadingReady = renderObjectProvider.glObjects.fold(
                    true
                ) { acc, glObject ->
                    if (glObject.containerScene?.isScopeReady() == false) {
                        delayedLoadingFrameCounter = 0
                        false
                    } else {
                        acc
                    }
                }
                // Only render once every scene is ready and a few timer ticks have passed
                if (renderObjectProvider.glObjects.isNotEmpty() && isAllLoadingReady) {
                    // With a skip rate of 10, ticks 1 to 10 after readiness render nothing, and
                    // from tick 11 on each tick requests a frame unless paused; an empty object
                    // list never renders.
                    delayedLoadingFrameCounter++
                    if (!isPaused && delayedLoadingFrameCounter > DELAYED_AFTER_LOADING_FRAME_SKIP_RATE) {
                        requestRender()
                    }
                }
            }).addTo(disposables)
        // This assignment replaces the timer subscription held in the field, but both
        // subscriptions remain in disposables.
        animatorStateUpdaterDisposable =
            animatorProvider.listenToRunningState().subscribe(Consumer { isPaused = it })
                .addTo(disposables)
        animatorStateChangeDisposable = animatorProvider.resume()
            .observeOn(Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .subscribe().addTo(disposables)
    }

    /**
     * Ignores a call only when it matches the head item on all four fields, so repeating the state
     * currently animating does nothing, while a call matching a later queued item is still queued.
     */
    override fun setConnectivityState(
        state: ConnectivityState,
        latitude: Double,
        longitude: Double,
        countryCode: String?,
    ) {
        val animation = this.animationQueue.peek()
        if (animation != null &&
            animation.connectivityState == state &&
            animation.lat == latitude &&
            animation.lon == longitude &&
            animation.countryCode == countryCode
        ) {
            return
        }

        val connectivityTransitionItem =
            ConnectivityTransitionItem(state, latitude, longitude, countryCode)
        // Processing starts only when the queue was empty before this offer; otherwise the running
        // chain reaches the new item after removing the items ahead of it.
        this.animationQueue.offer(connectivityTransitionItem)
        if (animationQueue.size == 1) {
            processNextQueuedTransition()
        }
    }

    /**
     * Calls earthModel.goTo and passes onCoordsComplete to run from its callback, then queues the
     * zoom and rotation animation through renderObjectGoToLatLon.
     */
    fun setCoordsAndCountryCode(
        lat: Double,
        lon: Double,
        countryCode: String,
        zoomAnimation: Boolean,
        connectivityState: ConnectivityState,
        onCoordsComplete: () -> Unit = {}
    ) {
        earthModel.goTo(
            lat = lat.toFloat(), lon = lon.toFloat(),
            countryCode = countryCode, context = context
        ) {
            onCoordsComplete()
        }
        renderObjectGoToLatLon(lat, lon, connectivityState)
    }

    /**
     * Acts on the head item without removing it; each branch removes the head only when its own
     * delays or callbacks finish and then calls itself again, so transitions run one at a time in
     * arrival order, and an empty queue ends the chain.
     */
    private fun processNextQueuedTransition() {
        if (!this.animationQueue.isEmpty()) {
            this.animationQueue.peek()?.also { connectivityTransitionItem: ConnectivityTransitionItem ->
                var isLocationProvided = false
                // A location counts only when both coordinates are nonzero and the country code is
                // non-empty; for example, lat 0.0 with lon 10.0, or a null code, takes the path
                // without a location.
                if (connectivityTransitionItem.lat != 0.0 && connectivityTransitionItem.lon != 0.0) {
                    val typef = connectivityTransitionItem.countryCode
                    if (!typef.isNullOrEmpty()) {
                        isLocationProvided = true
                    }
                }
                val pin: ConnectivityState = connectivityTransitionItem.connectivityState
                when (pin) {
                    is ConnectivityState.ConnectedState -> {
                        // With a location, the globe moves first and the pin is placed, given the
                        // appearing shader and marked connected only in the goTo callback; without
                        // one, the same look applies at once.
                        if (isLocationProvided) {
                            // isLocationProvided has already required a non-null code here, which
                            // countryCode!! relies on.
                            setCoordsAndCountryCode(
                                lat = connectivityTransitionItem.lat,
                                lon = connectivityTransitionItem.lon,
                                countryCode = connectivityTransitionItem.countryCode!!,
                                true, pin
                            ) {
                                this.hydePinModel.goTo(
                                    lat = connectivityTransitionItem.lat.toFloat(),
                                    lon = connectivityTransitionItem.lon.toFloat()
                                )
                                this.earthModel.useConnectedShader()
                                this.hydePinModel.useAppearingShader()
                                this.hydePinModel.setConnected()
                                if (!this.animationQueue.isEmpty()) {
                                    this.animationQueue.remove()
                                }
                                this.processNextQueuedTransition()
                            }
                        } else {
                            this.earthModel.useConnectedShader()
                            this.hydePinModel.useAppearingShader()
                            this.hydePinModel.setConnected()
                            if (!this.animationQueue.isEmpty()) {
                                this.animationQueue.remove()
                            }
                            this@ParametricRenderGUIMapView.processNextQueuedTransition()
                        }
                    }
                    is ConnectivityState.DisconnectedState -> {

                        // The disappearing shader runs only for a disconnect that has no location
                        // and doesn't begin inside another disconnect's 1200 ms window.
                        if (!isAnimatingLocationRunning && !isLocationProvided) {
                            this.hydePinModel.useDisappearingShader()
                        }
                        // Opens a 1200 ms window; the reset is posted just before the Handler
                        // callback below with the same delay, and that callback's check of this
                        // flag depends on the reset having already run.
                        this.isAnimatingLocationRunning = true
                        this.postDelayed({
                            this.isAnimatingLocationRunning = false
                        }, 1200L)
                        // After 1200 ms the globe switches to the disconnected shader; with a
                        // location and the window closed it moves there and shows the pin again as
                        // disconnected, and without a location it dequeues directly.
                        Handler().postDelayed({

                            this.earthModel.useDisconnectedShader()
                            if (isLocationProvided) {
                                // If the flag is still set, this run neither moves the globe nor
                                // removes the head item.
                                if (!this.isAnimatingLocationRunning) {
                                    setCoordsAndCountryCode(
                                        lat = connectivityTransitionItem.lat,
                                        lon = connectivityTransitionItem.lon,
                                        connectivityTransitionItem.countryCode!!,
                                        false, connectivityState = pin
                                    ) {
                                        this.hydePinModel.goTo(
                                            lat = connectivityTransitionItem.lat.toFloat(),
                                            lon = connectivityTransitionItem.lon.toFloat()
                                        )
                                        this.hydePinModel.setDisconnected()
                                        this.hydePinModel.useAppearingShader()
                                        this.isAnimatingLocationRunning = false
                                        if (!this.animationQueue.isEmpty()) {
                                            this.animationQueue.remove()
                                        }
                                        this.processNextQueuedTransition()
                                    }
                                }

                            } else {
                                if (!this.animationQueue.isEmpty()) {
                                    this.animationQueue.remove()
                                }
                                this@ParametricRenderGUIMapView.processNextQueuedTransition()
                            }
                        }, 1200L)
                    }
                    is ConnectivityState.ConnectingState -> {
                        // The pin gets its connecting shader now; after 850 ms it is marked
                        // connected, the globe takes its connecting shader, and the queue
                        // advances.
                        this@ParametricRenderGUIMapView.hydePinModel.useConnectingShader()
                        this@ParametricRenderGUIMapView.postDelayed({
                            this@ParametricRenderGUIMapView.hydePinModel.setConnected()
                            this@ParametricRenderGUIMapView.earthModel.useConnectingShader()
                            if (!this@ParametricRenderGUIMapView.animationQueue.isEmpty()) {
                                this@ParametricRenderGUIMapView.animationQueue.remove()
                            }
                            this.processNextQueuedTransition()
                        }, 850L)
                    }
                    is ConnectivityState.ErrorState -> {

                        // On error the pin is hidden at once; the globe then takes the error
                        // shader, after moving to the location if one is given, or immediately
                        // otherwise.
                        this.hydePinModel.setDisconnected()
                        this.hydePinModel.useDisappearingShader()
                        if (isLocationProvided) {
                            setCoordsAndCountryCode(
                                lat = connectivityTransitionItem.lat,
                                lon = connectivityTransitionItem.lon,
                                connectivityTransitionItem.countryCode!!,
                                false,
                                connectivityState = pin
                            ) {
                                this@ParametricRenderGUIMapView.earthModel.useErrorShader()
                                if (!this@ParametricRenderGUIMapView.animationQueue.isEmpty()) {
                                    this@ParametricRenderGUIMapView.animationQueue.remove()
                                }
                                processNextQueuedTransition()
                            }
                        } else {
                            this.earthModel.useErrorShader()
                            if (!this.animationQueue.isEmpty()) {
                                this.animationQueue.remove()
                            }
                            this@ParametricRenderGUIMapView.processNextQueuedTransition()
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only while x zoom is at least MIN_EARTH_ZOOM, checked before the change, so one swipe
     * can end below it; the new value derived from x is written to all three axes, so x 1.0 and
     * diff 500 give 0.95 on each.
     */
    override fun swipeBottom(diff: Float) {
        if (earthModel.zoomVec3.x >= MIN_EARTH_ZOOM) {
            val zoom = SWIPE_ZOOMING_INPUT_MULTIPLIER * diff
            earthModel.zoomVec3 = Scalar.Vector3F(
                earthModel.zoomVec3.x - zoom,
                earthModel.zoomVec3.x - zoom,
                earthModel.zoomVec3.x - zoom
            )
        }
    }

    /**
     * Subtracts 0.007 × diff from both the scalar rotation and the y axis, so a diff of 100 turns
     * both by 0.7 while x and z stay unchanged.
     */
    override fun swipeLeft(diff: Float) {
        val rotation: Float = SWIPE_ROTATION_INPUT_MULTIPLIER * diff
        earthModel.rotation = earthModel.rotation - rotation
        earthModel.rotationVec3 = Scalar.Vector3F(
            earthModel.rotationVec3.x,
            earthModel.rotationVec3.y - rotation,
            earthModel.rotationVec3.z
        )
    }

    /**
     * Uses the same arithmetic as swipeLeft: the scaled diff is subtracted from rotation and from
     * the y axis.
     */
    override fun swipeRight(diff: Float) {
        val rotation: Float = SWIPE_ROTATION_INPUT_MULTIPLIER * diff
        earthModel.rotation = earthModel.rotation - rotation
        earthModel.rotationVec3 = Scalar.Vector3F(
            earthModel.rotationVec3.x,
            earthModel.rotationVec3.y - rotation,
            earthModel.rotationVec3.z
        )
    }

    /**
     * Acts only while x zoom is at most MAX_EARTH_ZOOM, checked before the change; like
     * swipeBottom, it subtracts 0.0001 × diff and writes the result to all three axes.
     */
    override fun swipeTop(diff: Float) {
        if (earthModel.zoomVec3.x <= MAX_EARTH_ZOOM) {
            val zoom: Float = SWIPE_ZOOMING_INPUT_MULTIPLIER * diff
            earthModel.zoomVec3 = Scalar.Vector3F(
                earthModel.zoomVec3.x - zoom,
                earthModel.zoomVec3.x - zoom,
                earthModel.zoomVec3.x - zoom
            )
        }
    }

    /**
     * Binds the presenter held by the base class to this view.
     */
    override fun bindPresenter() {
        presenter.bind(this)
    }
}
