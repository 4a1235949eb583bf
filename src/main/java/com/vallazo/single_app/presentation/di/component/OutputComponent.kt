/*
 * Declares an unscoped subcomponent built from OutputModule, whose only job is field injection
 * into SingleAppOutputLocator.
 */
package com.vallazo.single_app.presentation.di.component

import com.vallazo.single_app.implementation.output.SingleAppOutputLocator
import com.vallazo.splittunnel.presentation.di.module.OutputModule

import dagger.Subcomponent

@Subcomponent(
    modules = [
        OutputModule::class
    ]
)
interface OutputComponent {

    fun inject(into: SingleAppOutputLocator)
}
