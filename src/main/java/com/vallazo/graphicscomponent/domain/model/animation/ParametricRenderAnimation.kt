/*
 * Groups optional alpha, zoom, rotation, position, texture and program animations for one render
 * object type and exposes their current values through the EvaluatedRenderAnimation properties. A
 * caller binds a target with normalize, sets a start time with fixInitTime, then calls
 * evaluateTransition once per timestamp until it returns false, using pause and resume in between.
 * Only the alpha, zoom, position and rotation channels are driven by these methods; texture and
 * program are only stored.
 */
package com.vallazo.graphicscomponent.domain.model.animation

import com.vallazo.graphicscomponent.core.interval.EvaluatedRenderAnimation
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject
import com.vallazo.graphicscomponent.domain.value.animation.AlphaAnimation
import com.vallazo.graphicscomponent.domain.value.animation.PositionAnimation
import com.vallazo.graphicscomponent.domain.value.animation.ProgramAnimation
import com.vallazo.graphicscomponent.domain.value.animation.RotationAnimation
import com.vallazo.graphicscomponent.domain.value.animation.TextureAnimation
import com.vallazo.graphicscomponent.domain.value.animation.ZoomAnimation
import kotlin.reflect.KClass

/**
 * Float.MIN_VALUE is the smallest positive Float, about 1.4e-45, not a negative number; the
 * getters below return this same value when a channel is absent.
 */
const val NO_ASSIGNED_VALUE : Float = Float.MIN_VALUE

open class ParametricRenderAnimation<RenderObjectType : GLObject>(
    val id: KClass<RenderObjectType>,
    open val onEnd: () -> Unit,
    linkedObject: RenderObjectType? = null,
    val alpha: AlphaAnimation? = null,
    val zoom: ZoomAnimation? = null,
    val rotation: RotationAnimation? = null,
    val position: PositionAnimation? = null,
    val texture: TextureAnimation? = null,
    val program: ProgramAnimation? = null,
    val transformationOrder: TransformationOrderPriority = TransformationOrderPriority.RotationFirst,

    ) : EvaluatedRenderAnimation{
    /**
     * Set only by normalize; until then evaluateTransition hands each channel a null accessor.
     */
    private var referenceRenderObject: ParametricRenderObject<RenderObjectType>? = null

    public val linkedObjectId: Int

    init {
        // Stays -1 when no linked object is given.
        linkedObjectId = linkedObject?.objectUid ?: -1
    }

    // Getters read the current animated value; setters only store into the backing field.
    final override var evaluatedAlpha: Float = Float.MIN_VALUE
        get() = alpha?.x?.value ?: Float.MIN_VALUE
    /**
     * Zoom, rotation and position each expose x, y and z separately, and each falls back to
     * Float.MIN_VALUE on its own.
     */
    final override var evaluatedZoomX: Float = Float.MIN_VALUE
        get() = zoom?.x?.value ?: Float.MIN_VALUE
    final override var evaluatedZoomY: Float = Float.MIN_VALUE
        get() = zoom?.y?.value ?: Float.MIN_VALUE
    final override var evaluatedZoomZ: Float = Float.MIN_VALUE
        get() = zoom?.z?.value ?: Float.MIN_VALUE
    final override var evaluatedRotationX: Float = Float.MIN_VALUE
        get() = rotation?.x?.value ?: Float.MIN_VALUE
    final override var evaluatedRotationY: Float = Float.MIN_VALUE
        get() = rotation?.y?.value ?: Float.MIN_VALUE
    final override var evaluatedRotationZ: Float = Float.MIN_VALUE
        get() = rotation?.z?.value ?: Float.MIN_VALUE
    final override var evaluatedPositionX: Float = Float.MIN_VALUE
        get() = position?.x?.value ?: Float.MIN_VALUE
    final override var evaluatedPositionY: Float = Float.MIN_VALUE
        get() = position?.y?.value ?: Float.MIN_VALUE
    final override var evaluatedPositionZ: Float = Float.MIN_VALUE
        get() = position?.z?.value ?: Float.MIN_VALUE

    fun evaluateTransition(timestamp: Long): Boolean {

        // Each channel gets the timestamp plus a reference to the matching property or getter of
        // the bound object. All four calls run before the result is combined, so every channel
        // advances on every call.
        val isAlphaRunning = alpha?.evaluateTransition(timestamp, if (referenceRenderObject != null) referenceRenderObject!!::alpha else null) ?: false
        val isZoomRunning = zoom?.evaluateTransition(timestamp, if (referenceRenderObject != null) referenceRenderObject!!::getZoom else null) ?: false
        val isPositionRunning = position?.evaluateTransition(timestamp, if (referenceRenderObject != null) referenceRenderObject!!::getPosition else null) ?: false
        val isRotationRunning = rotation?.evaluateTransition(timestamp, if (referenceRenderObject != null) referenceRenderObject!!::getRotation else null) ?: false

        // True while at least one channel reports it is still running; absent channels count as
        // finished.
        return if (isAlphaRunning or isZoomRunning or isPositionRunning or isRotationRunning) {
            return true
        }
        else {
            false
        }
    }

    /**
     * Sets the start time of the four driven channels to the same currentTime.
     */
    fun fixInitTime(currentTime: Long) {
        alpha?.fixInitTime(currentTime)
        zoom?.fixInitTime(currentTime)
        position?.fixInitTime(currentTime)
        rotation?.fixInitTime(currentTime)
    }


    /**
     * Queries the components directly without advancing them; alpha and zoom are read only through
     * their x component.
     */
    fun isRunning(): Boolean {
        return alpha?.x?.isRunning() ?: false ||
                zoom?.x?.isRunning() ?: false ||
                position?.x?.isRunning() ?: false ||
                position?.y?.isRunning() ?: false ||
                position?.z?.isRunning() ?: false ||
                rotation?.x?.isRunning() ?: false ||
                rotation?.y?.isRunning() ?: false ||
                rotation?.z?.isRunning() ?: false
    }

    /**
     * Normalizes each channel against the object's current values, then keeps the object so later
     * evaluateTransition calls can read it.
     */
    fun <RenderObject : ParametricRenderObject<RenderObjectType>> normalize(input: RenderObject) {
        alpha?.normalizeTo(input.alpha)
        zoom?.normalizeTo(input.getZoom())
        position?.normalizeTo(input.getPosition())
        rotation?.normalizeTo(input.getRotation())
        referenceRenderObject = input
    }

    fun pause() {
        alpha?.pause()
        zoom?.pause()
        position?.pause()
        rotation?.pause()
    }
    /**
     * Each channel resumes independently, so the order of these calls does not matter here.
     */
    fun resume() {
        alpha?.resume()
        zoom?.resume()
        rotation?.resume()
        position?.resume()
    }

    /**
     * Held in transformationOrder, which defaults to RotationFirst.
     */
    enum class TransformationOrderPriority { PositionFirst, RotationFirst, ZoomFirst }
}
