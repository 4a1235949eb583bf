/*
 * The root Dagger component, scoped per application and built from six modules. ZendeskInjector
 * supplies AppModule and ProviderModule instances and reads presenterComponent to start the
 * per-activity chain.
 */
package com.vallazo.presentation.di.component

import com.vallazo.presentation.di.module.AppModule
import com.vallazo.presentation.di.module.GatewayModule
import com.vallazo.presentation.di.module.InteractorModule
import com.vallazo.presentation.di.module.ProviderModule
import com.vallazo.presentation.di.module.RepositoryModule
import com.vallazo.presentation.di.module.ValidatorModule
import com.vallazo.presentation.di.scope.PerApplication
import dagger.Component

@PerApplication
@Component(modules = [
    AppModule::class, InteractorModule::class,
    RepositoryModule::class, ProviderModule::class,
    GatewayModule::class, ValidatorModule::class
]
)
interface ApplicationComponent {
    var presenterComponent: PresentationComponent
}
