/*
 * Supplies the interactor that connects to a provided target. It is built from the domain
 * interactor for connecting to the selected server and from the connection settings repository.
 * Each get resolves both providers, connect interactor first, and passes them through the static
 * method to InteractorModule.providesConnectToProvidedTargetContract. The result is checked for
 * null before it is returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToProvidedTargetContract;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesConnectToProvidedTargetContractFactory implements Factory<ConnectToProvidedTargetContract.Interactor> {
  private final InteractorModule module;

  /**
   * Provider of the domain-layer interactor, resolved anew on each get.
   */
  private final Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider;

  /**
   * Holds the ConnectionSettingsRepository provider; the field and parameter drop the word
   * repository, but the type is unchanged.
   */
  private final Provider<ConnectionSettingsRepository> connectionSettingsProvider;

  public InteractorModule_ProvidesConnectToProvidedTargetContractFactory(InteractorModule module,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsProvider) {
    this.module = module;
    this.connectToSelectedServerDomainInteractorProvider = connectToSelectedServerDomainInteractorProvider;
    this.connectionSettingsProvider = connectionSettingsProvider;
  }

  @Override
  public ConnectToProvidedTargetContract.Interactor get() {
    // Order matters: the domain interactor comes first and the repository second, matching the
    // module method.
    return providesConnectToProvidedTargetContract(module, connectToSelectedServerDomainInteractorProvider.get(), connectionSettingsProvider.get());
  }

  public static InteractorModule_ProvidesConnectToProvidedTargetContractFactory create(
      InteractorModule module,
      Provider<ConnectToSelectedServerContract.DomainInteractor> connectToSelectedServerDomainInteractorProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsProvider) {
    return new InteractorModule_ProvidesConnectToProvidedTargetContractFactory(module, connectToSelectedServerDomainInteractorProvider, connectionSettingsProvider);
  }

  public static ConnectToProvidedTargetContract.Interactor providesConnectToProvidedTargetContract(InteractorModule instance,
      ConnectToSelectedServerContract.DomainInteractor connectToSelectedServerDomainInteractor,
      ConnectionSettingsRepository connectionSettings) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectToProvidedTargetContract(connectToSelectedServerDomainInteractor, connectionSettings));
  }
}
