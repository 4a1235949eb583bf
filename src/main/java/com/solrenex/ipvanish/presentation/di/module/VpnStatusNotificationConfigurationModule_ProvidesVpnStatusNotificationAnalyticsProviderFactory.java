/*
 * Builds the notification module's AnalyticsProvider from a view-analytics interactor. get() first
 * resolves the interactor through its Provider, then passes it to the module method and
 * null-checks the result. The static create and helper methods let callers build the factory, or
 * call the module, without holding an instance.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationAnalyticsProviderFactory
    implements Factory<AnalyticsProvider> {
  private final VpnStatusNotificationConfigurationModule module;

  /**
   * The interactor is resolved lazily on each get() call, so it is not created when this factory
   * is built.
   */
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationAnalyticsProviderFactory(
      VpnStatusNotificationConfigurationModule module,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.module = module;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // The interactor is fetched before the module runs, so if its provider throws, the module
    // method is never reached.
    return providesVpnStatusNotificationAnalyticsProvider(
        module, viewAnalyticsInteractorProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point for building the
   * factory.
   */
  public static VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationAnalyticsProviderFactory
      create(
          VpnStatusNotificationConfigurationModule module,
          Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new VpnStatusNotificationConfigurationModule_ProvidesVpnStatusNotificationAnalyticsProviderFactory(
        module, viewAnalyticsInteractorProvider);
  }

  public static AnalyticsProvider providesVpnStatusNotificationAnalyticsProvider(
      VpnStatusNotificationConfigurationModule instance,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    // Throws NullPointerException if the module returns null, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVpnStatusNotificationAnalyticsProvider(viewAnalyticsInteractor));
  }
}
