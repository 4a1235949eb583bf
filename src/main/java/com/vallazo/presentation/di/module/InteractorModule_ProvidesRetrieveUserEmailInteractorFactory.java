/*
 * Supplies the RetrieveUserConfigurationContract interactor through the interactor module's
 * providesRetrieveUserEmailInteractor method, giving it a UserConfigurationGateway resolved from
 * its Provider. get() delegates to the static helper, which also null-checks the module's result.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveUserEmailInteractorFactory implements Factory<RetrieveUserConfigurationContract.Interactor> {
  private final InteractorModule module;

  /**
   * Resolved only inside get(), once per call, so constructing the factory builds no gateway.
   */
  private final Provider<UserConfigurationGateway> userConfigurationGatewayProvider;

  public InteractorModule_ProvidesRetrieveUserEmailInteractorFactory(InteractorModule module,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    this.module = module;
    this.userConfigurationGatewayProvider = userConfigurationGatewayProvider;
  }

  @Override
  public RetrieveUserConfigurationContract.Interactor get() {
    // Each call reaches the module again. This class holds no built interactor, so reuse comes
    // only from how the binding is scoped.
    return providesRetrieveUserEmailInteractor(module, userConfigurationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveUserEmailInteractorFactory create(
      InteractorModule module,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveUserEmailInteractorFactory(module, userConfigurationGatewayProvider);
  }

  public static RetrieveUserConfigurationContract.Interactor providesRetrieveUserEmailInteractor(
      InteractorModule instance, UserConfigurationGateway userConfigurationGateway) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveUserEmailInteractor(userConfigurationGateway));
  }
}
