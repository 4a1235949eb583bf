/*
 * Holds the migration service and whitelist repo, which are injected when the locator is
 * constructed.
 */
package com.vallazo.splittunnel.implementation.output

import com.vallazo.splittunnel.presentation.di.SplitTunnelInjector
import javax.inject.Inject

class SplitTunnelOutputLocator {

    @Inject
    lateinit var splitTunnelMigrationService: SplitTunnelMigrationContract.Service

    @Inject
    lateinit var whiteListOutputRepo: WhitelistOutputRepo

    init {
        // Before install has run, injection is skipped, and reading either lateinit field throws.
        SplitTunnelInjector.initOutputComponent()?.inject(this)
    }
}
