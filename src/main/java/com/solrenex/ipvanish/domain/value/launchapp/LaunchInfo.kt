/*
 * Holds a single launch flag that defaults to false.
 */
package com.solrenex.ipvanish.domain.value.launchapp

data class LaunchInfo(
    val hasAppStarted: Boolean = false
)
