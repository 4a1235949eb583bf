/*
 * Keeps a presentation component in a ViewModel, so it survives configuration changes and is
 * dropped when the ViewModel is cleared.
 */
package com.vallazo.splittunnel.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallazo.splittunnel.presentation.di.component.PresentationComponent

class LifecycleAwarePresentationComponent: ViewModel() {
    var component: PresentationComponent? = null

    companion object {
        /**
         * Returns the same instance for an activity across configuration changes.
         */
        fun <C: AppCompatActivity> create(context: C): LifecycleAwarePresentationComponent = ViewModelProvider(context).get(LifecycleAwarePresentationComponent::class.java)
    }

    public override fun onCleared() {
        component = null
        super.onCleared()
    }

}
