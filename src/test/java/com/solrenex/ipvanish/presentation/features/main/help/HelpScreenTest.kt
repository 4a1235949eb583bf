package com.solrenex.ipvanish.presentation.features.main.help

import android.view.View
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.openLoggedIn
import com.solrenex.ipvanish.presentation.features.tapTab
import com.solrenex.ipvanish.startActivity
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

// Robolectric's Conscrypt takes only 12-byte GCM nonces; the app's Encrypter writes 16-byte ones.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @Test
    fun helpTabHoldsTheSupportMenuWhichOpensContactSupport() {
        val main = openLoggedIn()
        val help = main.tapTab(R.id.main_bottom_navigation_help)
        assertTrue(help is HelpFragment)
        val menu = idleUntil("support menu") {
            help.childFragmentManager.findFragmentByTag(ZendeskMainMenuFragment.TAG)?.takeIf { it.view != null }
        }
        // The support module, initialised by the app, opens its contact screen from the menu.
        menu.requireView().findViewById<View>(R.id.zendesk_view_contact_support_layout).performClick()
        val contact = idleUntil("contact support") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ContactSupportMobileActivity::class.java.name }
        }
        startActivity(contact)
    }
}
