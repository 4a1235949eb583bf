/*
 * Supplies the RxDataStore<ConnectionSettingsProto> built by
 * DataStoreModule.providesConnectionSettingsProtoDataStore through Dagger's Factory interface. It
 * pairs the Application with a Serializer<ConnectionSettingsProto>, and both are obtained from
 * providers only inside get(). The static helper runs the module method and null-checks the store
 * it returns. The serializer's generic type has to match the store's type parameter, which the
 * provider's declared type enforces at compile time.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.ConnectionSettingsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesConnectionSettingsProtoDataStoreFactory implements Factory<RxDataStore<ConnectionSettingsProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Serializer<ConnectionSettingsProto>> connectionSettingsProtoSerializerProvider;

  public DataStoreModule_ProvidesConnectionSettingsProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<ConnectionSettingsProto>> connectionSettingsProtoSerializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.connectionSettingsProtoSerializerProvider = connectionSettingsProtoSerializerProvider;
  }

  @Override
  public RxDataStore<ConnectionSettingsProto> get() {
    // Resolves the Application before the serializer, then asks the module for a store. This class
    // keeps no store of its own, so each call yields whatever the module returns for that call.
    return providesConnectionSettingsProtoDataStore(module, applicationProvider.get(), connectionSettingsProtoSerializerProvider.get());
  }

  public static DataStoreModule_ProvidesConnectionSettingsProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<ConnectionSettingsProto>> connectionSettingsProtoSerializerProvider) {
    return new DataStoreModule_ProvidesConnectionSettingsProtoDataStoreFactory(module, applicationProvider, connectionSettingsProtoSerializerProvider);
  }

  public static RxDataStore<ConnectionSettingsProto> providesConnectionSettingsProtoDataStore(
      DataStoreModule module, Application application,
      Serializer<ConnectionSettingsProto> connectionSettingsProtoSerializer) {
    // A null store from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesConnectionSettingsProtoDataStore(application, connectionSettingsProtoSerializer));
  }
}
