/*
 * Binds the map presenter contract to ParametricRenderGUIMapPresenter, and @PerPresentation
 * scoping means each presentation component creates one presenter instance and returns it for
 * every request made within it.
 */
package com.vallazo.ipvanishmapcomponent.presentation.di.module

import com.vallazo.graphicscomponent.presentation.di.scope.PerPresentation
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapPresenter
import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

  @Provides
  @PerPresentation
  fun providesParametricRenderGUIPresenter(): ParametricRenderGUIMapContract.Presenter = ParametricRenderGUIMapPresenter()
}
