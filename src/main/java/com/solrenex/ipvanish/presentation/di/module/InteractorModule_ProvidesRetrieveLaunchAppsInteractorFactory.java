/*
 * Builds the interactor that retrieves apps to launch after a fresh connection, from a single-app
 * gateway and a matching repository. Both arrive as providers, and get resolves them, gateway
 * first. It then hands them, with the module, to the static helper, which calls the module method
 * and null-checks the result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionContract;
import com.solrenex.ipvanish.domain.gateway.SingleAppGateway;
import com.solrenex.ipvanish.domain.repository.RetrieveLaunchAppsAfterFreshConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveLaunchAppsInteractorFactory implements Factory<RetrieveLaunchAppsAfterFreshConnectionContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SingleAppGateway> singleAppGatewayProvider;

  /**
   * Holds the repository provider; its get is deferred until an interactor is requested.
   */
  private final Provider<RetrieveLaunchAppsAfterFreshConnectionRepository> retrieveLaunchAppsAfterFreshConnectionRepositoryProvider;

  public InteractorModule_ProvidesRetrieveLaunchAppsInteractorFactory(InteractorModule module,
      Provider<SingleAppGateway> singleAppGatewayProvider,
      Provider<RetrieveLaunchAppsAfterFreshConnectionRepository> retrieveLaunchAppsAfterFreshConnectionRepositoryProvider) {
    this.module = module;
    this.singleAppGatewayProvider = singleAppGatewayProvider;
    this.retrieveLaunchAppsAfterFreshConnectionRepositoryProvider = retrieveLaunchAppsAfterFreshConnectionRepositoryProvider;
  }

  @Override
  public RetrieveLaunchAppsAfterFreshConnectionContract.Interactor get() {
    // Gateway then repository must stay in this order to match the helper; their types differ, so
    // a swap would not compile.
    return providesRetrieveLaunchAppsInteractor(module, singleAppGatewayProvider.get(), retrieveLaunchAppsAfterFreshConnectionRepositoryProvider.get());
  }

  /**
   * Same result as calling the constructor with these three arguments.
   */
  public static InteractorModule_ProvidesRetrieveLaunchAppsInteractorFactory create(
      InteractorModule module, Provider<SingleAppGateway> singleAppGatewayProvider,
      Provider<RetrieveLaunchAppsAfterFreshConnectionRepository> retrieveLaunchAppsAfterFreshConnectionRepositoryProvider) {
    return new InteractorModule_ProvidesRetrieveLaunchAppsInteractorFactory(module, singleAppGatewayProvider, retrieveLaunchAppsAfterFreshConnectionRepositoryProvider);
  }

  public static RetrieveLaunchAppsAfterFreshConnectionContract.Interactor providesRetrieveLaunchAppsInteractor(
      InteractorModule instance, SingleAppGateway singleAppGateway,
      RetrieveLaunchAppsAfterFreshConnectionRepository retrieveLaunchAppsAfterFreshConnectionRepository) {
    // Throws NullPointerException when the module method returns null, so a null interactor is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveLaunchAppsInteractor(singleAppGateway, retrieveLaunchAppsAfterFreshConnectionRepository));
  }
}
