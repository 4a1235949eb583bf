/*
 * Supplies the Serializer for ServerMetadataProto by delegating to
 * DataStoreModule.providesServerMetadataProtoSerializer; with no provider inputs, get() relies
 * only on the module given to the constructor or create().
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.ServerMetadataProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesServerMetadataProtoSerializerFactory implements Factory<Serializer<ServerMetadataProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesServerMetadataProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<ServerMetadataProto> get() {
    // The module method is called again on each get(); this class keeps no copy of the result.
    return providesServerMetadataProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesServerMetadataProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesServerMetadataProtoSerializerFactory(module);
  }

  public static Serializer<ServerMetadataProto> providesServerMetadataProtoSerializer(
      DataStoreModule instance) {
    // Null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesServerMetadataProtoSerializer());
  }
}
