/*
 * Supplies a DeviceAndBuildInfoRepository by reading a Boolean TV-device flag from its provider
 * and handing it to RepositoryModule.providesDeviceInfoRepository, with a null result rejected.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesDeviceInfoRepositoryFactory implements Factory<DeviceAndBuildInfoRepository> {
  private final RepositoryModule module;

  private final Provider<Boolean> isTvDeviceProvider;

  public RepositoryModule_ProvidesDeviceInfoRepositoryFactory(RepositoryModule module,
      Provider<Boolean> isTvDeviceProvider) {
    this.module = module;
    this.isTvDeviceProvider = isTvDeviceProvider;
  }

  @Override
  public DeviceAndBuildInfoRepository get() {
    // The Boolean from the provider is auto-unboxed to the primitive parameter, so a null flag
    // would throw NullPointerException before the module method runs.
    return providesDeviceInfoRepository(module, isTvDeviceProvider.get());
  }

  public static RepositoryModule_ProvidesDeviceInfoRepositoryFactory create(RepositoryModule module,
      Provider<Boolean> isTvDeviceProvider) {
    return new RepositoryModule_ProvidesDeviceInfoRepositoryFactory(module, isTvDeviceProvider);
  }

  public static DeviceAndBuildInfoRepository providesDeviceInfoRepository(RepositoryModule module,
      boolean isTvDevice) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesDeviceInfoRepository(isTvDevice));
  }
}
