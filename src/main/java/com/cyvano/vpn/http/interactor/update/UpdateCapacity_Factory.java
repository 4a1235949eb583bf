/*
 * Supplies UpdateCapacity objects to a Dagger graph. The factory keeps one StoreCapacity provider,
 * and each get() takes a StoreCapacity from it and passes it through newInstance to the
 * UpdateCapacity constructor.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.vpn.http.interactor.store.StoreCapacity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCapacity_Factory implements Factory<UpdateCapacity> {
  private final Provider<StoreCapacity> storeCapacityProvider;

  public UpdateCapacity_Factory(Provider<StoreCapacity> storeCapacityProvider) {
    this.storeCapacityProvider = storeCapacityProvider;
  }

  @Override
  public UpdateCapacity get() {
    // Builds a new UpdateCapacity on every call.
    return newInstance(storeCapacityProvider.get());
  }

  public static UpdateCapacity_Factory create(Provider<StoreCapacity> storeCapacityProvider) {
    return new UpdateCapacity_Factory(storeCapacityProvider);
  }

  public static UpdateCapacity newInstance(StoreCapacity storeCapacity) {
    return new UpdateCapacity(storeCapacity);
  }
}
