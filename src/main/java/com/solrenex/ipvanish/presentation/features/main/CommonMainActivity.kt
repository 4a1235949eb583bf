/*
 * Hosts the main bottom-navigation screen. It draws edge to edge, injects the view model factory,
 * inflates the layout and wires the bottom bar to the NavHostFragment's controller. It then asks
 * the view model to refresh servers and shows or hides a loading view from the events that follow.
 * It also reports each destination label to the view model. The show methods navigate directly and
 * need onCreate to have set navigationController first.
 */
package com.solrenex.ipvanish.presentation.features.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ActivityMainBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import javax.inject.Inject

abstract class CommonMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navigationController: NavController

    @Inject
    lateinit var commonViewModelFactory: ViewModelFactory

    private val viewModel: CommonMainViewModel by viewModels { commonViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars instead of being inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Injection must run before viewModel is first read, because the lazy delegate calls
        // commonViewModelFactory.
        Injector.initViewComponent(this).inject(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment
        navigationController = navHostFragment.findNavController()

        // A missing extra becomes empty, so only the exact "toggle" value changes the graph. A
        // recreated activity keeps its restored graph, so the toggle is not run again.
        val action: String = intent.getStringExtra(ACTION) ?: ""
        if (action == "toggle" && savedInstanceState == null) {
            val actionBundle = bundleOf(ACTION to action)
            // This replaces the layout's graph and passes the action as arguments to the start
            // destination.
            navigationController.setGraph(R.navigation.nav_main_graph, actionBundle)
        }

        // The bar is bound after any setGraph call, so it tracks the graph that is finally in use.
        binding.bottomNavigation.setupWithNavController(navigationController)

        viewModel.refreshServers()

        viewModel.mainEvent.observe(this, mainEventHandler())
        setupDestinationListener()
    }

    private fun mainEventHandler() = Observer<CommonMainEvent> { event ->
        when (event) {
            is CommonMainEvent.RefreshingSevers -> {
                binding.mainLoadingView.show()
            }
            is CommonMainEvent.ServersRefreshFinished -> {
                binding.mainLoadingView.hide()
            }
        }
    }

    private fun setupDestinationListener() {
        // A label that is null or not a String is skipped, so only String labels reach the view
        // model.
        navigationController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.onNewScreen(destination.label as? String ?: return@addOnDestinationChangedListener)
        }
    }

    fun showLocations() {
        navigationController.navigate(R.id.main_bottom_navigation_locations)
    }

    fun showSettings() {
        navigationController.navigate(R.id.main_bottom_navigation_settings)
    }

    fun showConnection() {
        navigationController.navigate(R.id.action_main_bottom_go_to_connection)
    }

    companion object {
        /**
         * Used both as the intent extra key and as the graph argument key.
         */
        const val ACTION: String = "action"
    }
}
