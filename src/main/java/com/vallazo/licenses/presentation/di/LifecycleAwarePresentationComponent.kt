/*
 * ViewModel that keeps one activity's PresentationComponent across configuration changes. create
 * fetches that activity's instance, and onCleared drops the component when the activity is
 * finished for good.
 */
package com.vallazo.licenses.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.vallazo.licenses.presentation.di.component.PresentationComponent

class LifecycleAwarePresentationComponent : ViewModel() {

    var component: PresentationComponent? = null

    public override fun onCleared() {

        component = null
        super.onCleared()
    }

    companion object {

        /**
         * ViewModelProviders returns the same instance for the same activity while it lives.
         */
        fun <C : AppCompatActivity> create(context: C): LifecycleAwarePresentationComponent = ViewModelProviders
                .of(context)
                .get(LifecycleAwarePresentationComponent::class.java)
    }
}
