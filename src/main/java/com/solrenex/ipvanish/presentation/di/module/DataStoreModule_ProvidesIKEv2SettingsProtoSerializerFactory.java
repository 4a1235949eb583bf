/*
 * Supplies the Serializer<IKEv2SettingsProto> from
 * DataStoreModule.providesIKEv2SettingsProtoSerializer through Dagger's Factory interface. get()
 * delegates to the static helper, which calls the module and throws if the result is null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.IKEv2SettingsProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesIKEv2SettingsProtoSerializerFactory implements Factory<Serializer<IKEv2SettingsProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesIKEv2SettingsProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<IKEv2SettingsProto> get() {
    // Each call asks the module again, and this class stores nothing between calls.
    return providesIKEv2SettingsProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesIKEv2SettingsProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesIKEv2SettingsProtoSerializerFactory(module);
  }

  public static Serializer<IKEv2SettingsProto> providesIKEv2SettingsProtoSerializer(
      DataStoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesIKEv2SettingsProtoSerializer());
  }
}
