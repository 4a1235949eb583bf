/*
 * Supplies the Serializer for SignUpCredentialsProto by delegating to
 * DataStoreModule.providesSignUpCredentialsProtoSerializer; the stored module is the only input,
 * so get() takes no providers.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.SignUpCredentialsProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesSignUpCredentialsProtoSerializerFactory implements Factory<Serializer<SignUpCredentialsProto>> {
  private final DataStoreModule module;

  public DataStoreModule_ProvidesSignUpCredentialsProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<SignUpCredentialsProto> get() {
    // Each get() calls the module method again; nothing is cached in this factory.
    return providesSignUpCredentialsProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesSignUpCredentialsProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesSignUpCredentialsProtoSerializerFactory(module);
  }

  public static Serializer<SignUpCredentialsProto> providesSignUpCredentialsProtoSerializer(
      DataStoreModule instance) {
    // If the module returns null, a NullPointerException is thrown rather than handing null to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpCredentialsProtoSerializer());
  }
}
