/*
 * Supplies a VpnStatusNotificationInputLocator by calling
 * VpnStatusNotificationConfigurationModule.providesExternalInputProviderLocator with no arguments.
 * Unlike the split-tunnel factory with the same method name, this one takes no providers, so get()
 * depends only on the stored module. The static providesExternalInputProviderLocator performs the
 * call and rejects null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnStatusNotificationConfigurationModule_ProvidesExternalInputProviderLocatorFactory implements Factory<VpnStatusNotificationInputLocator> {
  private final VpnStatusNotificationConfigurationModule module;

  public VpnStatusNotificationConfigurationModule_ProvidesExternalInputProviderLocatorFactory(
      VpnStatusNotificationConfigurationModule module) {
    this.module = module;
  }

  @Override
  public VpnStatusNotificationInputLocator get() {
    return providesExternalInputProviderLocator(module);
  }

  public static VpnStatusNotificationConfigurationModule_ProvidesExternalInputProviderLocatorFactory create(
      VpnStatusNotificationConfigurationModule module) {
    return new VpnStatusNotificationConfigurationModule_ProvidesExternalInputProviderLocatorFactory(module);
  }

  public static VpnStatusNotificationInputLocator providesExternalInputProviderLocator(
      VpnStatusNotificationConfigurationModule instance) {
    // A null from the module becomes NullPointerException; the locator is not cached, so each
    // get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalInputProviderLocator());
  }
}
