/*
 * Lets Dagger build the connection-settings analytics gateway by calling
 * AnalyticsGatewayModule.providesConnectionSettingsSelectionAnalyticsGateway. A component gets the
 * factory through create(), which stores the module and a FirebaseAnalytics provider. Each get()
 * then pulls a FirebaseAnalytics from that provider and passes it, with the module, to the static
 * helper that makes the call.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesConnectionSettingsSelectionAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesConnectionSettingsSelectionAnalyticsGatewayFactory implements Factory<AnalyticsGateway<SaveConnectionSettingsContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesConnectionSettingsSelectionAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<SaveConnectionSettingsContract.Event> get() {
    // The provider is asked on every call and nothing is cached here, so each get() yields a new
    // gateway.
    return providesConnectionSettingsSelectionAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesConnectionSettingsSelectionAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesConnectionSettingsSelectionAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<SaveConnectionSettingsContract.Event> providesConnectionSettingsSelectionAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a null gateway fails
    // here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionSettingsSelectionAnalyticsGateway(firebaseAnalytics));
  }
}
