/*
 * Supplies the locations search list adapter from CommonActivityModule. get forwards the stored
 * module to the static providesSearchListAdapter, the same entry point a caller can use without a
 * factory instance.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonActivityModule_ProvidesSearchListAdapterFactory implements Factory<LocationsSearchListAdapter> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidesSearchListAdapterFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public LocationsSearchListAdapter get() {
    return providesSearchListAdapter(module);
  }

  public static CommonActivityModule_ProvidesSearchListAdapterFactory create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidesSearchListAdapterFactory(module);
  }

  public static LocationsSearchListAdapter providesSearchListAdapter(
      CommonActivityModule instance) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchListAdapter());
  }
}
