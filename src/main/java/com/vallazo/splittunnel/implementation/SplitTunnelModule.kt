package com.vallazo.splittunnel.implementation

import android.app.Application
import com.vallazo.splittunnel.implementation.input.EmptyInputLocator
import com.vallazo.splittunnel.implementation.input.SplitTunnelInputLocator
import com.vallazo.splittunnel.presentation.di.SplitTunnelInjector

/**
 * Entry point a host app uses to set up split tunneling.
 */
class SplitTunnelModule {

    object Configure {
        /**
         *  Init the split tunnel module in your [application]
         *  optionally you can set a custom input provider with [externalInputLocator]
         */
        fun init(application: Application, externalInputLocator: SplitTunnelInputLocator = EmptyInputLocator()) {
            // Must run before any view or output component is requested, or those lookups find no
            // component.
            SplitTunnelInjector.install(application, externalInputLocator)
        }
    }

    /**
     * Signals use of the module before Configure.init has run.
     */
    class SplitTunnelModuleNotConfiguredException(message: String = "SplitTunnelModule needs to be configured")
        : RuntimeException(message)

}
