package com.vallazo.presentation.di.module

import com.vallazo.application.gateway.ContactSupportGateway
import com.vallazo.application.gateway.DiagnosticsGateway
import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.HeaderGateway
import com.vallazo.application.gateway.PhoneSupportGateway
import com.vallazo.application.gateway.SupportIssuesGateway
import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.data.ExternalUserConfigurationGateway
import com.vallazo.data.gateway.DefaultContactSupportGateway
import com.vallazo.data.gateway.DefaultDiagnosticsGateway
import com.vallazo.data.gateway.DefaultDiagnosticsPathGateway
import com.vallazo.data.gateway.DefaultHeaderGateway
import com.vallazo.data.gateway.DefaultSupportTagsGateway
import com.vallazo.data.gateway.ZendDeskSupportRequestGateway
import com.vallazo.data.gateway.ZendeskPhoneSupportGateway
import com.vallazo.data.gateway.ZendeskSupportIssuesGateway
import dagger.Module
import dagger.Provides

/**
 * Module responsible for providing gateway components.
 */
@Module
internal class GatewayModule {

    /**
     * Data layer - remote gateway module - provider of the support tags gateway - [SupportTagsGateway]
     */
    @Provides
    fun provideSupportTagsGateway(
        supportTagsProvider: SupportTagsProvider
    ): SupportTagsGateway {
        // Unlike the other bindings here this one is unscoped, so each injection builds a new
        // gateway around the supplied provider.
        return DefaultSupportTagsGateway(supportTagsProvider)
    }

    /**
     * Application layer - remote gateway module - provider of the clear diagnostics gateway - [DiagnosticsGateway]
     */
    @Provides
    fun providesClearDiagnosticsGateway(
        diagnosticsPathProvider: DiagnosticsPathProvider
    ): DiagnosticsGateway = DefaultDiagnosticsGateway(diagnosticsPathProvider)

    /**
     * Application layer - remote gateway module - provider of the contact support gateway - [ContactSupportGateway]
     */
    @Provides
    fun providesContactSupportGateway(
        contactSupportProvider: ContactSupportProvider
    ): ContactSupportGateway =
        DefaultContactSupportGateway(contactSupportProvider)

    /**
     * Application layer - remote gateway module - provider of the diagnostics path gateway - [DiagnosticsPathGateway]
     */
    @Provides
    fun providesDiagnosticsPathGateway(
        diagnosticsPathProvider: DiagnosticsPathProvider
    ): DiagnosticsPathGateway = DefaultDiagnosticsPathGateway(diagnosticsPathProvider)

    /**
     * Application layer - remote gateway module - provider of the header gateway - [HeaderGateway]
     */
    @Provides
    fun providesHeaderGateway(
        headerProvider: HeaderProvider
    ): HeaderGateway = DefaultHeaderGateway(headerProvider)

    /**
     * Application layer - remote gateway module - provider of the phone support gateway - [PhoneSupportGateway]
     */
    @Provides
    fun providesPhoneSupportGateway(
        phoneSupportProvider: PhoneSupportProvider
    ): PhoneSupportGateway = ZendeskPhoneSupportGateway(phoneSupportProvider)

    /**
     * Application layer - remote gateway module - provider of the support issues gateway - [SupportIssuesGateway]
     */
    @Provides
    fun providesSupportIssuesGateway(
        issuesProvider: SupportIssuesProvider
    ): SupportIssuesGateway = ZendeskSupportIssuesGateway(issuesProvider)

    /**
     * Application layer - remote gateway module - provider of the send logs with comments gateway - [SupportRequestGateway]
     */
    @Provides
    fun providesSupportRequestGateway(): SupportRequestGateway =
        ZendDeskSupportRequestGateway()

    /**
     * Bridges the externally supplied user configuration provider into the gateway type that
     * interactors depend on. No scope is declared, so each request yields a new wrapper, while the
     * wrapped provider is whatever the external locator returns.
     */
    @Provides
    fun providesUserConfigurationGateway(
        userConfigurationProvider: UserConfigurationProvider
    ): UserConfigurationGateway =
        ExternalUserConfigurationGateway(userConfigurationProvider)
}
