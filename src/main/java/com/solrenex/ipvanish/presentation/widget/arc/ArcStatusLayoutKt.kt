/*
 * Holds elevations and arc defaults for ArcStatusLayout; JvmName fixes the Java class name that
 * exposes these constants.
 */
@file:JvmName("ArcStatusLayoutKt")

package com.solrenex.ipvanish.presentation.widget.arc

const val BACKGROUND_ELEVATION = 3F
const val CONTENT_ELEVATION = 10F
const val DEFAULT_ARC_HEIGHT = 32f
const val DEFAULT_ARC_VERTICAL_POS = -2f
const val DEFAULT_CONTENT_BACKGROUND_COLOR = 0
const val DEFAULT_VIEW_ORIENTATION = 0
const val VERTICAL_ORIENTATION = 0
