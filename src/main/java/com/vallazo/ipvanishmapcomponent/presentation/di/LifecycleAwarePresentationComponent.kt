/*
 * Keeps a PresentationComponent alive across an activity's configuration changes as a ViewModel.
 * For the same activity, create returns the same instance, and onCleared drops the component when
 * that store is cleared. The provide helpers fetch any ViewModel class scoped to a fragment or an
 * activity.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallazo.ipvanishmapcomponent.presentation.di.component.PresentationComponent

import kotlin.reflect.KClass

/**
 * Presentation component that will be available to retain across configuration changes.
 *
 */
internal class LifecycleAwarePresentationComponent : ViewModel() {
    var component: PresentationComponent? = null

    companion object {
        inline fun <reified C : AppCompatActivity> create(context: C): LifecycleAwarePresentationComponent {
            return ViewModelProvider(context).get(LifecycleAwarePresentationComponent::class.java)
        }

        fun <T : ViewModel> provide(fragment: Fragment, clazz: KClass<T>): T {
            return ViewModelProvider(fragment).get(clazz.java)
        }

        fun <T : ViewModel> provide(activity: FragmentActivity, clazz: KClass<T>): T {
            return ViewModelProvider(activity).get(clazz.java)
        }
    }

    public override fun onCleared() {
        // Releases the reference so the component graph can be collected once the owning store is
        // cleared.
        component = null
        super.onCleared()
    }
}
