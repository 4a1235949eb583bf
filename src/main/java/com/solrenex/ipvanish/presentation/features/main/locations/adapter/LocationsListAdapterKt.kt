/*
 * Holds the value that indexOfFirst returns when nothing matches.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter

internal const val INDEX_NOT_FOUND = -1
