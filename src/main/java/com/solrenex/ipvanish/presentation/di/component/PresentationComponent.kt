/*
 * Subcomponent of the application graph that adds ViewModel bindings, including the tutorial ones,
 * and creates an activity-bound ViewComponent through plus.
 */
package com.solrenex.ipvanish.presentation.di.component

import com.solrenex.ipvanish.presentation.di.module.ActivityModule
import com.solrenex.ipvanish.presentation.di.module.TutorialViewModelModule
import com.solrenex.ipvanish.presentation.di.module.ViewModelModule
import com.solrenex.ipvanish.presentation.di.scope.PerPresentation

import dagger.Subcomponent

@PerPresentation
@Subcomponent(
    modules = [
        ViewModelModule::class,
        TutorialViewModelModule::class
    ]
)
interface PresentationComponent {
    /**
     * Each call yields a new ViewComponent for the given ActivityModule.
     */
    operator fun plus(module: ActivityModule): ViewComponent
}
