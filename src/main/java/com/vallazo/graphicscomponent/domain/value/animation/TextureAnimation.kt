/*
 * Pairs a texture path with a commit time that defaults to 0.
 */
package com.vallazo.graphicscomponent.domain.value.animation

data class TextureAnimation(
    val texturePath: String,
    val commitTime: Long = 0
)
