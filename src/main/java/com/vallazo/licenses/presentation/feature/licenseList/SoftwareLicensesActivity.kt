/*
 * Lists software licenses in a RecyclerView and sends item clicks back to the presenter. The
 * adapter forwards each clicked SoftwareLicense to presenter.onSoftwareLicenseItemClick. The
 * presenter then calls back showLicenses, showSoftwareLicenceWebsite or showVisitWebsiteToast.
 * Dependencies such as the navigator are injected in onCreate after the layout is set, and the
 * list is wired to the adapter right after that.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallazo.licenses.R
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.presentation.di.LicensesInjector
import com.vallazo.licenses.presentation.feature.licenseList.adapter.SoftwareLicenseListAdapter
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity
import com.vallazo.licenses.presentation.navigation.FeatureNavigator

import javax.inject.Inject

class SoftwareLicensesActivity : PresenterOwnerActivity<SoftwareLicensesListContract.Presenter>(),
    SoftwareLicensesListContract.View {

    /**
     * The lambda reads presenter when a click happens, not when the adapter is built.
     */
    private val adapter = SoftwareLicenseListAdapter {
        presenter.onSoftwareLicenseItemClick(it)
    }

    /**
     * Filled in by the injection in onCreate; as a lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.licenses_activity_software_licenses_list)

        LicensesInjector.initViewComponent(this).inject(this)

        findViewById<RecyclerView>(R.id.licensesList).apply {
            adapter = this@SoftwareLicensesActivity.adapter
            layoutManager = LinearLayoutManager(this@SoftwareLicensesActivity)
            addItemDecoration(DividerItemDecoration(this@SoftwareLicensesActivity, DividerItemDecoration.VERTICAL))
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Called for websites that fail the https check; the website text is put into the message.
     */
    override fun showVisitWebsiteToast(website: String) {
        Toast.makeText(
            this,
            getString(R.string.licenses_software_licenses_message_label_unsecure_page, website),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun showLicenses(licenses: List<SoftwareLicense>) {
        // Handing over a new list is the only step here; refreshing rows is left to the adapter's
        // setter.
        adapter.softwareLicenseList = licenses
    }

    override fun showSoftwareLicenceWebsite(website: String) {
        // Only reached for https websites, which open in the in-app web view.
        featureNavigator.navigateToCustomWebView(url = website)
    }
}
