/*
 * Holds the application-level Dagger component and derives per-activity view components from it.
 * install must run before either initViewComponent overload: it builds the ApplicationComponent
 * around a ProviderModule wrapping the input locator, then initialises the graphics module with
 * that same locator. Each initViewComponent fetches a ViewModel-retained holder for the activity,
 * fills it from mainComponent only while it is empty, and adds an ActivityModule to get the
 * returned ViewComponent.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.graphicscomponent.implementation.ParametricRenderGUIModule
import com.vallazo.graphicscomponent.presentation.di.ParametricRenderGUIComponentInjector
import com.vallazo.graphicscomponent.implementation.input.ParametricRenderInputLocator
import com.vallazo.ipvanishmapcomponent.findAppCompatActivity
import com.vallazo.ipvanishmapcomponent.presentation.di.component.ApplicationComponent
import com.vallazo.ipvanishmapcomponent.presentation.di.component.DaggerApplicationComponent
import com.vallazo.ipvanishmapcomponent.presentation.di.component.ViewComponent
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ActivityModule
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule

internal object IpVanishRenderGUIComponentInjector {
    /**
     * Null until install runs; if it is still null and the activity's holder is empty,
     * initViewComponent fails at requireNotNull.
     */
    var mainComponent: ApplicationComponent? = null

    fun initViewComponent(context: Context): ViewComponent {
        // The !! throws if findAppCompatActivity returns null for this Context.
        val presentationComponent = LifecycleAwarePresentationComponent.create(context.findAppCompatActivity()!!)
        // Filling the holder only when empty keeps one presenter component per activity across
        // configuration changes.
        if (presentationComponent.component == null) {
            presentationComponent.component = mainComponent?.getPresenterComponent()
        }
        val viewComponent = presentationComponent.component?.plus(ActivityModule(context.findAppCompatActivity()!!))
        requireNotNull(viewComponent) { "Trying to create dagger components with a destroyed Application/ComponentHolder." }
        // Only this Context overload also injects the graphics component's view component with its
        // output locator; either !! throws if that locator or its output is null.
        ParametricRenderGUIComponentInjector.initViewComponent(context).inject( ParametricRenderGUIComponentInjector.externalInputLocator!!.getParametricRenderOutputLocator()!! )
        return viewComponent
    }

    /**
     * Same flow for a known activity, without the graphics-component injection.
     */
    fun initViewComponent(context: AppCompatActivity): ViewComponent {

        val presentationComponent = LifecycleAwarePresentationComponent.create(context)
        if (presentationComponent.component == null) {
            presentationComponent.component = mainComponent?.getPresenterComponent()
        }
        val viewComponent = presentationComponent.component?.plus(ActivityModule(context))
        requireNotNull(viewComponent) { "Trying to create dagger components with a destroyed Application/ComponentHolder." }
        return viewComponent
    }

    fun install(app: Application, externalInputLocator: ParametricRenderInputLocator) {
        mainComponent = DaggerApplicationComponent.builder()
            .providerModule(ProviderModule(externalInputLocator))
            .build()

        // The graphics module receives the same locator that was handed to ProviderModule.
        ParametricRenderGUIModule.Configure.init(app, externalInputLocator)
    }
}
