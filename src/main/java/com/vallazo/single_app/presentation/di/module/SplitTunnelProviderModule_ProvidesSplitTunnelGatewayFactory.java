/*
 * Builds a SplitTunnelGateway from the Application and a PackageManager. get() resolves the
 * Application first and the PackageManager second, then calls the SplitTunnelProviderModule's
 * providesSplitTunnelGateway with both. A null from the module becomes a NullPointerException, and
 * no instance is kept between calls.
 */
package com.vallazo.single_app.presentation.di.module;

import android.app.Application;
import android.content.pm.PackageManager;

import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory implements Factory<SplitTunnelGateway> {
  private final SplitTunnelProviderModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The PackageManager comes from a separate provider rather than being read from the Application
   * here, so whoever creates this factory decides which binding supplies it.
   */
  private final Provider<PackageManager> packageManagerProvider;

  public SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory(
      SplitTunnelProviderModule module, Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public SplitTunnelGateway get() {
    // Both providers are asked on every call, in argument order, before the module method runs. If
    // either one throws, the gateway is never built.
    return providesSplitTunnelGateway(module, applicationProvider.get(), packageManagerProvider.get());
  }

  public static SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory create(
      SplitTunnelProviderModule module, Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new SplitTunnelProviderModule_ProvidesSplitTunnelGatewayFactory(module, applicationProvider, packageManagerProvider);
  }

  public static SplitTunnelGateway providesSplitTunnelGateway(SplitTunnelProviderModule instance,
      Application application, PackageManager packageManager) {
    // Callers holding both inputs can use this static method directly. It still rejects a null
    // result with this message.
    return Preconditions.checkNotNull(instance.providesSplitTunnelGateway(application, packageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
