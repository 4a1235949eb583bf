/*
 * Supplies a SupportIssuesProvider that the configuration module builds from Android Resources.
 * Resources are pulled from their Provider on each get() and handed to the module, and the result
 * is null-checked before it is returned.
 */
package com.solrenex.ipvanish.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.application.provider.SupportIssuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesSupportIssuesProviderFactory
    implements Factory<SupportIssuesProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * Unlike the neighbouring factories, this one depends on Resources rather than a Context, so
   * only a Resources binding must exist for it to resolve.
   */
  private final Provider<Resources> resourcesProvider;

  public ZendeskConfigurationModule_ProvidesSupportIssuesProviderFactory(
      ZendeskConfigurationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SupportIssuesProvider get() {
    // The Resources lookup and the module call both run again on every call.
    return providesSupportIssuesProvider(module, resourcesProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesSupportIssuesProviderFactory create(
      ZendeskConfigurationModule module, Provider<Resources> resourcesProvider) {
    return new ZendeskConfigurationModule_ProvidesSupportIssuesProviderFactory(
        module, resourcesProvider);
  }

  public static SupportIssuesProvider providesSupportIssuesProvider(
      ZendeskConfigurationModule instance, Resources resources) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSupportIssuesProvider(resources));
  }
}
