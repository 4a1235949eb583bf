/*
 * Supplies a HeaderProvider that the configuration module's device-info method builds from an
 * Android Context. A Context is fetched from its Provider on each get() and passed straight
 * through, and the result is null-checked.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.Context;

import com.vallazo.application.provider.HeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory
    implements Factory<HeaderProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * The Context is resolved only inside get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderProvider get() {
    // The method is named for device info, but the value it hands out is typed as HeaderProvider,
    // which is the type dependents ask for.
    return providesDeviceInfoProvider(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory(module, contextProvider);
  }

  public static HeaderProvider providesDeviceInfoProvider(
      ZendeskConfigurationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInfoProvider(context));
  }
}
