/*
 * Produces the InternalFilteredAppsGateway from two graph dependencies, a SplitTunnelProvider and
 * Resources. get resolves both providers in that order, then hands the instances and the
 * GatewayModule to the static providesInternalFilteredAppsGateway. That method calls the module
 * and throws a NullPointerException if the module returns null. Callers that already hold both
 * dependencies can call the static method directly and build the gateway without going through a
 * Provider.
 */
package com.vallazo.splittunnel.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider;
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesInternalFilteredAppsGatewayFactory implements Factory<InternalFilteredAppsGateway> {
  private final GatewayModule module;

  /**
   * Resolved on each get call, so whether get receives a shared or a new SplitTunnelProvider
   * depends on the Provider passed in.
   */
  private final Provider<SplitTunnelProvider> splitTunnelProvider;

  private final Provider<Resources> resourcesProvider;

  public GatewayModule_ProvidesInternalFilteredAppsGatewayFactory(GatewayModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.splitTunnelProvider = splitTunnelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InternalFilteredAppsGateway get() {
    return providesInternalFilteredAppsGateway(module, splitTunnelProvider.get(), resourcesProvider.get());
  }

  public static GatewayModule_ProvidesInternalFilteredAppsGatewayFactory create(GatewayModule module,
      Provider<SplitTunnelProvider> splitTunnelProvider, Provider<Resources> resourcesProvider) {
    return new GatewayModule_ProvidesInternalFilteredAppsGatewayFactory(module, splitTunnelProvider, resourcesProvider);
  }

  public static InternalFilteredAppsGateway providesInternalFilteredAppsGateway(GatewayModule instance,
      SplitTunnelProvider splitTunnelProvider, Resources resources) {
    return Preconditions.checkNotNull(instance.providesInternalFilteredAppsGateway(splitTunnelProvider, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
