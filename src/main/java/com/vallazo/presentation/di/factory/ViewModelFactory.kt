package com.vallazo.presentation.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shared by the suppress annotation below so the warning name is written once.
 */
private const val SUPPRESS_UNCHECKED_CAST = "UNCHECKED_CAST"

/**
 * Custom factory that provides instances of the target View Model on which this component is bound.
 *
 * @property creators map of view model classes to the providers of their instances.
 * This class dynamically provides instances based on the intended target class.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because providers are stored as Provider<ViewModel>; correctness
     * depends on each map key being bound to a provider of that same class.
     */
    @Suppress(SUPPRESS_UNCHECKED_CAST)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class lookup first; the fallback below takes the first key that is a subclass of
        // the requested class, so with several such keys the map's iteration order picks one.
        var instance = creators[modelClass]
        if (instance == null) {
            val entry = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
            instance = entry?.value
        }

        // No exact or subclass binding means the view model was never registered in the map;
        // failing here surfaces that at creation time.
        if (instance == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // Each call asks the provider, so scoping of the returned instance is decided by its
        // binding, not by this factory.
        return instance.get() as T
    }
}
