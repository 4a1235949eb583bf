/*
 * Lets Dagger build the create-account analytics gateway through
 * AnalyticsGatewayModule.providesCreateAccountAnalyticsGateway, which needs both analytics
 * handles. create() stores the module with a FirebaseAnalytics provider and an AdjustAnalytics
 * provider. get() resolves both and passes them to the static helper, which invokes the module
 * method.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract;
import com.solrenex.ipvanish.data.gateway.analytics.adjust.AdjustAnalytics;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesCreateAccountAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesCreateAccountAnalyticsGatewayFactory implements Factory<AnalyticsGateway<CreateAccountContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Resolved afresh on every get(); because AppModule binds AdjustAnalytics without a scope, each
   * gateway wraps its own AdjustAnalytics.
   */
  private final Provider<AdjustAnalytics> adjustAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesCreateAccountAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AdjustAnalytics> adjustAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<CreateAccountContract.Event> get() {
    // Firebase is resolved before Adjust, matching the module method's parameter order; no result
    // is kept, so repeated calls build separate gateways.
    return providesCreateAccountAnalyticsGateway(module, firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesCreateAccountAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AdjustAnalytics> adjustAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesCreateAccountAnalyticsGatewayFactory(module, firebaseAnalyticsProvider, adjustAnalyticsProvider);
  }

  public static AnalyticsGateway<CreateAccountContract.Event> providesCreateAccountAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics, AdjustAnalytics adjustAnalytics) {
    // A null gateway from the module method makes checkNotNullFromProvides throw at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAccountAnalyticsGateway(firebaseAnalytics, adjustAnalytics));
  }
}
