/*
 * Defines the controller and service pair for the toggle service: the controller holds a nullable
 * service reference that bind sets and onCleanUp clears.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget.service

import androidx.annotation.CallSuper

interface ToggleConnectionServiceContract {

    interface Controller {

        var service: Service?

        @CallSuper
        fun onCleanUp() {
            // Overrides must call super so the reference is released.
            service = null
        }

        fun bind(service: Service) {
            this.service = service
        }

        fun onToggleConnection()

        fun onUnknownCommand()

        fun start()
    }

    interface Service {

        fun showForegroundNotification()

        fun showNoNetworkMessage()

        fun showNotLoggedInMessage()

        fun showVpnNotPreparedMessage()

        fun stopService()
    }
}
