package com.vallazo.presentation.di.module

import android.content.res.Resources
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.TagInformationProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.data.provider.DefaultCustomResourceProvider
import com.vallazo.data.provider.DefaultDiagnosticsPathProvider
import com.vallazo.data.provider.DefaultTagInformationProvider
import com.vallazo.implementation.CustomResourcesProvider
import com.vallazo.implementation.ExternalProviderLocator
import dagger.Module
import dagger.Provides

/**
 * Most bindings here hand out objects owned by the external locator, so their lifetime and
 * identity follow that locator rather than any scope in this graph. Only the diagnostics path,
 * custom resources and tag information providers are built here, and these are created anew on
 * every request.
 */
@Module
internal class ProviderModule(private val externalLocator: ExternalProviderLocator) {

    /**
     * Application layer - provider module - provider of the analytics provider - [AnalyticsProvider]
     */
    @Provides
    fun providesAnalyticsProvider(): AnalyticsProvider = externalLocator.analyticsProvider

    /**
     * Application layer - provider module - provider of the contact support provider - [ContactSupportProvider]
     */
    @Provides
    fun providesContactSupportProvider(): ContactSupportProvider =
        externalLocator.contactSupportProvider

    /**
     * Presentation layer - provider module - provider of the custom resources provider - [DefaultCustomResourceProvider]
     */
    @Provides
    fun providesCustomResourcesProvider(
        resources: Resources
    ): CustomResourcesProvider = DefaultCustomResourceProvider(resources)

    /**
     * Application layer - provider module - provider of the header provider - [HeaderProvider]
     */
    @Provides
    fun providesHeaderProvider(): HeaderProvider = externalLocator.headerProvider

    /**
     * Application layer - provider module - provider of the issues provider - [SupportIssuesProvider]
     */
    @Provides
    fun providesIssuesProvider(): SupportIssuesProvider = externalLocator.supportIssuesProvider

    /**
     * Application layer - provider module - provider of the log provider - [DefaultDiagnosticsPathProvider]
     */
    @Provides
    fun providesLogProvider(): DiagnosticsPathProvider =
        DefaultDiagnosticsPathProvider(externalLocator.diagnosticsProvider)

    /**
     * Application layer - provider module - provider of the phone support provider - [PhoneSupportProvider]
     */
    @Provides
    fun providesPhoneSupportProvider(): PhoneSupportProvider =
        externalLocator.phoneSupportProvider

    /**
     * Application layer - provider module - provider of the support tags provider - [SupportTagsProvider]
     */
    @Provides
    fun providesSupportTagsProvider(): SupportTagsProvider = externalLocator.supportTagsProvider

    /**
     * Application layer - provider module - provider of the tag provider - [DefaultTagInformationProvider]
     */
    @Provides
    fun providesTagProvider(): TagInformationProvider = DefaultTagInformationProvider()

    /**
     * Returns the locator's property on each request; whether that is the same object each time
     * depends on the locator.
     */
    @Provides
    fun providesUserConfigurationProvider(): UserConfigurationProvider =
        externalLocator.userConfigurationProvider
}
