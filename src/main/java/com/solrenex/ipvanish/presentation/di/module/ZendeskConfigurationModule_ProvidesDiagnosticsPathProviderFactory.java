/*
 * Supplies a DiagnosticsPathProvider by giving an Android Context to the configuration module. On
 * every get() the Context is resolved, the module method is called with it and a null return is
 * rejected, and nothing is cached between calls.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesDiagnosticsPathProviderFactory
    implements Factory<DiagnosticsPathProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * Looked up on each call, so the graph's Context binding decides which context the module
   * receives.
   */
  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesDiagnosticsPathProviderFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiagnosticsPathProvider get() {
    // Calls the module method again on every call and returns its result without keeping it.
    return providesDiagnosticsPathProvider(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesDiagnosticsPathProviderFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesDiagnosticsPathProviderFactory(
        module, contextProvider);
  }

  public static DiagnosticsPathProvider providesDiagnosticsPathProvider(
      ZendeskConfigurationModule instance, Context context) {
    // A null result triggers NullPointerException here instead of reaching the code that uses it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDiagnosticsPathProvider(context));
  }
}
