package com.solrenex.ipvanish.presentation.features.main.connection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the host activity's default ViewModelProvider.Factory to the fragment.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    /**
     * Fragments using this get activity-scoped view models built by the activity's default
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
