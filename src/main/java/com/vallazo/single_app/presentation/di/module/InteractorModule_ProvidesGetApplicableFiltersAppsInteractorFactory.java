/*
 * Assembles the GetApplicableFiltersAppsContract.Interactor from three inputs: a
 * SplitTunnelProvider, a RecommendedAppsFiltersProvider and an InternalFilteredAppsGateway. get()
 * resolves each input through its own provider and passes all three to the InteractorModule's
 * providesGetApplicableFiltersAppsInteractor. The result is checked for null, and nothing is
 * cached between calls. The static method accepts already resolved inputs for callers that skip
 * the providers.
 */
package com.vallazo.single_app.presentation.di.module;

import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.splittunnel.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory implements Factory<GetApplicableFiltersAppsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Each of the three dependencies is held as a Provider, so none of them is built until get()
   * runs, and every call asks all three again.
   */
  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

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
    // Java evaluates these arguments left to right: the split-tunnel provider, then the
    // recommended filters, then the internal gateway. If one of them throws, the later ones are
    // never asked and the module method is not reached.
    return providesGetApplicableFiltersAppsInteractor(module, splitTunnelProvider.get(), recommendedAppsFiltersProvider.get(), internalFilteredAppsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory create(
      InteractorModule module, Provider<SplitTunnelProvider> splitTunnelProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGatewayProvider) {
    // The arguments go through in the same order as the constructor takes them. The three provider
    // types all differ, so passing two in swapped positions would not compile.
    return new InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory(module, splitTunnelProvider, recommendedAppsFiltersProvider, internalFilteredAppsGatewayProvider);
  }

  public static GetApplicableFiltersAppsContract.Interactor providesGetApplicableFiltersAppsInteractor(
      InteractorModule instance, SplitTunnelProvider splitTunnelProvider,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider,
      InternalFilteredAppsGateway internalFilteredAppsGateway) {
    // A null from the module method ends in a NullPointerException with this message, not a null
    // return.
    return Preconditions.checkNotNull(instance.providesGetApplicableFiltersAppsInteractor(splitTunnelProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
