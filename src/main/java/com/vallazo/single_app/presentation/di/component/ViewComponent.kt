/*
 * Declares the per-view subcomponent, built with an ActivityModule, that injects
 * SingleAppActivity. It can use its parents' bindings, including the ViewModel factory.
 */
package com.vallazo.single_app.presentation.di.component

import com.vallazo.single_app.presentation.di.module.ActivityModule
import com.vallazo.single_app.presentation.di.scope.PerView
import com.vallazo.single_app.presentation.feature.SingleAppActivity

import dagger.Subcomponent

@PerView
@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {

    fun inject(into: SingleAppActivity)
}
