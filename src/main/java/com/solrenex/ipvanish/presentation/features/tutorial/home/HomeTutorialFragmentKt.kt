/*
 * Fixes the home tutorial's slide order: connection while disconnected, then locations, then
 * connection while connected, then split tunnel.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialState

private const val CLICK_DELAY_MILLISECONDS = 500L

val slideList = listOf(
    HomeTutorialSlide.Connection(ConnectionSlideTutorialState.Disconnected),
    HomeTutorialSlide.Locations,
    HomeTutorialSlide.Connection(ConnectionSlideTutorialState.Connected),
    HomeTutorialSlide.SplitTunnel
)
