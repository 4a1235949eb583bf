/*
 * Declares the contract for opening a URL in an in-app web view screen.
 */
package com.vallazo.licenses.presentation.navigation

interface FeatureNavigator {
    fun navigateToCustomWebView(url: String)
}
