/*
 * Declares the navigation actions a screen can request without knowing how they are carried out.
 * Methods with empty bodies are optional and do nothing unless overridden.
 * ActivityFeatureNavigator overrides some of them but leaves the last four as no-ops. Default
 * arguments let callers leave out the login options and the main action.
 */
package com.solrenex.ipvanish.presentation.navigation

import android.os.Bundle

interface FeatureNavigator {
    fun navigateToContactSupport() {}
    fun navigateToEngagement()
    fun navigateToLocationsSearch()
    /**
     * A null options value means startActivity gets no options bundle.
     */
    fun navigateToLogin(options: Bundle? = null)
    fun navigateToMain(action: String? = null)
    fun navigateToNotificationsWizard() {}
    fun navigateToPurchaseSubscription()
    fun navigateToSignUp()
    fun navigateToTutorial()
    fun navigateToVpnSettings() {}
    fun navigateToAccountCenter() {}
    fun navigateToAccountSettings() {}
    fun navigateToConnection()
    fun navigateToExportPolicy()
    fun navigateToForgottenPassword()
    fun navigateToLicenses()
    fun navigateToLocations()
    fun navigateToPrivacyPolicy()
    fun navigateToQrSupport()
    fun navigateToSettings()
    fun navigateToSplitTunnel()
    fun navigateToTermsOfService()
    fun navigateToVpnStatusIndicatorSettings() {}
    fun navigateToSingleApp() {}
    fun navigateToExpiredAccount() {}
    fun navigateToInvalidatedAccount() {}
}
