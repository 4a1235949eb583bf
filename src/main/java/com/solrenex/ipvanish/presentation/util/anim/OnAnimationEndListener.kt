/*
 * Single-method callback invoked when a fade-in animation completes.
 */
package com.solrenex.ipvanish.presentation.util.anim

fun interface OnAnimationEndListener {
    fun onAnimationEnd()
}
