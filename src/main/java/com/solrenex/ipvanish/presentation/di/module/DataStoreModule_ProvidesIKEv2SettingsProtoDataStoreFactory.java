/*
 * Supplies the RxDataStore<IKEv2SettingsProto> from
 * DataStoreModule.providesIKEv2SettingsProtoDataStore through Dagger's Factory interface. The
 * Application and a Serializer<IKEv2SettingsProto> are held as providers and resolved only in
 * get(). They are then handed to the static helper, which invokes the module and rejects a null
 * store. Keeping the helper static lets a caller that already has both objects skip the providers.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.IKEv2SettingsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesIKEv2SettingsProtoDataStoreFactory implements Factory<RxDataStore<IKEv2SettingsProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Serializer<IKEv2SettingsProto>> iKEv2SettingsProtoSerializerProvider;

  public DataStoreModule_ProvidesIKEv2SettingsProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<IKEv2SettingsProto>> iKEv2SettingsProtoSerializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iKEv2SettingsProtoSerializerProvider = iKEv2SettingsProtoSerializerProvider;
  }

  @Override
  public RxDataStore<IKEv2SettingsProto> get() {
    // Provider lookups run in argument order, application then serializer, each time this is
    // called, followed by a fresh module call.
    return providesIKEv2SettingsProtoDataStore(module, applicationProvider.get(), iKEv2SettingsProtoSerializerProvider.get());
  }

  public static DataStoreModule_ProvidesIKEv2SettingsProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<IKEv2SettingsProto>> iKEv2SettingsProtoSerializerProvider) {
    return new DataStoreModule_ProvidesIKEv2SettingsProtoDataStoreFactory(module, applicationProvider, iKEv2SettingsProtoSerializerProvider);
  }

  public static RxDataStore<IKEv2SettingsProto> providesIKEv2SettingsProtoDataStore(
      DataStoreModule module, Application application,
      Serializer<IKEv2SettingsProto> iKEv2SettingsProtoSerializer) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesIKEv2SettingsProtoDataStore(application, iKEv2SettingsProtoSerializer));
  }
}
