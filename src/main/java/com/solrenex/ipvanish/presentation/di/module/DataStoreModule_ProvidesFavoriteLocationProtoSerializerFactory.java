/*
 * Supplies the Serializer<FavoriteLocationProto> from
 * DataStoreModule.providesFavoriteLocationProtoSerializer through Dagger's Factory interface. With
 * the module as its sole input, get() simply defers to the static helper, which calls the module
 * and null-checks the result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.FavoriteLocationProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesFavoriteLocationProtoSerializerFactory implements Factory<Serializer<FavoriteLocationProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesFavoriteLocationProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<FavoriteLocationProto> get() {
    // No providers are involved, so this call cannot fail on a dependency. It can only fail when
    // the module returns null.
    return providesFavoriteLocationProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesFavoriteLocationProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesFavoriteLocationProtoSerializerFactory(module);
  }

  public static Serializer<FavoriteLocationProto> providesFavoriteLocationProtoSerializer(
      DataStoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFavoriteLocationProtoSerializer());
  }
}
