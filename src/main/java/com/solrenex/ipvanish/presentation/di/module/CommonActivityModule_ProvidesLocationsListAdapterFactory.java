/*
 * Supplies the locations list adapter from CommonActivityModule; the factory holds only the module
 * and has no other inputs, so create and the constructor take the same single argument.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonActivityModule_ProvidesLocationsListAdapterFactory implements Factory<LocationsListAdapter> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidesLocationsListAdapterFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public LocationsListAdapter get() {
    // Each call goes back to the module, and the static method enforces a non-null result with a
    // NullPointerException.
    return providesLocationsListAdapter(module);
  }

  public static CommonActivityModule_ProvidesLocationsListAdapterFactory create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidesLocationsListAdapterFactory(module);
  }

  public static LocationsListAdapter providesLocationsListAdapter(CommonActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsListAdapter());
  }
}
