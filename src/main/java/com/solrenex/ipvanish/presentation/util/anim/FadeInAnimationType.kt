/*
 * Selects the slide direction used with the accelerate-decelerate fade-in.
 */
package com.solrenex.ipvanish.presentation.util.anim

sealed class FadeInAnimationType {
    object StartToEnd : FadeInAnimationType()
    object BottomToTop : FadeInAnimationType()
}
