/*
 * Builds the RxDataStore for ServerMetadataProto: each get() pulls the Application and the
 * ServerMetadataProto Serializer from their providers and passes both to
 * DataStoreModule.providesServerMetadataProtoDataStore through the static helper. The serializer
 * arrives through a provider, so the store uses whichever Serializer<ServerMetadataProto> the
 * graph binds.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.ServerMetadataProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesServerMetadataProtoDataStoreFactory implements Factory<RxDataStore<ServerMetadataProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the serializer handed to the module; it is resolved only inside get(), not when this
   * factory is built.
   */
  private final Provider<Serializer<ServerMetadataProto>> serializerProvider;

  public DataStoreModule_ProvidesServerMetadataProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<ServerMetadataProto>> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RxDataStore<ServerMetadataProto> get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // serializer provider.
    return providesServerMetadataProtoDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesServerMetadataProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<ServerMetadataProto>> serializerProvider) {
    return new DataStoreModule_ProvidesServerMetadataProtoDataStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static RxDataStore<ServerMetadataProto> providesServerMetadataProtoDataStore(
      DataStoreModule instance, Application application,
      Serializer<ServerMetadataProto> serializer) {
    // Rejects a null store from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesServerMetadataProtoDataStore(application, serializer));
  }
}
