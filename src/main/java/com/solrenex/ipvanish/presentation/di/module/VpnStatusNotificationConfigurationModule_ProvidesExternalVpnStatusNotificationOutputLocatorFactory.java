/*
 * Supplies a VpnStatusNotificationOutputLocator by calling
 * VpnStatusNotificationConfigurationModule.providesExternalVpnStatusNotificationOutputLocator,
 * which takes no arguments. It pairs with the input locator factory for the same module, but the
 * two are separate factories that share nothing but the module type. get() forwards to the static
 * method, which makes the module call and throws on null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.notification.status.vpn.module.implementation.output.VpnStatusNotificationOutputLocator;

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
public final class VpnStatusNotificationConfigurationModule_ProvidesExternalVpnStatusNotificationOutputLocatorFactory implements Factory<VpnStatusNotificationOutputLocator> {
  private final VpnStatusNotificationConfigurationModule module;

  public VpnStatusNotificationConfigurationModule_ProvidesExternalVpnStatusNotificationOutputLocatorFactory(
      VpnStatusNotificationConfigurationModule module) {
    this.module = module;
  }

  @Override
  public VpnStatusNotificationOutputLocator get() {
    return providesExternalVpnStatusNotificationOutputLocator(module);
  }

  public static VpnStatusNotificationConfigurationModule_ProvidesExternalVpnStatusNotificationOutputLocatorFactory create(
      VpnStatusNotificationConfigurationModule module) {
    return new VpnStatusNotificationConfigurationModule_ProvidesExternalVpnStatusNotificationOutputLocatorFactory(module);
  }

  public static VpnStatusNotificationOutputLocator providesExternalVpnStatusNotificationOutputLocator(
      VpnStatusNotificationConfigurationModule instance) {
    // Throws NullPointerException if the module returns null; otherwise the module's locator is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalVpnStatusNotificationOutputLocator());
  }
}
