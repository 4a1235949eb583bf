/*
 * Builds the search-locations interactor from five dependencies: a servers gateway, a favorites
 * repository, the Application, a connection-settings repository and an analytics gateway typed to
 * search events. Providers are stored at construction and resolved only inside get, so nothing is
 * created until the interactor is requested. get pulls one instance from each provider and
 * delegates to the static method, which calls InteractorModule and fails on a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSearchLocationsInteractorFactory implements Factory<SearchLocationsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ExternalServersGateway> serverGatewayProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Supplies the Application, which the static method passes on under the parameter name context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ConnectionSettingsRepository> settingsRepositoryProvider;

  /**
   * The type argument ties this gateway to SearchLocationsContract.Event, so a gateway bound for
   * another event type cannot be injected here.
   */
  private final Provider<AnalyticsGateway<SearchLocationsContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesSearchLocationsInteractorFactory(InteractorModule module,
      Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsGateway<SearchLocationsContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.serverGatewayProvider = serverGatewayProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  /**
   * Resolves providers in field order, from the server gateway through to the analytics gateway.
   * If one of them throws, the later ones are not called and no interactor is built.
   */
  @Override
  public SearchLocationsContract.Interactor get() {
    return providesSearchLocationsInteractor(module, serverGatewayProvider.get(), favoritesRepositoryProvider.get(), applicationProvider.get(), settingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesSearchLocationsInteractorFactory create(
      InteractorModule module, Provider<ExternalServersGateway> serverGatewayProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ConnectionSettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticsGateway<SearchLocationsContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesSearchLocationsInteractorFactory(module, serverGatewayProvider, favoritesRepositoryProvider, applicationProvider, settingsRepositoryProvider, analyticsGatewayProvider);
  }

  /**
   * Public and static, so a caller holding concrete instances can build the interactor without
   * Provider wrappers. A null from the module method raises NullPointerException.
   */
  public static SearchLocationsContract.Interactor providesSearchLocationsInteractor(
      InteractorModule instance, ExternalServersGateway serverGateway,
      FavoritesRepository favoritesRepository, Application context,
      ConnectionSettingsRepository settingsRepository,
      AnalyticsGateway<SearchLocationsContract.Event> analyticsGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocationsInteractor(serverGateway, favoritesRepository, context, settingsRepository, analyticsGateway));
  }
}
