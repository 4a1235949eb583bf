/*
 * Holds a presentation subcomponent in an activity-scoped ViewModel so it survives configuration
 * changes, and drops it on clear. create returns the same instance for repeated calls on one
 * activity.
 */
package com.vallazo.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.vallazo.presentation.di.component.PresentationComponent

internal class LifecycleAwarePresentationComponent : ViewModel() {
    var component: PresentationComponent? = null

    override fun onCleared() {
        component = null
        super.onCleared()
    }

    companion object {
        fun <C : AppCompatActivity> create(context: C): LifecycleAwarePresentationComponent =
            ViewModelProviders.of(context).get(LifecycleAwarePresentationComponent::class.java)
    }
}
