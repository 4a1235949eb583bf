/*
 * Declares a single action, navigateToReview, kept separate from FeatureNavigator.
 */
package com.solrenex.ipvanish.presentation.navigation

interface StoreFeatureNavigator {
    fun navigateToReview()
}
