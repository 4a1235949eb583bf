/*
 * Builds a SupportIssuesGateway by fetching a SupportIssuesProvider on each get and handing it to
 * GatewayModule.providesSupportIssuesGateway. A null returned by the module throws through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so each call yields whatever gateway
 * the module builds then.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportIssuesGateway;
import com.vallazo.application.provider.SupportIssuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesSupportIssuesGatewayFactory implements Factory<SupportIssuesGateway> {
  private final GatewayModule module;

  /**
   * Named issuesProvider, unlike the other gateway factories, where the field takes the full
   * provider type name.
   */
  private final Provider<SupportIssuesProvider> issuesProvider;

  public GatewayModule_ProvidesSupportIssuesGatewayFactory(GatewayModule module,
      Provider<SupportIssuesProvider> issuesProvider) {
    this.module = module;
    this.issuesProvider = issuesProvider;
  }

  @Override
  public SupportIssuesGateway get() {
    // The issues provider is resolved before the module call, and anew each time get runs.
    return providesSupportIssuesGateway(module, issuesProvider.get());
  }

  public static GatewayModule_ProvidesSupportIssuesGatewayFactory create(GatewayModule module,
      Provider<SupportIssuesProvider> issuesProvider) {
    return new GatewayModule_ProvidesSupportIssuesGatewayFactory(module, issuesProvider);
  }

  public static SupportIssuesGateway providesSupportIssuesGateway(GatewayModule instance,
      SupportIssuesProvider issuesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportIssuesGateway(issuesProvider));
  }
}
