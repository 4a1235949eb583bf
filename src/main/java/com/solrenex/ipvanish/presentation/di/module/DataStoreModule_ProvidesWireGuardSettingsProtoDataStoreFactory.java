/*
 * Builds the RxDataStore for WireGuardSettingsProto: every get() fetches the Application and a
 * Serializer<WireGuardSettingsProto> from their providers and passes both to
 * DataStoreModule.providesWireGuardSettingsProtoDataStore through the static helper, which throws
 * on a null result. The constructor and create() only store references, so dependencies are
 * resolved at get() time, once per call.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.WireGuardSettingsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesWireGuardSettingsProtoDataStoreFactory implements Factory<RxDataStore<WireGuardSettingsProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the module method's serializer argument; it is read only inside get().
   */
  private final Provider<Serializer<WireGuardSettingsProto>> wireGuardSettingsProtoSerializerProvider;

  public DataStoreModule_ProvidesWireGuardSettingsProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<WireGuardSettingsProto>> wireGuardSettingsProtoSerializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.wireGuardSettingsProtoSerializerProvider = wireGuardSettingsProtoSerializerProvider;
  }

  @Override
  public RxDataStore<WireGuardSettingsProto> get() {
    // Left-to-right argument evaluation queries the Application provider first, then the
    // serializer provider.
    return providesWireGuardSettingsProtoDataStore(module, applicationProvider.get(), wireGuardSettingsProtoSerializerProvider.get());
  }

  public static DataStoreModule_ProvidesWireGuardSettingsProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<WireGuardSettingsProto>> wireGuardSettingsProtoSerializerProvider) {
    return new DataStoreModule_ProvidesWireGuardSettingsProtoDataStoreFactory(module, applicationProvider, wireGuardSettingsProtoSerializerProvider);
  }

  public static RxDataStore<WireGuardSettingsProto> providesWireGuardSettingsProtoDataStore(
      DataStoreModule instance, Application application,
      Serializer<WireGuardSettingsProto> serializer) {
    // Callers that already hold the Application and serializer can use this static form to get the
    // null-checked store without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesWireGuardSettingsProtoDataStore(application, serializer));
  }
}
