/*
 * Sets the two injected fields of a ConnectionSettingsPreferencesFragment, its feature navigator
 * and view model factory, from providers handed in at construction. injectMembers draws a fresh
 * value from each provider on every call and writes it through the matching static inject method.
 * Those methods can also be called on their own with values already at hand.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionSettingsPreferencesFragment_MembersInjector implements MembersInjector<ConnectionSettingsPreferencesFragment> {
  /**
   * Only the provider is kept, so whether fragments share one navigator depends on the provider's
   * own scope.
   */
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConnectionSettingsPreferencesFragment_MembersInjector(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectionSettingsPreferencesFragment> create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConnectionSettingsPreferencesFragment_MembersInjector(featureNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectionSettingsPreferencesFragment instance) {
    // Navigator first, then factory; each call runs both providers' get again, so injecting two
    // fragments asks each provider twice.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact fragment field written below. The assignment reaches that field
   * directly from this class, so the field must keep this name and stay visible to the package.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment.featureNavigator")
  public static void injectFeatureNavigator(ConnectionSettingsPreferencesFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(ConnectionSettingsPreferencesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
