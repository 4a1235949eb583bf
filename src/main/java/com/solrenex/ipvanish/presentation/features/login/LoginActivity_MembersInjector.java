/*
 * Fills LoginActivity's view-model factory and feature navigator fields from two Dagger providers.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. injectMembers then calls get on each provider and hands the results to the static inject
 * methods, which assign the fields directly.
 */
package com.solrenex.ipvanish.presentation.features.login;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The view-model factory is written before the navigator. Every call asks both providers again
    // instead of reusing earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  // Being static, this can set the field on an existing activity without building an injector; it
  // assigns whatever is passed, null included.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.login.LoginActivity.featureNavigator")
  public static void injectFeatureNavigator(LoginActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.login.LoginActivity.viewModelFactory")
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
