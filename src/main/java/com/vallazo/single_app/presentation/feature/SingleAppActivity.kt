/*
 * Shows a checkable list of apps and a row of filter chips, and sends the user's choices to
 * SingleAppViewModel. onCreate injects the factory, inflates the layout, sets up the toolbar,
 * attaches the adapter and then observes appsEvent. Each app toggle sends its package name to the
 * view model, and each chip change sends a filter index or a disable call. Loading and Loaded
 * events switch the progress bar, and the two data events replace the list; FiltersAndAppsEvent
 * also rebuilds the chips.
 */
package com.vallazo.single_app.presentation.feature

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.single_app.databinding.SingleAppActivityBinding
import com.vallazo.single_app.presentation.SingleAppEvent
import com.vallazo.single_app.presentation.di.SingleAppInjector
import com.vallazo.single_app.presentation.di.factory.ViewModelFactory
import com.vallazo.single_app.presentation.feature.adapter.SingleAppsAdapter
import com.vallazo.splittunnel.presentation.feature.splitTunnel.view.AppFilterGroup
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import javax.inject.Inject

class SingleAppActivity : AppCompatActivity() {
    private lateinit var binding: SingleAppActivityBinding

    /**
     * The viewModels lambda reads this lazily, so injection must happen before viewModel is first
     * used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SingleAppViewModel by viewModels { viewModelFactory }

    /**
     * Built at construction, but the callback reaches viewModel only when a row is toggled, which
     * is after onCreate.
     */
    private val adapter = SingleAppsAdapter { app, isChecked ->
        viewModel.onAppSelected(app.applicationPackage, isChecked)
    }

    private val sharedSelectionEventListener = object : AppFilterGroup.OnSelectionEventListener {

        override fun onSelectionEvent(index: Int, isChecked: Boolean) {
            // Unchecking a chip reports no index, so it clears filtering as a whole.
            if (isChecked) viewModel.onFilterSelected(index) else viewModel.onFilterDisabled()
        }
    }

    private fun displayAvailableFilters(filterList: List<SplitTunnelFilterApps>) {
        // Clearing first stops a repeated FiltersAndAppsEvent from piling up duplicate chips.
        binding.singleAppFilterChipGroup.removeAllViews()
        binding.singleAppFilterChipGroup.onSelectionEventListener = sharedSelectionEventListener
        // Adds one chip per filter name, in list order.
        filterList.map { singleFilter ->
            binding.singleAppFilterChipGroup.addFilter(singleFilter.filterName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupObservables, which first touches viewModel and so calls the
        // factory.
        SingleAppInjector.initViewComponent(this).inject(this)
        binding = SingleAppActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.singleAppTopBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setup()
        setupObservables()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate closes this screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setup() {
        binding.appsListSplitRecyclerView.adapter = adapter
    }

    private fun setupObservables() {
        // Activity-scoped observer, so updates arrive only while this screen is started.
        viewModel.appsEvent.observe(this) {
            when (it) {
                is SingleAppEvent.AppsEvent -> {
                    binding.appsListSplitRecyclerView.visibility = View.VISIBLE
                    binding.loadingProgress.visibility = View.GONE
                    adapter.applicationInfoList = it.apps
                }

                is SingleAppEvent.FiltersAndAppsEvent -> {
                    binding.appsListSplitRecyclerView.visibility = View.VISIBLE
                    binding.loadingProgress.visibility = View.GONE
                    adapter.applicationInfoList = it.apps
                    displayAvailableFilters(it.filters)
                }

                SingleAppEvent.Loading -> {
                    // The list's visibility stays as it was; only the spinner is shown.
                    binding.loadingProgress.visibility = View.VISIBLE
                }

                SingleAppEvent.Loaded -> {
                    binding.loadingProgress.visibility = View.GONE
                }
            }

        }
    }
}
