/*
 * Dagger member injector for LocationsFragment. It holds one Provider per injected field and, in
 * injectMembers, pulls a value from each provider and assigns it directly to the matching fragment
 * field. The constructor and create only store providers, so no dependency is fetched until
 * injectMembers runs. The six static inject methods each set one field and can also be called on
 * their own. The fragment's fields are assigned only by these methods, so injection has to happen
 * before any of them is read.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.FavoriteLocationsAdapter;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListAdapter;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.Locale;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // The countries and cities adapters share the type LocationsListAdapter, so swapping these two
  // providers in the constructor or in create still compiles and silently gives each list the
  // other's adapter.
  private final Provider<LocationsListAdapter> countriesAdapterProvider;

  private final Provider<LocationsListAdapter> citiesAdapterProvider;

  private final Provider<FavoriteLocationsAdapter> favoritesAdapterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<Locale> displayLocaleProvider;

  public LocationsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationsListAdapter> countriesAdapterProvider,
      Provider<LocationsListAdapter> citiesAdapterProvider,
      Provider<FavoriteLocationsAdapter> favoritesAdapterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider, Provider<Locale> displayLocaleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.countriesAdapterProvider = countriesAdapterProvider;
    this.citiesAdapterProvider = citiesAdapterProvider;
    this.favoritesAdapterProvider = favoritesAdapterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.displayLocaleProvider = displayLocaleProvider;
  }

  // Static counterpart of the constructor; arguments are matched by position, so their order must
  // follow the same field list, which matters most for the two LocationsListAdapter providers.
  public static MembersInjector<LocationsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationsListAdapter> countriesAdapterProvider,
      Provider<LocationsListAdapter> citiesAdapterProvider,
      Provider<FavoriteLocationsAdapter> favoritesAdapterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider, Provider<Locale> displayLocaleProvider) {
    return new LocationsFragment_MembersInjector(viewModelFactoryProvider, countriesAdapterProvider, citiesAdapterProvider, favoritesAdapterProvider, featureNavigatorProvider, displayLocaleProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // Each call asks every provider for a value again, so injecting the same fragment twice may
    // replace fields with different instances, depending on how each provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCountriesAdapter(instance, countriesAdapterProvider.get());
    injectCitiesAdapter(instance, citiesAdapterProvider.get());
    injectFavoritesAdapter(instance, favoritesAdapterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectDisplayLocale(instance, displayLocaleProvider.get());
  }

  // Writes the field directly, so citiesAdapter cannot be private; the annotation records which
  // field this method fills.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment.citiesAdapter")
  public static void injectCitiesAdapter(LocationsFragment instance,
      LocationsListAdapter citiesAdapter) {
    instance.citiesAdapter = citiesAdapter;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment.countriesAdapter")
  public static void injectCountriesAdapter(LocationsFragment instance,
      LocationsListAdapter countriesAdapter) {
    instance.countriesAdapter = countriesAdapter;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment.displayLocale")
  public static void injectDisplayLocale(LocationsFragment instance, Locale displayLocale) {
    instance.displayLocale = displayLocale;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment.favoritesAdapter")
  public static void injectFavoritesAdapter(LocationsFragment instance,
      FavoriteLocationsAdapter favoritesAdapter) {
    instance.favoritesAdapter = favoritesAdapter;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment.featureNavigator")
  public static void injectFeatureNavigator(LocationsFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
