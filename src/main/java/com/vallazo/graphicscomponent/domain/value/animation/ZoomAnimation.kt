/*
 * Builds a three-axis animated vector. Unless overridden, x, y and z each default to an
 * AnimationValuePackage built from the same Transition instance, so one shared timing drives all
 * axes.
 */
package com.vallazo.graphicscomponent.domain.value.animation

import com.vallazo.graphicscomponent.domain.model.animation.AnimatedValue
import com.vallazo.graphicscomponent.domain.model.animation.AnimationValuePackage

data class ZoomAnimation(
    val symmetricTransition : Transition,
    override val x : AnimationValuePackage = AnimationValuePackage(transition = symmetricTransition),
    override val y : AnimationValuePackage = AnimationValuePackage(transition = symmetricTransition),
    override val z : AnimationValuePackage = AnimationValuePackage(transition = symmetricTransition)
) : AnimatedValue.Vec3f(x, y, z)
