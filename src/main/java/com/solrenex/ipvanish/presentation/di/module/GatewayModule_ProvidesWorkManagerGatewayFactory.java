/*
 * Supplies WorkManagerGateway from the Application by way of
 * GatewayModule.providesWorkManagerGateway. Each get resolves the Application and forwards it, and
 * the static method rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.app.Application;

import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesWorkManagerGatewayFactory implements Factory<WorkManagerGateway> {
  private final GatewayModule module;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesWorkManagerGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManagerGateway get() {
    // The Application is pulled from its provider on every call, so the factory holds no gateway
    // of its own.
    return providesWorkManagerGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesWorkManagerGatewayFactory create(GatewayModule module,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesWorkManagerGatewayFactory(module, applicationProvider);
  }

  public static WorkManagerGateway providesWorkManagerGateway(GatewayModule instance,
      Application application) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkManagerGateway(application));
  }
}
