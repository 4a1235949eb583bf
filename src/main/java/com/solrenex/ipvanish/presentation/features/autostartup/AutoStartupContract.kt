/*
 * Links a startup controller with the service it drives: the service binds and triggers the start,
 * and the controller answers through the notification methods and stop().
 */
package com.solrenex.ipvanish.presentation.features.autostartup

interface AutoStartupContract {

    interface Controller {
        fun bindService(service: Service)
        fun onStartService()
        fun unbindService()
        fun cleanUp()
    }

    interface Service {
        fun showForegroundNotification()
        fun showFailedToStartNotification()
        fun showFailedToStartNoNetworkNotification()
        fun showFailedToStartVpnIssueNotification()
        fun clearNotification()
        fun stop()
    }

}
