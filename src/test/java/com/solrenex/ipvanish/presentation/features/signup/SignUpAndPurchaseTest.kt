/*
 * Robolectric tests of signing up, listing subscription plans and buying one, run against the
 * AppOnStubServer class rule and the in-process PlayStore. A purchase is paid only if the test
 * adds its SKU to PlayStore.purchasedSkus; otherwise it ends with StoreProblemError. Before each
 * test the recorded Firebase and Adjust events are cleared and the store is stocked with a yearly
 * and a monthly plan, and after each test the store is cleared. openPlans and buy are shared
 * steps, and loggedInUser reads the stored billing credentials to tell whether an account ended up
 * logged in.
 */
package com.solrenex.ipvanish.presentation.features.signup

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.built
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.notification.NotificationWizardActivity
import com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Passes the form's strength check, unlike "password" in theFormAndTheServerRefusalsShowOnTheForm.
 */
private const val STRONG_PASSWORD = "Secret12!x"

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignUpAndPurchaseTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    /**
     * A getter, so each read asks FirebaseAnalytics.getInstance afresh rather than holding one
     * list.
     */
    private val firebaseEvents get() = FirebaseAnalytics.getInstance(app).loggedEvents

    @Before
    fun stockTheStore() {
        // The recorded events outlive a test, so clearing them here keeps each test's exact-list
        // assertions to its own events.
        firebaseEvents.clear()
        Adjust.trackedEvents.clear()
        // Prices are in micros, so 39.99 × 1,000,000 = 39_990_000, and periods are ISO 8601
        // durations; openPlans waits for exactly these two items.
        PlayStore.products += SkuDetails(
            "yearly", BillingClient.SkuType.SUBS, "Yearly", "One year", "$39.99", 39_990_000L, subscriptionPeriod = "P1Y"
        )
        PlayStore.products += SkuDetails(
            "monthly", BillingClient.SkuType.SUBS, "Monthly", "One month", "$10.99", 10_990_000L, subscriptionPeriod = "P1M"
        )
    }

    @After
    fun emptyTheStore() = PlayStore.clear()

    /**
     * Null when the repository yields no credentials, which is how the failure tests show nobody
     * was logged in.
     */
    private fun loggedInUser() =
        built<BillingCredentialsRepository>("providesBillingCredentialsRepositoryProvider").getBillingCredentials().blockingGet()?.username

    /** Opens the subscription screen and waits until its plans are listed and the first one is chosen. */
    private fun openPlans(intent: android.content.Intent? = null): PurchaseSubscriptionActivity {
        // With a null intent the screen opens on its own; the sign-up test passes the intent that
        // sign-up started instead.
        val screen = Robolectric.buildActivity(PurchaseSubscriptionActivity::class.java, intent).setup().get()
        val plans = screen.findViewById<RecyclerView>(R.id.subscriptions_recycler)
        val buy = screen.findViewById<Button>(R.id.account_subscription_signup_button)
        // The buy button starts disabled and is enabled once a plan is listed and chosen, so
        // waiting on it shows loading finished.
        assertFalse(buy.isEnabled)
        idleUntil { plans.adapter?.itemCount == 2 && buy.isEnabled }
        assertEquals(screen.getString(R.string.account_subscription_button_sign_up), buy.text.toString())
        return screen
    }

    private fun PurchaseSubscriptionActivity.buy() =
        findViewById<View>(R.id.account_subscription_signup_button).performClick()

    @Test
    fun signingUpThenBuyingAPlanLogsTheNewAccountIn() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        signUp.findViewById<EditText>(R.id.sign_up_email_edit_text).setText("carol@example.com")
        signUp.findViewById<EditText>(R.id.sign_up_password_edit_text).setText(STRONG_PASSWORD)
        signUp.findViewById<View>(R.id.sign_up_button).performClick()

        // The activity sign-up tried to start is read from the shadow application and reused
        // below, so the plans screen gets whatever extras sign-up put on it.
        val toPlans = nextStartedActivity()
        assertEquals(PurchaseSubscriptionActivity::class.java.name, toPlans.component!!.className)
        assertTrue(signUp.isFinishing)
        // After sign-up, the RevenueCat user ID begins with "u-".
        assertTrue(Purchases.sharedInstance.appUserID.startsWith("u-"))

        // Marks the yearly plan paid before buying; the analytics below show yearly is the plan
        // bought.
        PlayStore.purchasedSkus += "yearly"
        openPlans(toPlans).buy()

        assertEquals(NotificationWizardActivity::class.java.name, nextStartedActivity().component!!.className)
        assertEquals("carol@example.com", loggedInUser())
        // The analytics stand-ins heard of the new account, the yearly purchase and the login.
        assertEquals(
            listOf("sign_up" to "revenue_cat", "PURCHASE_SUCCESS" to "YEARLY_SUBSCRIPTION", "login" to "login_method"),
            firebaseEvents.map { it.name to (it.params?.getString("method") ?: it.params?.getString("event_attribute")) }
        )
        // The Firebase list above pairs each event name with its method or event_attribute
        // parameter; Adjust saw the same three steps in the same order, by event token.
        assertEquals(
            listOf("ACCOUNT_CREATION_EVENT_TOKEN_PLACEHOLDER", "ANNUAL_SUBSCRIPTION_EVENT_TOKEN_PLACEHOLDER", "LOGIN_EVENT_TOKEN_PLACEHOLDER"),
            Adjust.trackedEvents.map { it.eventToken }
        )
    }

    @Test
    fun theFormAndTheServerRefusalsShowOnTheForm() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val emailLayout = signUp.findViewById<TextInputLayout>(R.id.sign_up_email_text_input_layout)
        val passwordLayout = signUp.findViewById<TextInputLayout>(R.id.sign_up_password_text_input_layout)
        val formError = signUp.findViewById<TextView>(R.id.sign_up_form_error_text_view)
        // Submitted from the keyboard's done action, as a user finishing the password field does.
        fun submit(email: String, password: String) {
            signUp.findViewById<EditText>(R.id.sign_up_email_edit_text).setText(email)
            signUp.findViewById<EditText>(R.id.sign_up_password_edit_text).run {
                setText(password)
                onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }

        // An empty email gets the empty-email message.
        submit("", STRONG_PASSWORD)
        idleUntil { emailLayout.error != null }
        assertEquals(signUp.getString(R.string.sign_up_label_error_email_empty), emailLayout.error)

        submit("carol.example.com", STRONG_PASSWORD)
        // Waiting on the exact text matters: the field still holds the empty-email error, so a
        // non-null check would pass at once.
        idleUntil { emailLayout.error == signUp.getString(R.string.sign_up_label_error_email_invalid_format) }

        submit("dave@example.com", "password")
        idleUntil { passwordLayout.error != null }
        assertEquals(signUp.getString(R.string.sign_up_label_error_password_strength), passwordLayout.error)
        // A well-formed email clears its error, so only the password field is flagged.
        assertFalse(emailLayout.isErrorEnabled)

        // The server refuses an email that already has an account.
        submit("alice@example.com", STRONG_PASSWORD)
        // The server's refusal shows in the form-wide text view, not under a field.
        idleUntil { formError.visibility == View.VISIBLE }
        assertEquals(signUp.getString(R.string.sign_up_label_error_account_already_exists), formError.text.toString())
        // No next activity means a refused sign-up stays on the form.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUnpaidPurchaseIsRefusedAndNobodyIsLoggedIn() {
        val plans = openPlans()

        plans.buy()

        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The message is formatted with StoreProblemError, the error name an unpaid purchase ends
        // with.
        assertEquals(plans.getString(R.string.subscription_purchase_label_error_subs_purchase, "StoreProblemError"), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // The failed purchase leaves no stored credentials.
        assertNull(loggedInUser())
        idleUntil { firebaseEvents.isNotEmpty() } // logged beside the toast, not before it
        assertEquals("PURCHASE_ERROR", firebaseEvents.single().name)
    }

    @Test
    fun aPaidPurchaseWithNoNewAccountToLogInSendsTheUserToLogin() {
        PlayStore.purchasedSkus += "yearly"

        openPlans().buy()

        // Paid but with no account from sign-up, the screen sends the user to LoginActivity and
        // shows a login error toast.
        assertEquals(LoginActivity::class.java.name, nextStartedActivity().component!!.className)
        assertEquals(app.getString(R.string.purchase_subscription_label_login_error), ShadowToast.getTextOfLatestToast())
        assertNull(loggedInUser())
    }

    @Test
    fun backAsksFirstAndOnlyExitLeavesThePlans() {
        val plans = openPlans()

        // The confirmation dialog only appears once the main looper is idled, so it is idled
        // before ShadowDialog is read.
        plans.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button keeps the user on the plans screen.
        assertFalse(plans.isFinishing)

        plans.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // A second back press opens a fresh dialog, which is read again here.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            plans.getString(R.string.purchase_subscription_label_exit_screen_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        )
        // The negative button is what finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plans.isFinishing)
    }
}
