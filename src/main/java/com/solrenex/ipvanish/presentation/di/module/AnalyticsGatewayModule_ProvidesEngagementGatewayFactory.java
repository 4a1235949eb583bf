/*
 * Lets Dagger build the engagement gateway by calling
 * AnalyticsGatewayModule.providesEngagementGateway with a Context drawn from the stored provider
 * on every get(). create() wires the module and that provider, and the static helper makes the
 * call.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import com.solrenex.ipvanish.domain.gateway.EngagementGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesEngagementGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesEngagementGatewayFactory implements Factory<EngagementGateway> {
  private final AnalyticsGatewayModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsGatewayModule_ProvidesEngagementGatewayFactory(AnalyticsGatewayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EngagementGateway get() {
    // With AppModule's per-application Context binding, every gateway built here receives the same
    // Application object, though the gateway itself is new each time.
    return providesEngagementGateway(module, contextProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesEngagementGatewayFactory create(AnalyticsGatewayModule module, Provider<Context> contextProvider) {
    return new AnalyticsGatewayModule_ProvidesEngagementGatewayFactory(module, contextProvider);
  }

  public static EngagementGateway providesEngagementGateway(AnalyticsGatewayModule instance, Context context) {
    // Throws if the module method returns null rather than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesEngagementGateway(context));
  }
}
