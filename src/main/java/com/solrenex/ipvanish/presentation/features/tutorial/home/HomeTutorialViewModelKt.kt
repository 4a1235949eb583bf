/*
 * Names of the analytics events that the tutorial view model logs specially.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

const val TUTORIAL_SKIPPED_ANALYTICS_EVENT = "tutorial_skipped"

const val TUTORIAL_COMPLETED_ANALYTICS_EVENT = "tutorial_completed"
