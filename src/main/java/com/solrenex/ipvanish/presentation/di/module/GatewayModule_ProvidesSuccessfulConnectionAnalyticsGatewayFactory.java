/*
 * Supplies the analytics gateway for VPN connection events to the dependency graph by delegating
 * to GatewayModule.providesSuccessfulConnectionAnalyticsGateway with a FirebaseAnalytics instance.
 * The component builds the factory through create. After that, each get call resolves
 * FirebaseAnalytics from its provider and passes it through the static method, which rejects a
 * null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesSuccessfulConnectionAnalyticsGatewayFactory implements Factory<AnalyticsGateway<ReportVpnConnectionContract.Event>> {
  private final GatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GatewayModule_ProvidesSuccessfulConnectionAnalyticsGatewayFactory(GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<ReportVpnConnectionContract.Event> get() {
    // FirebaseAnalytics is fetched when get is called, not at construction, so the scoping of that
    // provider decides whether instances are shared.
    return providesSuccessfulConnectionAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static GatewayModule_ProvidesSuccessfulConnectionAnalyticsGatewayFactory create(
      GatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GatewayModule_ProvidesSuccessfulConnectionAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<ReportVpnConnectionContract.Event> providesSuccessfulConnectionAnalyticsGateway(
      GatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null gateway.
    return Preconditions.checkNotNullFromProvides(instance.providesSuccessfulConnectionAnalyticsGateway(firebaseAnalytics));
  }
}
