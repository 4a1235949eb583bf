/*
 * Hosts the tutorial's navigation graph and reports each screen shown in it to the tutorial view
 * model for analytics. Dependency injection runs in onCreate, before anything touches the view
 * model. After that, the navigation controller is found from the host fragment and a destination
 * listener is attached.
 */
package com.solrenex.ipvanish.presentation.features.tutorial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import javax.inject.Inject

/**
 * A activity that's responsible to display our user the application tutorial.
 */
class TutorialActivity : AppCompatActivity(R.layout.activity_tutorial) {

    @Inject
    lateinit var tutorialViewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which happens inside the destination listener. By then
     * injection has already set the factory.
     */
    private val viewModel: TutorialViewModel by viewModels { tutorialViewModelFactory }

    private lateinit var navigationController: NavController

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setupDestinationListener, because the listener can fire at once
        // for the current destination and would then read the view model without a factory.
        Injector.initViewComponent(this)
            .inject(this)

        // The cast assumes the container in activity_tutorial holds a NavHostFragment.
        val navigationHost = supportFragmentManager.findFragmentById(R.id.tutorial_fragment_container) as NavHostFragment
        navigationController = navigationHost.findNavController()

        setupDestinationListener()
    }

    // endregion

    // region Private Methods

    private fun setupDestinationListener() {
        // Reports each newly shown screen by its destination label
        navigationController.addOnDestinationChangedListener { _, destination, _ ->
            (destination.label as? String)?.let { viewModel.onNewScreen(it) }
        }
    }

    // endregion
}
