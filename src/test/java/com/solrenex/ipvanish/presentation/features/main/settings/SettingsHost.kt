/*
 * Test helpers that reach the connection settings preference fragment through the main screen's
 * settings tab and tap its rows by string-resource key. openSettings waits until the protocol row
 * has a summary, taken as the sign that settings have loaded, so callers can read rows at once.
 */
package com.solrenex.ipvanish.presentation.features.main.settings

import android.os.Looper
import androidx.preference.Preference
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment
import com.solrenex.ipvanish.presentation.features.tapTab
import org.robolectric.Shadows.shadowOf

/** The settings tab's preferences, once the settings have loaded into them. */
fun MainActivity.openSettings(): ConnectionSettingsPreferencesFragment {
    val settings = tapTab(R.id.main_bottom_navigation_settings)
    val prefs = idleUntil("connection settings") {
        settings.childFragmentManager.fragments.filterIsInstance<ConnectionSettingsPreferencesFragment>().firstOrNull()
    }
    idleUntil("settings loaded") { prefs.row<Preference>(R.string.preference_key_protocol).summary }
    return prefs
}

/**
 * The key is a string resource id resolved to its text. The cast is unchecked, so asking for the
 * wrong preference type fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <P : Preference> ConnectionSettingsPreferencesFragment.row(key: Int): P =
    findPreference<Preference>(getString(key)) as P

/** Taps a settings row, as the user does. */
@Suppress("RestrictedApi")
fun ConnectionSettingsPreferencesFragment.tap(key: Int) {
    row<Preference>(key).performClick()
    // Idling after the click lets anything the click posted run before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}
