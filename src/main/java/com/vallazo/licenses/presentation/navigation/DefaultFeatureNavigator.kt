/*
 * Opens a URL in the in-app web view by starting its activity from the held activity.
 */
package com.vallazo.licenses.presentation.navigation

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity

class DefaultFeatureNavigator(private val context: AppCompatActivity) : FeatureNavigator {

    override fun navigateToCustomWebView(url: String) {
        context.startActivity(Intent(context, CustomWebViewActivity::class.java).apply {
            // The URL travels under this literal key, which the receiving activity must read with
            // the same string.
            putExtra("REQUEST_URL_KEY", url)
        })
    }
}
