/*
 * Extends CommonViewModelModule and adds the split-tunneling view model to the same ViewModel map,
 * keyed by its class. A duplicate key elsewhere in the component fails compilation.
 */
package com.solrenex.ipvanish.presentation.di.module

import androidx.lifecycle.ViewModel

import com.solrenex.ipvanish.presentation.di.annotations.ViewModelKey
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule : CommonViewModelModule() {

  @IntoMap
  @ViewModelKey(SplitTunnelingViewModel::class)
  @Binds
  abstract fun bindSplitTunnelingViewModel(viewModel: SplitTunnelingViewModel): ViewModel

}
