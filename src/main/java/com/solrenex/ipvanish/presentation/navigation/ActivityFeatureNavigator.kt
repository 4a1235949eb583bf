/*
 * Carries out each FeatureNavigator request with the Activity it wraps. Most methods start an
 * explicit intent for another screen. The link methods read a URL from string resources and open
 * it in a Custom Tab. Connection, locations and settings call into MainActivity, but only when the
 * host is one, and otherwise do nothing. Intent flags shape the back stack: login clears the
 * activities above an existing instance, while main and the notification wizard start a fresh
 * task. If no handler is found for the VPN settings action or for a link, the failure is caught
 * and a toast is shown instead of crashing.
 */
package com.solrenex.ipvanish.presentation.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.features.engagement.EngagementActivity
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity
import com.solrenex.ipvanish.presentation.features.notification.NotificationWizardActivity
import com.solrenex.ipvanish.presentation.features.signup.SignUpActivity
import com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelActivity
import timber.log.Timber

/**
 * Every method uses this activity both as the Context for the intent and as the component that
 * starts it.
 */
class ActivityFeatureNavigator(
    private val activity: Activity
) : FeatureNavigator {

    override fun navigateToContactSupport() {
        Intent(activity, ContactSupportMobileActivity::class.java)
            .apply {
                activity.startActivity(this)
            }
    }

    override fun navigateToEngagement() {
        Intent(activity, EngagementActivity::class.java)
            .apply {
                activity.startActivity(this)
            }
    }

    override fun navigateToLocationsSearch() {
        activity.startActivity(
            Intent(
                activity,
                LocationsSearchActivity::class.java
            )
        )
    }

    /**
     * options is forwarded as the activity options bundle of startActivity and may be null.
     */
    override fun navigateToLogin(options: Bundle?) {
        Intent(
            activity,
            LoginActivity::class.java
        ).apply {
            // addFlags returns the same Intent, so this starts the receiver itself with CLEAR_TOP.
            // If LoginActivity is already in the task, every activity above it is finished.
            activity.startActivity(
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                options
            )
        }
    }

    override fun navigateToMain(action: String?) {
        Intent(
            activity,
            MainActivity::class.java
        ).apply {
            // NEW_TASK combined with CLEAR_TASK removes all existing activities in the task, so
            // pressing back from MainActivity cannot return to earlier screens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The "action" extra is added only when action is non-null.
            action?.let { putExtra("action", it) }
            activity.startActivity(this)
        }
    }

    override fun navigateToNotificationsWizard() {
        // This uses the same flags as navigateToMain, so the wizard also starts in a cleared task.
        Intent(activity, NotificationWizardActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .apply {
                activity.startActivity(this)
            }
    }

    override fun navigateToPurchaseSubscription() {
        activity.startActivity(
            Intent(
                activity,
                PurchaseSubscriptionActivity::class.java
            )
        )
    }

    override fun navigateToSignUp() {
        activity.startActivity(
            Intent(
                activity,
                SignUpActivity::class.java
            )
        )
    }

    override fun navigateToTutorial() {
        activity.startActivity(
            Intent(
                activity,
                TutorialActivity::class.java
            )
        )
    }

    override fun navigateToVpnSettings() {
        // This is an implicit intent by action string. A device with no matching settings screen
        // throws ActivityNotFoundException, which is handled below.
        try {
            Intent(DEVICE_VPN_SETTINGS)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .also { activity.startActivity(it) }
        } catch (e: ActivityNotFoundException) {
            // The toast stands in for the crash that would otherwise come from the missing
            // settings screen.
            Toast.makeText(
                activity,
                R.string.kill_switch_dialog_label_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun navigateToAccountCenter() {
        // Each link method reads its URL from a string resource and passes it to openUrl.
        activity.getString(R.string.login_link).openUrl()
    }

    override fun navigateToAccountSettings() {
        activity.getString(R.string.manage_account_link).openUrl()
    }

    override fun navigateToConnection() {
        // The smart cast allows showConnection to be called, and from any other host this does
        // nothing.
        if (activity is MainActivity) {
            activity.showConnection()
        }
    }

    override fun navigateToExportPolicy() {
        activity.getString(R.string.export_policy_link).openUrl()
    }

    override fun navigateToForgottenPassword() {
        activity.getString(R.string.forgot_password_link).openUrl()
    }

    override fun navigateToLicenses() {
        activity.startActivity(
            Intent(
                activity,
                SoftwareLicensesActivity::class.java
            )
        )
    }

    override fun navigateToLocations() {
        if (activity is MainActivity) {
            activity.showLocations()
        }
    }

    override fun navigateToPrivacyPolicy() {
        activity.getString(R.string.privacy_policy_link).openUrl()
    }

    override fun navigateToQrSupport() {
        activity.startActivity(
            Intent(
                activity,
                ZendeskModuleMainMenuActivity::class.java
            )
        )
    }

    override fun navigateToSettings() {
        if (activity is MainActivity) {
            activity.showSettings()
        }
    }

    override fun navigateToSplitTunnel() {
        activity.startActivity(
            Intent(
                activity,
                SplitTunnelActivity::class.java
            )
        )
    }

    override fun navigateToTermsOfService() {
        activity.getString(R.string.tos_link).openUrl()
    }

    /**
     * This extension treats its receiver string as the URL to launch in a Custom Tab.
     */
    private fun String.openUrl() {
        try {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(activity, Uri.parse(this))
        } catch (exception: ActivityNotFoundException) {
            // If no app can handle the URL, the error is logged and the user sees a toast instead
            // of a crash.
            Timber.e(exception, "Device failed to open url")
            Toast.makeText(
                activity,
                R.string.login_activity_label_error_browser_unsupported,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    @Suppress("SpellCheckingInspection")
    private companion object {
        /**
         * This is the intent action used by navigateToVpnSettings.
         */
        private const val DEVICE_VPN_SETTINGS = "android.net.vpn.SETTINGS"
    }
}
