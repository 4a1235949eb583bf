/*
 * Registers SingleAppViewModel in the ViewModel map and binds ViewModelFactory as the
 * ViewModelProvider.Factory.
 */
package com.vallazo.single_app.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallazo.single_app.presentation.di.annotations.ViewModelKey
import com.vallazo.single_app.presentation.di.factory.ViewModelFactory
import com.vallazo.single_app.presentation.feature.SingleAppViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SingleAppViewModel::class)
    abstract fun bindSingleAppViewModel(viewModel: SingleAppViewModel): ViewModel

    /**
     * Consumers that inject the Factory interface receive ViewModelFactory, with the map filled in
     * above.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
