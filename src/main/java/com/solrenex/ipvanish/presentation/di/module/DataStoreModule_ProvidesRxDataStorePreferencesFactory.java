/*
 * Supplies an RxDataStore of Preferences to the dependency graph: get() takes the Application from
 * its provider and passes it, with the stored DataStoreModule, to the static helper, which calls
 * the module and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesRxDataStorePreferencesFactory implements Factory<RxDataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesRxDataStorePreferencesFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxDataStore<Preferences> get() {
    // The Application is fetched from its provider on each get() rather than at construction, and
    // the module method runs again on every call.
    return providesRxDataStorePreferences(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesRxDataStorePreferencesFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesRxDataStorePreferencesFactory(module, applicationProvider);
  }

  public static RxDataStore<Preferences> providesRxDataStorePreferences(DataStoreModule instance,
      Application application) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRxDataStorePreferences(application));
  }
}
