/*
 * Supplies a Serializer<WebAddressProto> by delegating to
 * DataStoreModule.providesSplitTunnelDomainsProtoSerializer; with no provider inputs, get()
 * depends only on the stored module.
 */
package com.solrenex.ipvanish.presentation.di.module;

import androidx.datastore.core.Serializer;

import com.solrenex.ipvanish.data.WebAddressProto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataStoreModule_ProvidesSplitTunnelDomainsProtoSerializerFactory implements Factory<Serializer<WebAddressProto>> {
  /**
   * Set once at construction; every get() goes through this instance.
   */
  private final DataStoreModule module;

  public DataStoreModule_ProvidesSplitTunnelDomainsProtoSerializerFactory(DataStoreModule module) {
    this.module = module;
  }

  @Override
  public Serializer<WebAddressProto> get() {
    // The module method runs again on every get(); no result is kept here.
    return providesSplitTunnelDomainsProtoSerializer(module);
  }

  public static DataStoreModule_ProvidesSplitTunnelDomainsProtoSerializerFactory create(
      DataStoreModule module) {
    return new DataStoreModule_ProvidesSplitTunnelDomainsProtoSerializerFactory(module);
  }

  public static Serializer<WebAddressProto> providesSplitTunnelDomainsProtoSerializer(
      DataStoreModule instance) {
    // A null serializer from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSplitTunnelDomainsProtoSerializer());
  }
}
