/*
 * Assembles GetApplicableFiltersAppsContract.Interactor from three dependencies: a
 * SplitTunnelProvider, a RecommendedAppsFiltersProvider and an InternalFilteredAppsGateway. get
 * resolves the three providers and passes them, with the InteractorModule, to the static
 * providesGetApplicableFiltersAppsInteractor. That method calls the module and throws a
 * NullPointerException on a null result. Because resolution happens inside get, an exception from
 * any one provider stops the interactor from being built, and no partial result is kept.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory implements Factory<GetApplicableFiltersAppsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

  /**
   * Only the gateway type is fixed here; the Provider given at construction decides which object
   * backs it.
   */
  private final Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider;

  public InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
    this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
    this.internalFilteredAppsGatewayProvider = internalFilteredAppsGatewayProvider;
  }

  @Override
  public GetApplicableFiltersAppsContract.Interactor get() {
    // The three get calls run left to right, so the SplitTunnelProvider is resolved before the
    // filters provider, and the filters provider before the gateway.
    return providesGetApplicableFiltersAppsInteractor(module, splitTunnelProvider.get(), recommendedAppsFiltersProvider.get(), internalFilteredAppsGatewayProvider.get());
  }

  /**
   * Takes the same four arguments as the constructor, in the same order, and resolves none of
   * them.
   */
  public static InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider) {
    return new InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory(module, splitTunnelProvider, recommendedAppsFiltersProvider, internalFilteredAppsGatewayProvider);
  }

  public static GetApplicableFiltersAppsContract.Interactor providesGetApplicableFiltersAppsInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider,
      InternalFilteredAppsGateway internalFilteredAppsGateway) {
    return Preconditions.checkNotNull(instance.providesGetApplicableFiltersAppsInteractor(splitTunnelProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
