/*
 * Builds the RxDataStore for SignUpCredentialsProto: each get() draws the Application and the
 * matching Serializer from their providers and passes them to
 * DataStoreModule.providesSignUpCredentialsProtoDataStore through the static helper, which also
 * guards against null. The constructor and create() only store their arguments, so no provider is
 * touched until get() runs.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.SignUpCredentialsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesSignUpCredentialsProtoDataStoreFactory implements Factory<RxDataStore<SignUpCredentialsProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the Serializer<SignUpCredentialsProto> binding that the module uses to read and write
   * the stored value.
   */
  private final Provider<Serializer<SignUpCredentialsProto>> serializerProvider;

  public DataStoreModule_ProvidesSignUpCredentialsProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<SignUpCredentialsProto>> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RxDataStore<SignUpCredentialsProto> get() {
    // The Application provider is queried before the serializer provider because Java evaluates
    // arguments left to right.
    return providesSignUpCredentialsProtoDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesSignUpCredentialsProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<SignUpCredentialsProto>> serializerProvider) {
    return new DataStoreModule_ProvidesSignUpCredentialsProtoDataStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static RxDataStore<SignUpCredentialsProto> providesSignUpCredentialsProtoDataStore(
      DataStoreModule instance, Application application,
      Serializer<SignUpCredentialsProto> serializer) {
    // A null store from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpCredentialsProtoDataStore(application, serializer));
  }
}
