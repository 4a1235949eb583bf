/*
 * Lets Dagger build the login analytics gateway through
 * AnalyticsGatewayModule.providesLoginAnalyticsGateway. create() stores the module together with
 * providers for FirebaseAnalytics and AdjustAnalytics. Every get() resolves both providers and
 * hands the two handles to the static helper, which calls the module method and checks its result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.login.LoginContract;
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesLoginAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesLoginAnalyticsGatewayFactory implements Factory<AnalyticsGateway<LoginContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Unscoped in AppModule, so each login gateway built here wraps a fresh AdjustAnalytics.
   */
  private final Provider<AdjustAnalytics> adjustAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesLoginAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AdjustAnalytics> adjustAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<LoginContract.Event> get() {
    // Both providers are queried on each call, Firebase first, in the order the module method
    // takes them; the gateway is never cached here.
    return providesLoginAnalyticsGateway(module, firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesLoginAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AdjustAnalytics> adjustAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesLoginAnalyticsGatewayFactory(module, firebaseAnalyticsProvider, adjustAnalyticsProvider);
  }

  public static AnalyticsGateway<LoginContract.Event> providesLoginAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics, AdjustAnalytics adjustAnalytics) {
    // checkNotNullFromProvides rejects a null gateway from the module method by throwing.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginAnalyticsGateway(firebaseAnalytics, adjustAnalytics));
  }
}
