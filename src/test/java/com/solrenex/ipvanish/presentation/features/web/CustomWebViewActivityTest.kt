/*
 * Checks that CustomWebViewActivity titles its action bar and loads its web view from two intent
 * extras.
 */
package com.solrenex.ipvanish.presentation.features.web

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.solrenex.ipvanish.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomWebViewActivityTest {

    @Test
    fun opensTheRequestedPageUnderItsTitle() {
        // ACTION_BAR_TITLE and REQUEST_URL_KEY are the extras the activity reads.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomWebViewActivity::class.java)
            .putExtra(ACTION_BAR_TITLE, "Terms of service")
            .putExtra(REQUEST_URL_KEY, "http://127.0.0.1:8080/terms")
        val activity = Robolectric.buildActivity(CustomWebViewActivity::class.java, intent).setup().get()

        assertEquals("Terms of service", activity.supportActionBar?.title)
        val webView = activity.findViewById<WebView>(R.id.webview)
        // The shadow records the last URL given to the web view, so no page has to load for the
        // check.
        assertEquals("http://127.0.0.1:8080/terms", shadowOf(webView).lastLoadedUrl)
    }
}
