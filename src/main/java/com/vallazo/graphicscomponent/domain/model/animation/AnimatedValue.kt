/*
 * Groups one, two or three per-axis AnimationValuePackage tracks into an animated scalar of
 * matching dimension, so a caller can drive a whole vector through one AnimationPlayer. Each Vec
 * class passes every call on to its non-null axes and combines the answers: evaluateTransition and
 * isRunning are true when any axis reports true, while isValid needs every axis present and valid.
 * normalizeTo splits a vector into per-axis Magnitude values, so each track restarts from the
 * matching component.
 */
package com.vallazo.graphicscomponent.domain.model.animation

import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject.Scalar

abstract class AnimatedValue<ScalarType : ParametricRenderObject.Scalar> : AnimationPlayer {
    /**
     * Rebases each axis so that its animation begins at the matching component of the given value.
     */
    abstract fun normalizeTo(normalized: ScalarType)

    /**
     * A missing x track makes every query answer false and every command a no-op.
     */
    open class Vec1f(
        open val x: AnimationValuePackage? = null
    ) : AnimatedValue<Scalar.Magnitude>() {
        override fun evaluateTransition(
            timestamp: Long,
            renderObjectReference: (() -> Scalar.Magnitude)?
        ): Boolean = x?.evaluateTransition(timestamp, renderObjectReference) ?: false

        override fun fixInitTime(currentTime: Long) {
            x?.fixInitTime(currentTime)
        }

        override fun isRunning(): Boolean = x?.isRunning() ?: false

        override fun isValid(): Boolean = x?.isValid() ?: false

        override fun normalizeTo(normalized: Scalar.Magnitude) {
            x?.normalizeTo(Scalar.Magnitude(normalized.x))
        }

        override fun pause() {
            x?.pause()
        }

        override fun resume() {
            x?.resume()
        }
    }

    open class Vec2f(
        open val x: AnimationValuePackage? = null,
        open val y: AnimationValuePackage? = null
    ) : AnimatedValue<Scalar.Vector2F>() {
        override fun evaluateTransition(
            timestamp: Long,
            renderObjectReference: (() -> Scalar.Vector2F)?
        ): Boolean {
            // Both axes are evaluated before the results are combined, with no short-circuit, so
            // each track gets its chance to start or cancel on this tick.
            val xTransition = x?.evaluateTransition(timestamp) ?: false
            val yTransition = y?.evaluateTransition(timestamp) ?: false
            return xTransition || yTransition
        }

        override fun fixInitTime(currentTime: Long) {
            x?.fixInitTime(currentTime)
            y?.fixInitTime(currentTime)
        }

        override fun isRunning(): Boolean = x?.isRunning() == true || y?.isRunning() == true

        /**
         * A null axis fails validity, so a Vec2f with only x set is never valid.
         */
        override fun isValid(): Boolean = x?.isValid() == true && y?.isValid() == true

        override fun normalizeTo(normalized: Scalar.Vector2F) {
            x?.normalizeTo(Scalar.Magnitude(normalized.x))
            y?.normalizeTo(Scalar.Magnitude(normalized.y))
        }

        override fun pause() {
            x?.pause()
            y?.pause()
        }

        override fun resume() {
            x?.resume()
            y?.resume()
        }
    }

    open class Vec3f(
        open val x: AnimationValuePackage? = null,
        open val y: AnimationValuePackage? = null,
        open val z: AnimationValuePackage? = null
    ) : AnimatedValue<Scalar.Vector3F>() {
        override fun evaluateTransition(
            timestamp: Long,
            renderObjectReference: (() -> Scalar.Vector3F)?
        ): Boolean {
            // Each axis gets its own lambda that reads the render object lazily and projects one
            // component, so the value is fetched only when a track invokes it; a null reference
            // stays null for every axis.
            val xTransition =
                x?.evaluateTransition(timestamp, if (renderObjectReference != null) {
                    { Scalar.Magnitude(renderObjectReference().x) }
                } else null)
                    ?: false
            val yTransition =
                y?.evaluateTransition(timestamp, if (renderObjectReference != null) {
                    { Scalar.Magnitude(renderObjectReference().y) }
                } else null)
                    ?: false
            val zTransition =
                z?.evaluateTransition(timestamp, if (renderObjectReference != null) {
                    { Scalar.Magnitude(renderObjectReference().z) }
                } else null)
                    ?: false
            // As in Vec2f, all three results are computed before combining, so no axis is skipped.
            return xTransition || yTransition || zTransition
        }

        override fun fixInitTime(currentTime: Long) {
            x?.fixInitTime(currentTime)
            y?.fixInitTime(currentTime)
            z?.fixInitTime(currentTime)
        }

        override fun isRunning(): Boolean =
            x?.isRunning() == true || y?.isRunning() == true || z?.isRunning() == true

        override fun isValid(): Boolean =
            x?.isValid() == true && y?.isValid() == true && z?.isValid() == true

        override fun normalizeTo(normalized: Scalar.Vector3F) {
            x?.normalizeTo(Scalar.Magnitude(normalized.x))
            y?.normalizeTo(Scalar.Magnitude(normalized.y))
            z?.normalizeTo(Scalar.Magnitude(normalized.z))
        }

        override fun pause() {
            x?.pause()
            y?.pause()
            z?.pause()
        }

        override fun resume() {
            x?.resume()
            y?.resume()
            z?.resume()
        }
    }

    /**
     * Advances the animation for the given timestamp and returns whether it should still count as
     * active; the optional reference supplies the current value used to rebase before a start.
     */
    abstract fun evaluateTransition(
        timestamp: Long,
        renderObjectReference: (() -> ScalarType)? = null
    ): Boolean
}
