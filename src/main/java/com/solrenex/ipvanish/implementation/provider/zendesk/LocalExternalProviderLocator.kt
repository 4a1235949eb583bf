/*
 * Bundles the support module's providers into one object built from constructor arguments. Most of
 * them are exposed directly as overridden constructor properties. The diagnostics path provider is
 * kept private and surfaced through diagnosticsProvider instead, whose name differs from the
 * parameter.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.implementation.ExternalProviderLocator

class LocalExternalProviderLocator(
    override val analyticsProvider: AnalyticsProvider,
    private val diagnosticsPathProvider: DiagnosticsPathProvider,
    override val supportTagsProvider: SupportTagsProvider,
    override val supportIssuesProvider: SupportIssuesProvider,
    override val contactSupportProvider: ContactSupportProvider,
    override val phoneSupportProvider: PhoneSupportProvider,
    override val userConfigurationProvider: UserConfigurationProvider,
    override val headerProvider: HeaderProvider
) : ExternalProviderLocator {

    /**
     * The getter returns the stored constructor value, so every read gives the same instance.
     */
    override val diagnosticsProvider: DiagnosticsPathProvider
        get() = diagnosticsPathProvider

}
