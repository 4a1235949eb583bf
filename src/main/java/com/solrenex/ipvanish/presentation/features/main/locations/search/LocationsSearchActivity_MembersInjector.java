/*
 * Fills the two injected fields of LocationsSearchActivity, its ViewModelFactory and its
 * LocationsSearchListAdapter, from Dagger providers. injectMembers takes one value from each
 * provider and hands it to the matching static setter, which assigns the field directly, so those
 * fields cannot be private. The static setters can also be called alone to set a single field, and
 * create simply wraps the two providers.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationsSearchActivity_MembersInjector implements MembersInjector<LocationsSearchActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocationsSearchListAdapter> adapterProvider;

  public LocationsSearchActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationsSearchListAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(LocationsSearchActivity instance) {
    // The factory is set before the adapter, and each injectMembers call asks both providers
    // again. Whether the activity gets a shared adapter or a fresh one therefore depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<LocationsSearchActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationsSearchListAdapter> adapterProvider) {
    return new LocationsSearchActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity.adapter")
  public static void injectAdapter(LocationsSearchActivity instance,
      LocationsSearchListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity.viewModelFactory")
  public static void injectViewModelFactory(LocationsSearchActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
