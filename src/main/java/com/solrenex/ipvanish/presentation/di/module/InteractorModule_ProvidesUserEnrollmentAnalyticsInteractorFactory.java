/*
 * Supplies the user-enrollment analytics interactor, which InteractorModule builds from a single
 * analytics gateway typed to enrollment events. get resolves the gateway provider once per call
 * and routes through the static method, which rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesUserEnrollmentAnalyticsInteractorFactory implements Factory<UserEnrollmentAnalyticsContract.Interactor> {
  private final InteractorModule module;

  /**
   * The type argument restricts this provider to gateways for
   * UserEnrollmentAnalyticsContract.Event.
   */
  private final Provider<AnalyticsGateway<UserEnrollmentAnalyticsContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesUserEnrollmentAnalyticsInteractorFactory(InteractorModule module,
      Provider<AnalyticsGateway<UserEnrollmentAnalyticsContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  /**
   * No caching: each call fetches the gateway again and asks the module for a new interactor.
   */
  @Override
  public UserEnrollmentAnalyticsContract.Interactor get() {
    return providesUserEnrollmentAnalyticsInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesUserEnrollmentAnalyticsInteractorFactory create(
      InteractorModule module,
      Provider<AnalyticsGateway<UserEnrollmentAnalyticsContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesUserEnrollmentAnalyticsInteractorFactory(module, analyticsGatewayProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a missing interactor
   * surfaces at injection time.
   */
  public static UserEnrollmentAnalyticsContract.Interactor providesUserEnrollmentAnalyticsInteractor(
      InteractorModule instance,
      AnalyticsGateway<UserEnrollmentAnalyticsContract.Event> analyticsGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserEnrollmentAnalyticsInteractor(analyticsGateway));
  }
}
