/*
 * Runs as a started, unbound service that forwards its start to an injected controller and shows
 * the notifications the controller asks for. onCreate injects and then binds, and onDestroy
 * unbinds before cleanUp. The foreground notification's id is remembered so that a failure notice
 * or clearNotification can cancel it.
 */
package com.solrenex.ipvanish.presentation.features.autostartup.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupContract
import com.solrenex.ipvanish.presentation.notification.NotificationFactory
import com.solrenex.ipvanish.presentation.notification.NotificationTemplate
import javax.inject.Inject
import timber.log.Timber

/**
 * Started in the foreground by AutoStartupOnBootReceiver; it connects once and stops.
 */
class AutoStartupService : Service(), AutoStartupContract.Service {

    @Inject
    lateinit var controller: AutoStartupContract.Controller

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var notificationManager: NotificationManager

    private var foregroundNotificationId: Int? = null

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before the next line touches controller, since a lateinit read
        // before assignment throws.
        Injector.applicationComponent?.inject(this)
        controller.bindService(this)
    }

    override fun onDestroy() {
        controller.unbindService()
        controller.cleanUp()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("AutoStartupService started with ${intent?.action}")
        controller.onStartService()
        // With START_NOT_STICKY, if the process is killed the system does not recreate the service
        // for this start.
        return START_NOT_STICKY
    }

    override fun showForegroundNotification() {
        val template = notificationFactory.createConnectingNotification()
        startForeground(template.id, template.notification)
        // The id is saved so that clearNotification can cancel this notification later.
        foregroundNotificationId = template.id
    }

    override fun showFailedToStartNotification() =
        notify(notificationFactory.createVpnFailedToStartNotification())

    override fun showFailedToStartNoNetworkNotification() =
        notify(notificationFactory.createVpnFailedToStartNoNetworkNotification())

    override fun showFailedToStartVpnIssueNotification() =
        notify(notificationFactory.createVpnFailedToStartVpnIssueNotification())

    override fun clearNotification() {
        // The notification is cancelled only if a foreground one was shown, and resetting the id
        // makes a second call do nothing.
        foregroundNotificationId?.let { notificationManager.cancel(it) }
        foregroundNotificationId = null
    }

    /**
     * The connecting notification is left to the VPN service, whose connected notification takes
     * the same id.
     */
    override fun stop() {
        // STOP_FOREGROUND_DETACH drops the foreground state but leaves the notification on screen.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    /**
     * A failure swaps the connecting notification for its own.
     */
    private fun notify(template: NotificationTemplate) {
        clearNotification()
        notificationManager.notify(template.id, template.notification)
    }
}
