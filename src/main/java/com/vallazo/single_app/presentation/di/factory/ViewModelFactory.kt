/*
 * Creates ViewModels for ViewModelProvider from a Dagger-built map of class-to-Provider entries.
 */
package com.vallazo.single_app.presentation.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match comes first. Otherwise the first entry whose key is a subtype of
        // modelClass is used, so asking for ViewModel itself would match SingleAppViewModel. With
        // no match at all, it throws.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Each call asks the Provider afresh. The cast is unchecked and relies on the key match
        // above.
        return creator.get() as T
    }
}
