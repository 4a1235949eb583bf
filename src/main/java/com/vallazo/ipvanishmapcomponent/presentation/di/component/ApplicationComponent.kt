/*
 * Root Dagger component for the application scope, built from AppModule and ProviderModule;
 * getPresenterComponent returns the presentation subcomponent, which sees every binding declared
 * here.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.component

import com.vallazo.ipvanishmapcomponent.presentation.di.module.AppModule
import com.vallazo.ipvanishmapcomponent.presentation.di.module.ProviderModule
import com.vallazo.ipvanishmapcomponent.presentation.di.scope.PerApplication
import dagger.Component

@PerApplication
@Component(modules = [
  AppModule::class,
  ProviderModule::class
])
interface ApplicationComponent {
  fun getPresenterComponent(): PresentationComponent
  fun setPresenterComponent(component: PresentationComponent)
}
