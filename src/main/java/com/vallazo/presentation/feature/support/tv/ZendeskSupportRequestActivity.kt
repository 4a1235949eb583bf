/*
 * Hosts the support-request flow with a toolbar set as the action bar, whose up arrow behaves like
 * back. Injection in onCreate supplies the factory that the lazily created ViewModel needs, and
 * fragments using activityViewModels for the same class receive this activity's instance.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import javax.inject.Inject

class ZendeskSupportRequestActivity : AppCompatActivity(R.layout.zendesk_activity_tv_create_support_request) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val vm: ZendeskSupportRequestViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZendeskInjector.initViewComponent(this).inject(this)

        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home is the toolbar's up arrow; the call still falls through to super for every
            // item.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        // The toolbar comes from the activity layout and becomes the support action bar.
        findViewById<MaterialToolbar?>(R.id.toolbar).also {
            setSupportActionBar(/* toolbar = */ it)
        }
        // Null-safe calls leave things untouched if no action bar was set.
        supportActionBar?.title = getString(R.string.zendesk_support_request_label_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }
}
