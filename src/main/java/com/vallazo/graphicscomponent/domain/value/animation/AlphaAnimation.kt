/*
 * A one-channel animated value for alpha, whose single package is built from the given transition
 * unless one is passed.
 */
package com.vallazo.graphicscomponent.domain.value.animation

import com.vallazo.graphicscomponent.domain.model.animation.AnimatedValue
import com.vallazo.graphicscomponent.domain.model.animation.AnimationValuePackage

/**
 * Being a data class, equality compares both transition and x, so a custom x makes instances
 * unequal even when transitions match.
 */
data class AlphaAnimation(
    val transition: Transition,
    override val x: AnimationValuePackage = AnimationValuePackage(transition = transition)
) : AnimatedValue.Vec1f(x)
