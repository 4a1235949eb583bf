/*
 * Root Dagger graph at application scope, joining the app, interactor, repository and input
 * modules. It exposes the presentation and output subcomponents that LicensesInjector hands out.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.AppModule
import com.vallazo.licenses.presentation.di.module.InputModule
import com.vallazo.licenses.presentation.di.module.InteractorModule
import com.vallazo.licenses.presentation.di.module.RepositoryModule
import com.vallazo.licenses.presentation.di.scope.PerApplication
import dagger.Component

@PerApplication
@Component(modules = [AppModule::class, InteractorModule::class, RepositoryModule::class, InputModule::class])
interface ApplicationComponent {

    var presenterComponent: PresentationComponent

    var outputComponent: OutputComponent
}
