/*
 * Abstract Dagger module that exposes ViewModelFactory as the ViewModelProvider.Factory and adds
 * three view models to a multibound map keyed by each view model's class. Dagger implements the
 * bindings from the method signatures, so no bodies are needed.
 */
package com.vallazo.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallazo.presentation.di.annotation.ViewModelKey
import com.vallazo.presentation.di.factory.ViewModelFactory
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Nothing calls these abstract methods directly; Dagger only reads their signatures.
 */
@Suppress("unused")
@Module
abstract class ViewModelModule {

    /**
     * Injecting ViewModelProvider.Factory hands out the ViewModelFactory instance.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ZendeskSupportRequestViewModel::class)
    abstract fun bindPopListViewModel(viewModel: ZendeskSupportRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactSupportMobileViewModel::class)
    abstract fun bindContactSupportMobileViewModel(viewModel: ContactSupportMobileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ZendeskPhoneSupportViewModel::class)
    abstract fun bindZendeskPhoneSupportViewModel(viewModel: ZendeskPhoneSupportViewModel): ViewModel
}
