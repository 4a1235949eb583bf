/*
 * Lets Dagger build the search-locations analytics gateway by calling
 * AnalyticsGatewayModule.providesSearchLocationsAnalyticsGateway. create() pairs the module with a
 * FirebaseAnalytics provider. Each get() takes a FirebaseAnalytics from the provider and sends it,
 * with the module, through the static helper that calls the module method.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesSearchLocationsAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesSearchLocationsAnalyticsGatewayFactory implements Factory<AnalyticsGateway<SearchLocationsContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesSearchLocationsAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<SearchLocationsContract.Event> get() {
    // Each call builds a new gateway; only the FirebaseAnalytics passed in may repeat, according
    // to its own scope.
    return providesSearchLocationsAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesSearchLocationsAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesSearchLocationsAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<SearchLocationsContract.Event> providesSearchLocationsAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // A null return from the module method makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocationsAnalyticsGateway(firebaseAnalytics));
  }
}
