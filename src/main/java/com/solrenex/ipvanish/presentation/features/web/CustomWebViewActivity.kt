/*
 * Shows a web page inside the app. onCreate inflates the layout and sets the toolbar title from an
 * intent extra. It then attaches the progress and navigation clients to the WebView before loading
 * the URL passed under REQUEST_URL_KEY. Tapped links load in the same WebView, and the progress
 * bar is hidden once loading reports completion.
 */
package com.solrenex.ipvanish.presentation.features.web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.solrenex.ipvanish.databinding.ActivityCustomWebViewBinding

const val ACTION_BAR_TITLE = "ACTION_BAR_TITLE_KEY"
const val REQUEST_URL_KEY = "REQUEST_URL_KEY"
/**
 * WebChromeClient reports this progress value when a page has fully loaded.
 */
private const val COMPLETED_BROWSER_PROGRESS = 100

class CustomWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showActionBarTitle()
        openRequestedUrl()
    }

    private fun showActionBarTitle() {
        setSupportActionBar(binding.activityCustomWebViewToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the extra is missing, getStringExtra gives null, so no title text is set.
        supportActionBar?.title = intent.getStringExtra(ACTION_BAR_TITLE)
    }

    private fun openRequestedUrl() {
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.loading.progress = newProgress

                // The bar is hidden only at exactly 100, and nothing here shows it again for later
                // pages.
                if (newProgress == COMPLETED_BROWSER_PROGRESS) {
                    binding.loading.hide()
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        binding.webview.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        val requestedUrl = intent.getStringExtra(REQUEST_URL_KEY)

        // Without a URL extra, the WebView stays blank.
        requestedUrl?.let {
            binding.webview.loadUrl(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }
}
