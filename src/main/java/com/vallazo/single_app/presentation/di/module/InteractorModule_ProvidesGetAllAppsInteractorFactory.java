/*
 * Produces the GetAllAppsContract.Interactor from an AppProviderGateway. get() resolves the
 * gateway and passes it to the InteractorModule's providesGetAllAppsInteractor, and a null result
 * turns into a NullPointerException. The factory keeps only the module and the gateway provider,
 * so each call builds its value anew through the module.
 */
package com.vallazo.single_app.presentation.di.module;

import com.vallazo.single_app.interactor.GetAllAppsContract;
import com.vallazo.single_app.interactor.data.gateway.AppProviderGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetAllAppsInteractorFactory implements Factory<GetAllAppsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AppProviderGateway> appProviderGatewayProvider;

  public InteractorModule_ProvidesGetAllAppsInteractorFactory(InteractorModule module,
      Provider<AppProviderGateway> appProviderGatewayProvider) {
    this.module = module;
    this.appProviderGatewayProvider = appProviderGatewayProvider;
  }

  @Override
  public GetAllAppsContract.Interactor get() {
    // The gateway is fetched inside this call, so a failure while building it surfaces here and
    // not when the factory is constructed.
    return providesGetAllAppsInteractor(module, appProviderGatewayProvider.get());
  }

  public static InteractorModule_ProvidesGetAllAppsInteractorFactory create(InteractorModule module,
      Provider<AppProviderGateway> appProviderGatewayProvider) {
    return new InteractorModule_ProvidesGetAllAppsInteractorFactory(module, appProviderGatewayProvider);
  }

  public static GetAllAppsContract.Interactor providesGetAllAppsInteractor(InteractorModule instance,
      AppProviderGateway appProviderGateway) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesGetAllAppsInteractor(appProviderGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
