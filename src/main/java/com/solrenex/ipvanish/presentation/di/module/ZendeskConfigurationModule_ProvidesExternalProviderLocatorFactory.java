/*
 * Gathers eight support-related providers and hands them to the configuration module, which
 * assembles the support package's ExternalProviderLocator. The eight cover analytics, diagnostics
 * path, tags, issues, contact support, phone support, user configuration and headers. Each
 * dependency sits behind its own Provider, and get() resolves all eight in a fixed order before
 * calling the module once. The static create and helper methods take the same arguments in the
 * same order, matching the module method's parameter list.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;
import com.vallazo.application.provider.HeaderProvider;
import com.vallazo.application.provider.PhoneSupportProvider;
import com.vallazo.application.provider.SupportIssuesProvider;
import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.UserConfigurationProvider;
import com.vallazo.implementation.ExternalProviderLocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory
    implements Factory<ExternalProviderLocator> {
  private final ZendeskConfigurationModule module;

  /**
   * The eight Provider fields are set once in the constructor and never reassigned, and each is
   * queried only inside get().
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  private final Provider<SupportTagsProvider> supportTagsProvider;

  private final Provider<SupportIssuesProvider> supportIssuesProvider;

  private final Provider<ContactSupportProvider> contactSupportProvider;

  private final Provider<PhoneSupportProvider> phoneSupportProvider;

  private final Provider<UserConfigurationProvider> userConfigurationProvider;

  /**
   * HeaderProvider is the type that the device-info factory in this package returns.
   */
  private final Provider<HeaderProvider> headerProvider;

  public ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory(
      ZendeskConfigurationModule module,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider,
      Provider<SupportTagsProvider> supportTagsProvider,
      Provider<SupportIssuesProvider> supportIssuesProvider,
      Provider<ContactSupportProvider> contactSupportProvider,
      Provider<PhoneSupportProvider> phoneSupportProvider,
      Provider<UserConfigurationProvider> userConfigurationProvider,
      Provider<HeaderProvider> headerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
    this.supportTagsProvider = supportTagsProvider;
    this.supportIssuesProvider = supportIssuesProvider;
    this.contactSupportProvider = contactSupportProvider;
    this.phoneSupportProvider = phoneSupportProvider;
    this.userConfigurationProvider = userConfigurationProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public ExternalProviderLocator get() {
    // Resolves analytics, diagnostics path, tags, issues, contact support, phone support, user
    // configuration and header, in that order, before the module runs. If any Provider throws, the
    // later ones are not called and no locator is built. Every call repeats all eight lookups.
    return providesExternalProviderLocator(
        module,
        analyticsProvider.get(),
        diagnosticsPathProvider.get(),
        supportTagsProvider.get(),
        supportIssuesProvider.get(),
        contactSupportProvider.get(),
        phoneSupportProvider.get(),
        userConfigurationProvider.get(),
        headerProvider.get());
  }

  /**
   * The argument order mirrors the constructor. Because each parameter has a distinct type, a call
   * with the arguments out of order fails to compile rather than passing them to the wrong
   * parameters.
   */
  public static ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory create(
      ZendeskConfigurationModule module,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider,
      Provider<SupportTagsProvider> supportTagsProvider,
      Provider<SupportIssuesProvider> supportIssuesProvider,
      Provider<ContactSupportProvider> contactSupportProvider,
      Provider<PhoneSupportProvider> phoneSupportProvider,
      Provider<UserConfigurationProvider> userConfigurationProvider,
      Provider<HeaderProvider> headerProvider) {
    return new ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory(
        module,
        analyticsProvider,
        diagnosticsPathProvider,
        supportTagsProvider,
        supportIssuesProvider,
        contactSupportProvider,
        phoneSupportProvider,
        userConfigurationProvider,
        headerProvider);
  }

  /**
   * Lets a caller that already holds the eight resolved values build the locator without creating
   * a factory.
   */
  public static ExternalProviderLocator providesExternalProviderLocator(
      ZendeskConfigurationModule instance,
      AnalyticsProvider analyticsProvider,
      DiagnosticsPathProvider diagnosticsPathProvider,
      SupportTagsProvider supportTagsProvider,
      SupportIssuesProvider supportIssuesProvider,
      ContactSupportProvider contactSupportProvider,
      PhoneSupportProvider phoneSupportProvider,
      UserConfigurationProvider userConfigurationProvider,
      HeaderProvider headerProvider) {
    // Passes all eight values unchanged to the module and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesExternalProviderLocator(
            analyticsProvider,
            diagnosticsPathProvider,
            supportTagsProvider,
            supportIssuesProvider,
            contactSupportProvider,
            phoneSupportProvider,
            userConfigurationProvider,
            headerProvider));
  }
}
