/*
 * Runs a started service that performs a VPN connection toggle, acting only as the view for an
 * injected controller that holds the logic. Each start first goes foreground through the
 * controller, then hands over the intent action. The controller answers through the contract's
 * Service methods and finally asks the service to stop. The companion builds the start intent
 * either as a PendingIntent or as a direct start.
 */
package com.solrenex.ipvanish.presentation.features.connectionwidget.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.notification.NotificationFactory
import javax.inject.Inject
import timber.log.Timber

private const val FOREGROUND_NOTIFICATION_ID: Int = 9968594

class ToggleConnectionService : Service(), ToggleConnectionServiceContract.Service {

    @Inject
    lateinit var controller: ToggleConnectionServiceContract.Controller

    @Inject
    lateinit var notificationFactory: NotificationFactory

    /**
     * Starts at the fixed id, then holds the id of the notification last passed to
     * startForeground.
     */
    private var currentForegroundNotificationId = FOREGROUND_NOTIFICATION_ID

    override fun onCreate() {
        // Injection must finish before bind, since the lateinit controller throws if it is read
        // while unset.
        Injector.applicationComponent?.inject(this)
        controller.bind(this)
    }

    override fun onDestroy() {
        // Lets the controller dispose pending work and drop its reference to this service before
        // teardown.
        controller.onCleanUp()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Only started through intents; any bind request fails with this exception.
        throw RuntimeException("This service is not bind-able!")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Going foreground first matters because a service started with startForegroundService on
        // O and later must call startForeground promptly.
        controller.start()

        when (intent?.action) {
            TOGGLE_CONNECTION_START_COMMAND -> {
                controller.onToggleConnection()
            }
            else -> {
                // A START_STICKY restart delivers a null intent, so its null action lands here and
                // the service is stopped.
                controller.onUnknownCommand()
            }
        }

        return START_STICKY
    }

    override fun showForegroundNotification() {
        // Falls back to an empty notification when none is current.
        val notificationTemplate = notificationFactory.currentForegroundNotification() ?: notificationFactory.createEmptyNotification()
        startForeground(notificationTemplate.id, notificationTemplate.notification)
        currentForegroundNotificationId = notificationTemplate.id
    }

    override fun showNoNetworkMessage() {
        Toast.makeText(this, R.string.toggle_connection_service_label_no_network, Toast.LENGTH_LONG).show()
    }

    override fun showNotLoggedInMessage() {
        Toast.makeText(this, R.string.toggle_connection_service_label_not_logged_in, Toast.LENGTH_LONG).show()
    }

    override fun showVpnNotPreparedMessage() {
        Toast.makeText(this, R.string.toggle_connection_service_label_vpn_not_prepared, Toast.LENGTH_LONG).show()
    }

    override fun stopService() {
        Timber.i("Toggle connection service stopped")
        stopSelf()
    }

    companion object {
        private const val TOGGLE_CONNECTION_START_COMMAND = "TOGGLE_CONNECTION_START_COMMAND"

        /**
         * Request code 0 plus a fixed action means repeated calls return the same PendingIntent.
         */
        fun createServiceIntent(context: Context): PendingIntent {
            val intent = Intent(context, ToggleConnectionService::class.java).apply {
                action = TOGGLE_CONNECTION_START_COMMAND
            }
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                }
                else -> createServiceIntentAPI22(context, intent)
            }
        }

        fun startService(context: Context) {
            val intent = Intent(context, ToggleConnectionService::class.java).apply {
                action = TOGGLE_CONNECTION_START_COMMAND
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * FLAG_IMMUTABLE exists only from M, so older versions pass no flags, which is what the
         * lint suppression covers.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        fun createServiceIntentAPI22(context: Context, intent: Intent): PendingIntent {
            return PendingIntent.getService(context, 0, intent, 0)
        }
    }
}
