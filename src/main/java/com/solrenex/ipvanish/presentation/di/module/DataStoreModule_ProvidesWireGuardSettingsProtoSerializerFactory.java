/*
 * Supplies the Serializer for WireGuardSettingsProto by delegating to
 * DataStoreModule.providesWireGuardSettingsProtoSerializer; get() needs nothing but the stored
 * module.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.WireGuardSettingsProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesWireGuardSettingsProtoSerializerFactory implements Factory<Serializer<WireGuardSettingsProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesWireGuardSettingsProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<WireGuardSettingsProto> get() {
    // Each call reaches the module again; this factory keeps no cached serializer.
    return providesWireGuardSettingsProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesWireGuardSettingsProtoSerializerFactory create(
      DataStoreModule module) {
    // Does the same as the constructor and only wraps the given module.
    return new DataStoreModule_ProvidesWireGuardSettingsProtoSerializerFactory(module);
  }

  public static Serializer<WireGuardSettingsProto> providesWireGuardSettingsProtoSerializer(
      DataStoreModule instance) {
    // A null return from the module raises a NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesWireGuardSettingsProtoSerializer());
  }
}
