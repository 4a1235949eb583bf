/*
 * Keeps a ViewComponent in a ViewModel so it lives as long as the store that owns that ViewModel.
 * The create overloads choose a ViewModelProvider by argument type. Application uses the shared
 * static store. Context resolves to an activity, uses that activity's own store, and sets the
 * shared store on first use. AppCompatActivity uses the activity directly.
 * onRetainNonConfigurationInstance and setViewModelStore carry the shared store across a
 * configuration change. The provide helpers fetch any ViewModel scoped to a fragment or activity.
 */
package com.vallazo.graphicscomponent.presentation.di

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.vallazo.graphicscomponent.extensions.getActivity
import com.vallazo.graphicscomponent.extensions.getAppCompatActivity
import com.vallazo.graphicscomponent.presentation.di.component.ViewComponent
import kotlin.reflect.KClass

class LifecycleAwareContextComponent : ViewModel() {

    /**
     * Dropped in onCleared, so a component never outlives the store that held this ViewModel.
     */
    var viewComponent: ViewComponent? = null

    override fun onCleared() {
        viewComponent = null
        super.onCleared()
    }

    companion object {

        /**
         * Shared by every caller. Once set, each provider built through
         * getViewModelProvider(Application) uses this store instead of an activity's own.
         */
        private var viewModelStore: ViewModelStore? = null

        fun <C : Application> create(context: C): LifecycleAwareContextComponent {
            // Throws NullPointerException inside getViewModelProvider(Application) if no call has
            // set the shared store yet. Otherwise it never returns null.
            val viewModelProvider: ViewModelProvider = getViewModelProvider(context)!!
            return viewModelProvider.get(LifecycleAwareContextComponent::class.java)
        }

        /**
         * Picked when the argument's static type is a plain Context, as in initViewComponent.
         * Returns null when getViewModelProvider finds no activity or application.
         */
        fun <C : Context> create(context: C): LifecycleAwareContextComponent? {
            val viewModelProvider: ViewModelProvider? = getViewModelProvider(context)
            return viewModelProvider?.get(LifecycleAwareContextComponent::class.java)
        }

        /**
         * Uses the activity's own ViewModelStore, never the shared static one.
         */
        fun <C : AppCompatActivity> create(context: C): LifecycleAwareContextComponent {
            return ViewModelProvider(context).get(LifecycleAwareContextComponent::class.java)
        }

        fun getViewModelProvider(application: Application): ViewModelProvider? {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            // The !! throws if neither a Context-based call nor setViewModelStore has set the
            // shared store.
            return ViewModelProvider(viewModelStore!!, factory)
        }

        fun getViewModelProvider(context: Context): ViewModelProvider? {
            val displayContextActivity = context.getActivity()
            if (displayContextActivity != null) {
                val application = displayContextActivity.application
                if (application != null) {
                    val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                    if (viewModelStore == null) {
                        // The first Context-based call picks the shared store. The context must
                        // resolve to an AppCompatActivity, or !! throws.
                        setViewModelStore(context.getAppCompatActivity()!!)
                    }
                    // The activity's own store, so each activity builds its components on its own
                    // context, and they are dropped when it finishes.
                    return ViewModelProvider(context.getAppCompatActivity()!!, factory)
                }
            }
            // Reached when the context yields no activity, or the activity has no application yet.
            return null
        }

        /**
         * If an activity returns this from its own onRetainNonConfigurationInstance,
         * setViewModelStore in the recreated activity finds the same store in
         * lastNonConfigurationInstance.
         */
        fun onRetainNonConfigurationInstance(): Any? {
            return viewModelStore
        }

        // Reuses a store retained across a configuration change, or creates a new one
        fun <C : AppCompatActivity> setViewModelStore(context: C) {
            val lastNonConfigurationInstance = context.lastNonConfigurationInstance
            // Only a retained ViewModelStore replaces the current one. Any other retained object,
            // or null, leaves it unchanged.
            if (lastNonConfigurationInstance is ViewModelStore) {
                viewModelStore = lastNonConfigurationInstance
            }
            // A fresh store is created only if none exists, so repeated calls keep the first
            // store.
            if (viewModelStore == null) {
                viewModelStore = ViewModelStore()
            }
        }

        /**
         * Scoped to the fragment, so the same instance comes back until the fragment's store is
         * cleared.
         */
        fun <T : ViewModel> provide(fragment: Fragment, clazz: KClass<T>): T {
            val viewModelProvider = ViewModelProvider(fragment)
            return viewModelProvider.get(clazz.java)
        }

        fun <T : ViewModel> provide(activity: FragmentActivity, clazz: KClass<T>): T {
            val viewModelProvider = ViewModelProvider(activity)
            return viewModelProvider.get(clazz.java)
        }
    }
}
