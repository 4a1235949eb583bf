/*
 * Caps the server refresh in CommonMainViewModel at ten seconds.
 */
package com.solrenex.ipvanish.presentation.features.main

internal const val REFRESH_SERVERS_TIMEOUT_MILLISECONDS: Long = 10_000
