/*
 * Caches a PresentationComponent in an activity-scoped ViewModel, so the component survives
 * configuration changes and is dropped when the activity's ViewModel store is cleared.
 */
package com.vallazo.notification.status.vpn.module.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallazo.notification.status.vpn.module.presentation.di.component.PresentationComponent

internal class LifecycleAwarePresentationComponent : ViewModel() {

    var component: PresentationComponent? = null

    public override fun onCleared() {
        component = null
        super.onCleared()
    }

    companion object {
        /**
         * Returns the single instance held by this activity's ViewModelStore, creating it on first
         * request.
         */
        fun <C> create(context: C): LifecycleAwarePresentationComponent where C : AppCompatActivity {
            return ViewModelProvider(context).get(LifecycleAwarePresentationComponent::class.java)
        }
    }
}
