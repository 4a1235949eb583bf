/*
 * Supplies the RxDataStore<OpenVpnSettingsProto> from
 * DataStoreModule.providesOpenVpnSettingsProtoDataStore through Dagger's Factory interface. The
 * constructor records the module and providers for the Application and a
 * Serializer<OpenVpnSettingsProto>. get() resolves them and passes them to the static helper. The
 * helper calls the module and null-checks the store, so nothing is created or resolved before the
 * first get().
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.OpenVpnSettingsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesOpenVpnSettingsProtoDataStoreFactory implements Factory<RxDataStore<OpenVpnSettingsProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Serializer<OpenVpnSettingsProto>> openVpnSettingsProtoSerializerProvider;

  public DataStoreModule_ProvidesOpenVpnSettingsProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<OpenVpnSettingsProto>> openVpnSettingsProtoSerializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.openVpnSettingsProtoSerializerProvider = openVpnSettingsProtoSerializerProvider;
  }

  @Override
  public RxDataStore<OpenVpnSettingsProto> get() {
    // Gets the Application, then the serializer, then asks the module for a store. Every
    // invocation repeats all three steps.
    return providesOpenVpnSettingsProtoDataStore(module, applicationProvider.get(), openVpnSettingsProtoSerializerProvider.get());
  }

  public static DataStoreModule_ProvidesOpenVpnSettingsProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<OpenVpnSettingsProto>> openVpnSettingsProtoSerializerProvider) {
    return new DataStoreModule_ProvidesOpenVpnSettingsProtoDataStoreFactory(module, applicationProvider, openVpnSettingsProtoSerializerProvider);
  }

  public static RxDataStore<OpenVpnSettingsProto> providesOpenVpnSettingsProtoDataStore(
      DataStoreModule module, Application application,
      Serializer<OpenVpnSettingsProto> openVpnSettingsProtoSerializer) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // store reaching its users.
    return Preconditions.checkNotNullFromProvides(module.providesOpenVpnSettingsProtoDataStore(application, openVpnSettingsProtoSerializer));
  }
}
