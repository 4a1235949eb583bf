package com.solrenex.ipvanish.presentation.features.tutorial.home.locations

/**
 * Constants shared by this slide's fragment, matching the timing used on the split tunneling
 * slide.
 */
private const val CLICK_DELAY_MILLISECONDS = 500L
private const val FADE_IN_MILLISECONDS = 800L
private const val FULL_ALPHA = 0F
