/*
 * Groups the application-layer providers that the support module needs into one interface. The
 * host implements it and passes it to ZenDeskModule.Configure.init, which forwards it to
 * ZendeskInjector.install.
 */
package com.vallazo.implementation

import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider

/**
 * All properties are read-only, so an implementation may return fixed instances or build one each
 * time a property is read.
 */
interface ExternalProviderLocator {
    val userConfigurationProvider: UserConfigurationProvider
    val phoneSupportProvider: PhoneSupportProvider
    val contactSupportProvider: ContactSupportProvider
    val headerProvider: HeaderProvider
    val diagnosticsProvider: DiagnosticsPathProvider
    val analyticsProvider: AnalyticsProvider
    val supportTagsProvider: SupportTagsProvider
    val supportIssuesProvider: SupportIssuesProvider
}
