/*
 * Puts each screen's ViewModel into a Dagger multibound map keyed by that ViewModel's own class,
 * and binds ViewModelFactory as the ViewModelProvider.Factory. The module is abstract and has only
 * @Binds methods, so Dagger never creates an instance of it. Each entry just forwards to however
 * the concrete ViewModel is built elsewhere in the graph.
 */
package com.solrenex.ipvanish.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrenex.ipvanish.presentation.di.annotations.ViewModelKey
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.launch.SplashViewModel
import com.solrenex.ipvanish.presentation.features.login.LoginViewModel
import com.solrenex.ipvanish.presentation.features.main.CommonMainViewModel
import com.solrenex.ipvanish.presentation.features.main.connection.ConnectionViewModel
import com.solrenex.ipvanish.presentation.features.main.locations.LocationsViewModel
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.account.AccountPreferencesViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel
import com.solrenex.ipvanish.presentation.features.notification.NotificationWizardViewModel
import com.solrenex.ipvanish.presentation.features.signup.SignUpViewModel
import com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CommonViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(signUpViewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommonMainViewModel::class)
    abstract fun bindCommonMainViewModel(viewModel: CommonMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectionViewModel::class)
    abstract fun bindConnectionViewModel(connectionViewModel: ConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationsViewModel::class)
    abstract fun bindLocationsViewModel(viewModel: LocationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationsSearchViewModel::class)
    abstract fun bindLocationsSearchViewModel(viewModel: LocationsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseSubscriptionViewModel::class)
    abstract fun bindPurchaseSubscriptionViewModel(viewModel: PurchaseSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationWizardViewModel::class)
    abstract fun bindNotificationWizardViewModel(viewModel: NotificationWizardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectionSettingsViewModel::class)
    abstract fun bindConnectionSettingsViewModel(connectionSettingsViewModel: ConnectionSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountPreferencesViewModel::class)
    abstract fun bindAccountPreferencesViewModel(accountPreferencesViewModel: AccountPreferencesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
