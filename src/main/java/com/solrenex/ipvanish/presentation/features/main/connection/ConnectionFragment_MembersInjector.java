/*
 * Fills the four injectable fields of a ConnectionFragment from providers given at creation, using
 * Dagger's MembersInjector. The static create method builds the injector. injectMembers then pulls
 * one value from each provider and passes it to the matching static inject method, which writes
 * the fragment field directly. Because the inject methods are public and static, one field can be
 * set without going through a provider at all.
 */
package com.solrenex.ipvanish.presentation.features.main.connection;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;
import com.solrenex.ipvanish.presentation.navigation.StoreFeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.Locale;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionFragment_MembersInjector implements MembersInjector<ConnectionFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them anew. Whether that
   * yields a fresh or a shared instance depends on how each provider is bound.
   */
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<StoreFeatureNavigator> storeFeatureNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Locale> displayLocaleProvider;

  public ConnectionFragment_MembersInjector(Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<StoreFeatureNavigator> storeFeatureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Locale> displayLocaleProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.storeFeatureNavigatorProvider = storeFeatureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.displayLocaleProvider = displayLocaleProvider;
  }

  /**
   * Equivalent to the constructor and makes no checks on the providers. A null provider fails only
   * when injectMembers calls get on it.
   */
  public static MembersInjector<ConnectionFragment> create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<StoreFeatureNavigator> storeFeatureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Locale> displayLocaleProvider) {
    return new ConnectionFragment_MembersInjector(featureNavigatorProvider, storeFeatureNavigatorProvider, viewModelFactoryProvider, displayLocaleProvider);
  }

  @Override
  public void injectMembers(ConnectionFragment instance) {
    // Fields are set in a fixed order: navigator, store navigator, view-model factory, then
    // locale. A provider that throws stops injection partway and leaves the later fields unset.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectStoreFeatureNavigator(instance, storeFeatureNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDisplayLocale(instance, displayLocaleProvider.get());
  }

  /**
   * Injects the provided {@code displayLocale} into the {@link ConnectionFragment}.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment.displayLocale")
  public static void injectDisplayLocale(ConnectionFragment instance, Locale displayLocale) {
    // This is plain field assignment, so the field must be reachable from this package. A null
    // value is stored as is.
    instance.displayLocale = displayLocale;
  }

  /**
   * Injects the provided {@code featureNavigator} into the {@link ConnectionFragment}.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment.featureNavigator")
  public static void injectFeatureNavigator(ConnectionFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  /**
   * Injects the provided {@code storeFeatureNavigator} into the {@link ConnectionFragment}.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment.storeFeatureNavigator")
  public static void injectStoreFeatureNavigator(ConnectionFragment instance,
      StoreFeatureNavigator storeFeatureNavigator) {
    instance.storeFeatureNavigator = storeFeatureNavigator;
  }

  /**
   * Injects the provided {@code viewModelFactory} into the {@link ConnectionFragment}.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment.viewModelFactory")
  public static void injectViewModelFactory(ConnectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
