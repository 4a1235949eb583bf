/*
 * Adapts the app's view-analytics interactor into the support configuration's AnalyticsProvider by
 * calling the module's method with it. The interactor is resolved through a Provider on each
 * get(). The factory keeps only the module and that Provider and returns a fresh module result
 * every time.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.vallazo.application.provider.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory
    implements Factory<AnalyticsProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * The notification analytics factory in this package takes the same interactor type, but this
   * factory yields a different AnalyticsProvider type.
   */
  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory(
      ZendeskConfigurationModule module,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.module = module;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // The interactor is resolved before the module is called, and this is repeated on every call.
    return providesAnalyticsProvider(module, viewAnalyticsInteractorProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory create(
      ZendeskConfigurationModule module,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory(
        module, viewAnalyticsInteractorProvider);
  }

  public static AnalyticsProvider providesAnalyticsProvider(
      ZendeskConfigurationModule instance,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAnalyticsProvider(viewAnalyticsInteractor));
  }
}
