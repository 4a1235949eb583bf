/*
 * Builds the application Dagger graph from the Application and creates view components for
 * activities from that graph.
 */
package com.solrenex.ipvanish.presentation.di

import android.app.Activity
import android.app.Application

import com.solrenex.ipvanish.presentation.di.component.ApplicationComponent
import com.solrenex.ipvanish.presentation.di.component.DaggerApplicationComponent
import com.solrenex.ipvanish.presentation.di.component.ViewComponent
import com.solrenex.ipvanish.presentation.di.module.ActivityModule
import com.solrenex.ipvanish.presentation.di.module.AppModule

/**
 * A single object serves as a process-wide holder of the Dagger graph.
 */
object Injector {

    /**
     * Stays null until initAppComponent runs, and view components cannot be created while it is
     * null.
     */
    var applicationComponent: ApplicationComponent? = null

    fun initAppComponent(app: Application) {
        applicationComponent = DaggerApplicationComponent
            .builder()
            .appModule(AppModule(app))
            .build()
    }

    /**
     * Must run after initAppComponent; if applicationComponent is null, this throws instead of
     * returning a component. Each call builds a new ViewComponent bound to the given activity.
     */
    fun initViewComponent(context: Activity): ViewComponent {
        return applicationComponent?.presentationComponent?.plus(ActivityModule(context))
            ?: throw IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.")
    }
}
