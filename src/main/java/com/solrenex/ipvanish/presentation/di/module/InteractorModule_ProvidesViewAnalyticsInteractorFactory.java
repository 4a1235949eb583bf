/*
 * Supplies the view-analytics interactor, built by InteractorModule from one analytics gateway
 * typed to ViewAnalyticsContract.Event. get pulls the gateway and passes it through the static
 * method, which enforces a non-null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesViewAnalyticsInteractorFactory implements Factory<ViewAnalyticsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Because of the type argument, a gateway bound for a different event type cannot satisfy this
   * dependency.
   */
  private final Provider<AnalyticsGateway<ViewAnalyticsContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesViewAnalyticsInteractorFactory(InteractorModule module,
      Provider<AnalyticsGateway<ViewAnalyticsContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  /**
   * Resolves the gateway once per call and calls the module again each time; nothing is held
   * between calls.
   */
  @Override
  public ViewAnalyticsContract.Interactor get() {
    return providesViewAnalyticsInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesViewAnalyticsInteractorFactory create(
      InteractorModule module,
      Provider<AnalyticsGateway<ViewAnalyticsContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesViewAnalyticsInteractorFactory(module, analyticsGatewayProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static ViewAnalyticsContract.Interactor providesViewAnalyticsInteractor(
      InteractorModule instance, AnalyticsGateway<ViewAnalyticsContract.Event> analyticsGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewAnalyticsInteractor(analyticsGateway));
  }
}
