/*
 * Provides the interactor that answers whether to connect on boot, built from the connection
 * settings repository alone. get looks up the repository through its provider and passes it to the
 * module via the helper, which refuses a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory implements Factory<ShouldConnectOnBootContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ConnectionSettingsRepository> settingsRepositoryProvider;

  public InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ShouldConnectOnBootContract.Interactor get() {
    // The repository is requested per call, so each interactor is handed whatever the provider
    // returns at that moment.
    return providesRetrieveConnectOnBootSettingInteractor(module, settingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider) {
    return new InteractorModule_ProvidesRetrieveConnectOnBootSettingInteractorFactory(module, settingsRepositoryProvider);
  }

  public static ShouldConnectOnBootContract.Interactor providesRetrieveConnectOnBootSettingInteractor(
      InteractorModule instance, ConnectionSettingsRepository settingsRepository) {
    // A null from the module surfaces as NullPointerException here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveConnectOnBootSettingInteractor(settingsRepository));
  }
}
