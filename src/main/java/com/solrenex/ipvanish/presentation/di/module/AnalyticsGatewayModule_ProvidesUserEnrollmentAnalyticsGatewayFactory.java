/*
 * Lets Dagger build the user-enrollment analytics gateway through
 * AnalyticsGatewayModule.providesUserEnrollmentAnalyticsGateway, which takes both
 * FirebaseAnalytics and AdjustAnalytics. create() stores the module and one provider for each
 * handle. get() resolves both providers on every call and passes the results to the static helper,
 * which calls the module method.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract;
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesUserEnrollmentAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesUserEnrollmentAnalyticsGatewayFactory implements Factory<AnalyticsGateway<UserEnrollmentAnalyticsContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Because AppModule gives AdjustAnalytics no scope, this provider hands out a new
   * AdjustAnalytics each time it is asked.
   */
  private final Provider<AdjustAnalytics> adjustAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesUserEnrollmentAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AdjustAnalytics> adjustAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<UserEnrollmentAnalyticsContract.Event> get() {
    // Firebase is fetched before Adjust to match the module method's parameters; the factory keeps
    // no gateway, so each call yields a new one.
    return providesUserEnrollmentAnalyticsGateway(module, firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesUserEnrollmentAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AdjustAnalytics> adjustAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesUserEnrollmentAnalyticsGatewayFactory(module, firebaseAnalyticsProvider, adjustAnalyticsProvider);
  }

  public static AnalyticsGateway<UserEnrollmentAnalyticsContract.Event> providesUserEnrollmentAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics, AdjustAnalytics adjustAnalytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing gateway is
    // reported at creation time.
    return Preconditions.checkNotNullFromProvides(instance.providesUserEnrollmentAnalyticsGateway(firebaseAnalytics, adjustAnalytics));
  }
}
