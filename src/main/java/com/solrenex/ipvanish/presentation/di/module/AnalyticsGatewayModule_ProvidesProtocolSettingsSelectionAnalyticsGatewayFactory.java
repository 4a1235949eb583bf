/*
 * Lets Dagger build the protocol-settings analytics gateway by calling
 * AnalyticsGatewayModule.providesProtocolSettingsSelectionAnalyticsGateway, whose body returns a
 * SettingsSelectionAnalyticsGateway. The component creates the factory with create(), storing the
 * module and a FirebaseAnalytics provider. Each get() takes a FirebaseAnalytics from that provider
 * and passes it through the static helper to the module method.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsGatewayModule.providesProtocolSettingsSelectionAnalyticsGateway.
 */
@DaggerGenerated
public final class AnalyticsGatewayModule_ProvidesProtocolSettingsSelectionAnalyticsGatewayFactory implements Factory<AnalyticsGateway<SaveProtocolSettingsContract.Event>> {
  private final AnalyticsGatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsGatewayModule_ProvidesProtocolSettingsSelectionAnalyticsGatewayFactory(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<SaveProtocolSettingsContract.Event> get() {
    // No instance is remembered, so every get() builds a new gateway around whatever the
    // FirebaseAnalytics provider returns.
    return providesProtocolSettingsSelectionAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsGatewayModule_ProvidesProtocolSettingsSelectionAnalyticsGatewayFactory create(AnalyticsGatewayModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsGatewayModule_ProvidesProtocolSettingsSelectionAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<SaveProtocolSettingsContract.Event> providesProtocolSettingsSelectionAnalyticsGateway(AnalyticsGatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // Throws through checkNotNullFromProvides if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesProtocolSettingsSelectionAnalyticsGateway(firebaseAnalytics));
  }
}
