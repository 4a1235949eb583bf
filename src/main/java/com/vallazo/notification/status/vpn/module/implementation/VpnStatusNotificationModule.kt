/*
 * Builds the module's dependency graph from an Application and optional caller-supplied locators
 * by handing them to VpnStatusIndicatorComponentInjector.install. It has to run before
 * VpnStatusNotificationOutputLocator or any view component is created, because those read the
 * graph installed here.
 */
package com.vallazo.notification.status.vpn.module.implementation

import android.app.Application

import com.vallazo.notification.status.vpn.module.implementation.input.EmptyInputLocator
import com.vallazo.notification.status.vpn.module.implementation.input.VpnStatusNotificationInputLocator
import com.vallazo.notification.status.vpn.module.implementation.value.EmptyAnalyticsLocator
import com.vallazo.notification.status.vpn.module.implementation.value.ExternalProviderLocator
import com.vallazo.notification.status.vpn.module.presentation.di.VpnStatusIndicatorComponentInjector

class VpnStatusNotificationModule {

    object Configure {

        fun init(
            application: Application,
            externalInputLocator: VpnStatusNotificationInputLocator? = null,
            externalProviderLocator: ExternalProviderLocator? = null
        ) {

            // Null locators are replaced by the empty implementations, and a second call rebuilds
            // and replaces the graph.
            VpnStatusIndicatorComponentInjector.install(
                application, externalInputLocator
                    ?: EmptyInputLocator(), externalProviderLocator ?: EmptyAnalyticsLocator()
            )
        }
    }

}
