/*
 * Builds an RxDataStore<WebAddressProto> through
 * DataStoreModule.providesSplitTunnelDomainsProtoDataStore: each get() takes the Application and a
 * Serializer<WebAddressProto> from its providers and passes them on through the static helper. The
 * serializer comes from a provider, so the store uses whichever Serializer<WebAddressProto> the
 * graph binds.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.WebAddressProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataStoreModule_ProvidesSplitTunnelDomainsProtoDataStoreFactory implements Factory<RxDataStore<WebAddressProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved inside get(); constructing the factory does not create a serializer.
   */
  private final Provider<Serializer<WebAddressProto>> serializerProvider;

  public DataStoreModule_ProvidesSplitTunnelDomainsProtoDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<Serializer<WebAddressProto>> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RxDataStore<WebAddressProto> get() {
    // Arguments are evaluated left to right, so the Application is obtained before the serializer.
    return providesSplitTunnelDomainsProtoDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidesSplitTunnelDomainsProtoDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<Serializer<WebAddressProto>> serializerProvider) {
    return new DataStoreModule_ProvidesSplitTunnelDomainsProtoDataStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static RxDataStore<WebAddressProto> providesSplitTunnelDomainsProtoDataStore(
      DataStoreModule instance, Application application,
      Serializer<WebAddressProto> serializer) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSplitTunnelDomainsProtoDataStore(application, serializer));
  }
}
