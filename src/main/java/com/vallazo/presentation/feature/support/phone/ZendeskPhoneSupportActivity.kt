/*
 * Shows support phone numbers in a list and starts a call when a number row is tapped. The view
 * model's phoneSupportEvent drives the screen: Loading shows a loader, Error hides it and shows a
 * toast, and Success hides it and hands the entries to the injected adapter. The adapter reports
 * taps back through OnAdapterRowChanges, which this activity implements. Before navigating, each
 * tap records the entry's country code for analytics.
 */
package com.vallazo.presentation.feature.support.phone

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.di.factory.ViewModelFactory
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.presentation.navigation.FeatureNavigator
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskActivityPhoneSupportBinding
import timber.log.Timber
import javax.inject.Inject

class ZendeskPhoneSupportActivity :
    AppCompatActivity(),
    ZendeskPhoneSupportRecyclerAdapter.OnAdapterRowChanges {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ZendeskPhoneSupportViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var adapter: ZendeskPhoneSupportRecyclerAdapter

    @Inject
    lateinit var featureNavigator: FeatureNavigator
    /**
     * Nullable so it can be released in onDestroy; every use goes through a safe call.
     */
    private var binding: ZendeskActivityPhoneSupportBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the viewModel delegate or the adapter is touched.
        val viewComponent = ZendeskInjector.initViewComponent(this)
        viewComponent.inject(this)

        val viewBinding = ZendeskActivityPhoneSupportBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        binding = viewBinding

        setupToolbar()
        setupObservables()
        setupAdapter()
    }

    override fun onDestroy() {
        // Detaches the injected adapter from the RecyclerView before the binding is dropped, so
        // the adapter holds no reference back to the destroyed views.
        binding?.phoneSupportRecyclerView?.adapter = null
        binding = null
        super.onDestroy()
    }

    override fun onRowClick(view: View, position: Int, item: ZendeskPhoneSupportRowItem) {
        // Rows of any other kind are ignored.
        if (item is ZendeskPhoneSupportRowItem.PhoneEntry) {
            viewModel.trackAnalyticsCountrySelected(item.contactSupportPhoneEntry.countryCode)
            // If navigateToCallPhone throws ActivityNotFoundException, a toast is shown instead,
            // and the analytics call has already run.
            try {
                featureNavigator.navigateToCallPhone(item.contactSupportPhoneEntry.number)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception, "No calling application found")
                Toast.makeText(
                    this,
                    R.string.zendesk_phone_support_label_error_phone_call,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding?.phoneSupportToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupObservables() {
        viewModel.phoneSupportEvent.observe(this, phoneSupportEventHandler())
    }

    private fun setupAdapter() {
        // The listener is set before the adapter is attached, so row taps are handled from the
        // first bind.
        adapter.clickListener = this
        binding?.let {
            it.phoneSupportRecyclerView.adapter = adapter
        }
    }

    /**
     * Hides the loader before filling the list, so the loader never covers the loaded rows.
     */
    private fun loadData(itemList: List<ContactSupportPhoneEntry>) {
        binding?.phoneSupportLoadingView?.hide()
        adapter.setListItems(itemList)
    }

    private fun showLoading() {
        binding?.phoneSupportLoadingView?.show()
    }

    private fun showError() {
        binding?.phoneSupportLoadingView?.hide()
        Toast.makeText(this, R.string.zendesk_phone_support_label_error_load, Toast.LENGTH_LONG)
            .show()
    }

    private fun phoneSupportEventHandler() = Observer<ZendeskPhoneSupportEvent> { event ->
        when (event) {
            is ZendeskPhoneSupportEvent.Loading -> showLoading()
            is ZendeskPhoneSupportEvent.Error -> showError()
            is ZendeskPhoneSupportEvent.Success -> loadData(event.contactSupportNumbers)
        }
    }
}
