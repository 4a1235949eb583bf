/*
 * Supplies the interactor that checks the build, using DeviceAndBuildInfoRepository as its only
 * dependency. Each get resolves the repository from its provider and forwards it through the
 * static method to InteractorModule.providesCheckBuildInteractor, which rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildContract;
import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesCheckBuildInteractorFactory implements Factory<CheckBuildContract.Interactor> {
  private final InteractorModule module;

  /**
   * Kept as a provider so the repository is resolved only when get runs.
   */
  private final Provider<DeviceAndBuildInfoRepository> deviceAndBuildInfoRepositoryProvider;

  public InteractorModule_ProvidesCheckBuildInteractorFactory(InteractorModule module,
      Provider<DeviceAndBuildInfoRepository> deviceAndBuildInfoRepositoryProvider) {
    this.module = module;
    this.deviceAndBuildInfoRepositoryProvider = deviceAndBuildInfoRepositoryProvider;
  }

  @Override
  public CheckBuildContract.Interactor get() {
    // Each call goes to the module again; any reuse of the interactor depends on how the component
    // wraps this factory.
    return providesCheckBuildInteractor(module, deviceAndBuildInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesCheckBuildInteractorFactory create(
      InteractorModule module,
      Provider<DeviceAndBuildInfoRepository> deviceAndBuildInfoRepositoryProvider) {
    return new InteractorModule_ProvidesCheckBuildInteractorFactory(module, deviceAndBuildInfoRepositoryProvider);
  }

  public static CheckBuildContract.Interactor providesCheckBuildInteractor(InteractorModule instance,
      DeviceAndBuildInfoRepository deviceAndBuildInfoRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckBuildInteractor(deviceAndBuildInfoRepository));
  }
}
