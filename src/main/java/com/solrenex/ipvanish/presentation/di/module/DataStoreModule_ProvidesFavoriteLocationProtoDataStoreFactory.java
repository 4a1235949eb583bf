/*
 * Supplies the RxDataStore<FavoriteLocationProto> from
 * DataStoreModule.providesFavoriteLocationProtoDataStore through Dagger's Factory interface. It
 * stores the module plus providers for the Application and a Serializer<FavoriteLocationProto>,
 * and resolves both only when get() is called. The static helper performs the module call and the
 * null check, for get() and for direct callers alike.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.FavoriteLocationProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesFavoriteLocationProtoDataStoreFactory implements Factory<RxDataStore<FavoriteLocationProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Serializer<FavoriteLocationProto>> serializerProvider;

  public DataStoreModule_ProvidesFavoriteLocationProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<FavoriteLocationProto>> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RxDataStore<FavoriteLocationProto> get() {
    // The application is fetched first and the serializer second, then both go to the module. A
    // new module call is made on each invocation.
    return providesFavoriteLocationProtoDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesFavoriteLocationProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<FavoriteLocationProto>> serializerProvider) {
    return new DataStoreModule_ProvidesFavoriteLocationProtoDataStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static RxDataStore<FavoriteLocationProto> providesFavoriteLocationProtoDataStore(
      DataStoreModule module, Application application,
      Serializer<FavoriteLocationProto> serializer) {
    // Throws a NullPointerException if the module returns no store rather than passing null on.
    return Preconditions.checkNotNullFromProvides(module.providesFavoriteLocationProtoDataStore(application, serializer));
  }
}
