/*
 * Supplies a PhoneSupportProvider by passing an Android Context to the configuration module. The
 * Context is resolved on each get(), the module method is called with it, and a null result is
 * rejected.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import com.vallazo.application.provider.PhoneSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory
    implements Factory<PhoneSupportProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * The diagnostics and device-info factories here depend on the same Context type, and each holds
   * its own Provider reference.
   */
  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneSupportProvider get() {
    // Looks up the Context first, so a failure there means the module method is never called.
    return providesPhoneSupportProvider(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesPhoneSupportProviderFactory(
        module, contextProvider);
  }

  public static PhoneSupportProvider providesPhoneSupportProvider(
      ZendeskConfigurationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPhoneSupportProvider(context));
  }
}
