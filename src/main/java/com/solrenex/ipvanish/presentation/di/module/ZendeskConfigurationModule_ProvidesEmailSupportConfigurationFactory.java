/*
 * Supplies the EmailSupportConfiguration value by calling the configuration module's method, which
 * takes no inputs.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.implementation.value.EmailSupportConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory
    implements Factory<EmailSupportConfiguration> {
  /**
   * The module instance is the only state this factory holds.
   */
  private final ZendeskConfigurationModule module;

  public ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory(
      ZendeskConfigurationModule module) {
    this.module = module;
  }

  @Override
  public EmailSupportConfiguration get() {
    // No dependencies are resolved here, and the module method runs again on each call.
    return providesEmailSupportConfiguration(module);
  }

  public static ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory create(
      ZendeskConfigurationModule module) {
    return new ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory(module);
  }

  public static EmailSupportConfiguration providesEmailSupportConfiguration(
      ZendeskConfigurationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesEmailSupportConfiguration());
  }
}
