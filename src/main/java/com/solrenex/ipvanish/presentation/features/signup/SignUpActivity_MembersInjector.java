/*
 * Supplies a SignUpActivity with its view model factory and feature navigator, reading one value
 * from each of two providers and assigning the activity's fields directly. The constructor and
 * create only store the providers; the work happens in injectMembers, which must run before the
 * activity uses either field.
 */
package com.solrenex.ipvanish.presentation.features.signup;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public SignUpActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new SignUpActivity_MembersInjector(viewModelFactoryProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // The factory is fetched and set before the navigator. If the navigator provider throws, the
    // factory is already stored but the navigator is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  /**
   * This setter is static and usable without the injector; it assigns whatever it is given,
   * including null.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.signup.SignUpActivity.featureNavigator")
  public static void injectFeatureNavigator(SignUpActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.signup.SignUpActivity.viewModelFactory")
  public static void injectViewModelFactory(SignUpActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
