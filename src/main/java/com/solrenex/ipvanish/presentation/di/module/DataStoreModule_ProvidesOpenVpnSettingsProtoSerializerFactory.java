/*
 * Supplies the Serializer for OpenVpnSettingsProto to the dependency graph by delegating to
 * DataStoreModule.providesOpenVpnSettingsProtoSerializer; it takes no provider inputs, so get()
 * needs only the stored module.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.OpenVpnSettingsProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesOpenVpnSettingsProtoSerializerFactory implements Factory<Serializer<OpenVpnSettingsProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesOpenVpnSettingsProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<OpenVpnSettingsProto> get() {
    // The module method is called again on every get(); nothing is cached in this factory.
    return providesOpenVpnSettingsProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesOpenVpnSettingsProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesOpenVpnSettingsProtoSerializerFactory(module);
  }

  public static Serializer<OpenVpnSettingsProto> providesOpenVpnSettingsProtoSerializer(
      DataStoreModule instance) {
    // Throws a NullPointerException if the module method returns null, so a null serializer never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenVpnSettingsProtoSerializer());
  }
}
