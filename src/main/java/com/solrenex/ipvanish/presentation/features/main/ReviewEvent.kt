/*
 * Defines a closed set of review events whose only case is RateApp.
 */
package com.solrenex.ipvanish.presentation.features.main

sealed class ReviewEvent {

    object RateApp : ReviewEvent()
}
