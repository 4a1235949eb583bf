/*
 * Supplies an IconResourceProvider to the dependency graph by calling the configuration module's
 * provider method, which takes no other inputs. The factory holds only the module and keeps no
 * instance between calls.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.provider.IconResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VpnStatusNotificationConfigurationModule_ProvidesIconResourceProviderFactory
    implements Factory<IconResourceProvider> {
  /**
   * The module instance whose provider method this factory calls; it is set once and never
   * reassigned.
   */
  private final VpnStatusNotificationConfigurationModule module;

  public VpnStatusNotificationConfigurationModule_ProvidesIconResourceProviderFactory(
      VpnStatusNotificationConfigurationModule module) {
    this.module = module;
  }

  @Override
  public IconResourceProvider get() {
    // Delegates to the static helper, so each call runs the module method again and returns
    // whatever it yields.
    return providesIconResourceProvider(module);
  }

  public static VpnStatusNotificationConfigurationModule_ProvidesIconResourceProviderFactory
      create(VpnStatusNotificationConfigurationModule module) {
    return new VpnStatusNotificationConfigurationModule_ProvidesIconResourceProviderFactory(module);
  }

  public static IconResourceProvider providesIconResourceProvider(
      VpnStatusNotificationConfigurationModule instance) {
    // If the module returns null, this throws NullPointerException instead of placing null in the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesIconResourceProvider());
  }
}
