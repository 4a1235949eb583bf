/*
 * Dagger factory for GetConfiguration. get() takes a configuration from the provider and builds a
 * new GetConfiguration around it each time.
 */
package com.cyvano.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfiguration_Factory<T extends Configuration> implements Factory<GetConfiguration<T>> {
  private final Provider<T> configurationProvider;

  public GetConfiguration_Factory(Provider<T> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetConfiguration<T> get() {
    // Each instance caches only the configuration it received, so separate get() calls may wrap
    // different values.
    return newInstance(configurationProvider.get());
  }

  public static <T extends Configuration> GetConfiguration_Factory<T> create(
      Provider<T> configurationProvider) {
    return new GetConfiguration_Factory<T>(configurationProvider);
  }

  public static <T extends Configuration> GetConfiguration<T> newInstance(T configuration) {
    return new GetConfiguration<T>(configuration);
  }
}
