/*
 * Lets Dagger build the gateway for location-selection events by calling
 * AnalyticsGatewayModule.providesLocationsSelectionAnalyticsGateway. The component obtains the
 * factory through create() with the module and a FirebaseAnalytics provider. get() draws a
 * FirebaseAnalytics from that provider and passes it, with the module, to the static helper that
 * makes the call.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesLocationsSelectionAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesLocationsSelectionAnalyticsGatewayFactory implements Factory<AnalyticsGateway<UpdateSelectedTargetContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesLocationsSelectionAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<UpdateSelectedTargetContract.Event> get() {
    // Nothing is kept between calls, so two get() calls return two gateways, though both share one
    // FirebaseAnalytics when its provider is scoped.
    return providesLocationsSelectionAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesLocationsSelectionAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesLocationsSelectionAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<UpdateSelectedTargetContract.Event> providesLocationsSelectionAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // A null from the module method is turned into an exception by checkNotNullFromProvides rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsSelectionAnalyticsGateway(firebaseAnalytics));
  }
}
