/*
 * Adds the four tutorial view models to the ViewModel map multibinding, each entry keyed by the
 * class named in its ViewModelKey. Binds only retypes the concrete view model, supplied by its own
 * binding, as ViewModel, so no provider code runs here. A second entry with the same key anywhere
 * in the component makes Dagger fail at compile time.
 */
package com.solrenex.ipvanish.presentation.di.module

import androidx.lifecycle.ViewModel

import com.solrenex.ipvanish.presentation.di.annotations.ViewModelKey
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialViewModel
import com.solrenex.ipvanish.presentation.features.tutorial.begin.BeginTutorialViewModel
import com.solrenex.ipvanish.presentation.features.tutorial.home.HomeTutorialViewModel
import com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationsSlideTutorialViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TutorialViewModelModule {

  @IntoMap
  @ViewModelKey(TutorialViewModel::class)
  @Binds
  abstract fun bindTutorialViewModel(viewModel: TutorialViewModel): ViewModel

  @IntoMap
  @ViewModelKey(BeginTutorialViewModel::class)
  @Binds
  abstract fun bindBeginTutorialViewModel(viewModel: BeginTutorialViewModel): ViewModel

  @IntoMap
  @ViewModelKey(HomeTutorialViewModel::class)
  @Binds
  abstract fun bindHomeTutorialViewModel(viewModel: HomeTutorialViewModel): ViewModel

  @IntoMap
  @ViewModelKey(LocationsSlideTutorialViewModel::class)
  @Binds
  abstract fun bindLocationsTutorialViewModel(viewModel: LocationsSlideTutorialViewModel): ViewModel
}
