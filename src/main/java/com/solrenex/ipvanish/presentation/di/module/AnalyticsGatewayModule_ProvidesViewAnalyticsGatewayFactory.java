/*
 * Lets Dagger build the screen-view analytics gateway by calling
 * AnalyticsGatewayModule.providesViewAnalyticsGateway. create() stores the module with a
 * FirebaseAnalytics provider. Each get() pulls a FirebaseAnalytics from that provider and routes
 * it through the static helper to the module method.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesViewAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesViewAnalyticsGatewayFactory implements Factory<AnalyticsGateway<ViewAnalyticsContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesViewAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<ViewAnalyticsContract.Event> get() {
    // The provider is asked on every call, and the factory keeps nothing, so each get() yields a
    // separate gateway.
    return providesViewAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesViewAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesViewAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<ViewAnalyticsContract.Event> providesViewAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // Throws via checkNotNullFromProvides when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewAnalyticsGateway(firebaseAnalytics));
  }
}
