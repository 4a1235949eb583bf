/*
 * Shows a web page in a WebView. The address comes from the launching intent's REQUEST_URL_KEY
 * extra, and loading begins when the presenter's start calls openRequestedUrl on this bound view.
 */
package com.vallazo.licenses.presentation.feature.customWebview

import android.os.Bundle
import android.webkit.WebView

import com.vallazo.licenses.R
import com.vallazo.licenses.presentation.di.LicensesInjector
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity

class CustomWebViewActivity :
    PresenterOwnerActivity<CustomWebViewContract.Presenter>(),
    CustomWebViewContract.View {

    companion object {
        /**
         * Key of the intent extra that holds the URL to open.
         */
        const val REQUEST_URL_KEY = "REQUEST_URL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.licenses_activity_custom_web_view)

        LicensesInjector.initViewComponent(this).inject(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun openRequestedUrl() {
        // If the extra is missing, nothing is loaded and the WebView stays empty.
        intent.getStringExtra(REQUEST_URL_KEY)?.let { requestUrl ->
            findViewById<WebView>(R.id.webview).apply {
                loadUrl(requestUrl)
            }
        }
    }
}
