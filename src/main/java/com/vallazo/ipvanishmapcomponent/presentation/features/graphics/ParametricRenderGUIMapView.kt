package com.vallazo.ipvanishmapcomponent.presentation.features.graphics

private const val DELAYED_AFTER_LOADING_FRAME_SKIP_RATE = 10
/**
 * Loading screen delay threshold in milliseconds.
 */
private const val DELAYED_LOADING_SCREEN_THRESHOLD = 2000L

/**
 * Zoom is kept between 0.85 and 2.0.
 */
private const val MAX_EARTH_ZOOM = 2.0f
private const val MIN_EARTH_ZOOM = 0.85f

private const val SWIPE_ROTATION_INPUT_MULTIPLIER = 0.007f
/**
 * Swipe deltas are scaled by these factors; a 100-pixel swipe gives 0.7 rotation and 0.01 zoom.
 */
private const val SWIPE_ZOOMING_INPUT_MULTIPLIER = 0.0001f

private const val BASIC_VERTEX_SHADER_PATH = "glsl/basic_vs.glsl"
private const val BASIC_FRAGMENT_SHADER_PATH = "glsl/basic_fs.glsl"
