/*
 * Supplies ZendeskData by calling the module's providesZendeskData method, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.implementation.value.ZendeskData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesZendeskDataFactory implements Factory<ZendeskData> {
  private final ZendeskConfigurationModule module;

  public ZendeskConfigurationModule_ProvidesZendeskDataFactory(ZendeskConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ZendeskData get() {
    return providesZendeskData(module);
  }

  public static ZendeskConfigurationModule_ProvidesZendeskDataFactory create(
      ZendeskConfigurationModule module) {
    return new ZendeskConfigurationModule_ProvidesZendeskDataFactory(module);
  }

  public static ZendeskData providesZendeskData(ZendeskConfigurationModule instance) {
    // A null result from the module fails here with a NullPointerException, and each get() call
    // invokes the module again rather than caching.
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskData());
  }
}
