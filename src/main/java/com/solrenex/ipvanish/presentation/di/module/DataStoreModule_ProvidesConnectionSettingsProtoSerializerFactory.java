/*
 * Supplies the Serializer<ConnectionSettingsProto> from
 * DataStoreModule.providesConnectionSettingsProtoSerializer through Dagger's Factory interface.
 * The module is its only dependency, so get() needs no providers and goes straight to the
 * null-checking static helper.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.ConnectionSettingsProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesConnectionSettingsProtoSerializerFactory implements Factory<Serializer<ConnectionSettingsProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesConnectionSettingsProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<ConnectionSettingsProto> get() {
    // Calls the module on every get(). Whether the serializer is reused depends on the module
    // method, not on this class.
    return providesConnectionSettingsProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesConnectionSettingsProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesConnectionSettingsProtoSerializerFactory(module);
  }

  public static Serializer<ConnectionSettingsProto> providesConnectionSettingsProtoSerializer(
      DataStoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesConnectionSettingsProtoSerializer());
  }
}
