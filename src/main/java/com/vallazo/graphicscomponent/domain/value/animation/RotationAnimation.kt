/*
 * A three-axis animated value for rotation, with each of x, y and z defaulting to a package built
 * from the shared transition.
 */
package com.vallazo.graphicscomponent.domain.value.animation

import com.vallazo.graphicscomponent.domain.model.animation.AnimatedValue
import com.vallazo.graphicscomponent.domain.model.animation.AnimationValuePackage

/**
 * Overriding one axis, for example only z, keeps x and y on separate packages that still use the
 * given transition.
 */
data class RotationAnimation(
    val transition: Transition,
    override val x: AnimationValuePackage = AnimationValuePackage(transition = transition),
    override val y: AnimationValuePackage = AnimationValuePackage(transition = transition),
    override val z: AnimationValuePackage = AnimationValuePackage(transition = transition)
) : AnimatedValue.Vec3f(x, y, z)
