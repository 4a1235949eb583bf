/*
 * Builds the app's notification for each VPN state and pairs it with a fixed id in a
 * DefaultNotification. Every notification starts from getBaseNotificationBuilder, which takes a
 * channel-bound builder from NotificationBuilder and adds a tap action that opens SplashActivity.
 * The connecting, empty and connected notifications share one id, so posting any of them replaces
 * whichever of them is shown. The revoked and failure notifications use their own ids.
 * currentForegroundNotification reads back the posted notification under the shared id, and the
 * connected notification registers the disconnect receiver the first time it is built.
 */
package com.solrenex.ipvanish.presentation.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
import androidx.core.app.NotificationCompat.VISIBILITY_SECRET
import androidx.core.content.ContextCompat

import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.features.disconnectNotification.receiver.RunDisconnectWorkerReceiver
import com.solrenex.ipvanish.presentation.features.launch.SplashActivity

/**
 * The connecting, empty and connected notifications all use this id, so they replace each other
 * rather than stack, and currentForegroundNotification searches for it.
 */
private const val DEFAULT_FOREGROUND_NOTIFICATION_ID = 914123
private const val VPN_REVOKED_NOTIFICATION_ID = 915463
/**
 * Used by all three failure variants, so a newer failure notification replaces an older one
 * instead of adding a second.
 */
private const val VPN_FAILED_TO_START_NOTIFICATION_ID = 915721

/**
 * Every notification's tap action uses this request code with the same intent, so the system hands
 * back one shared PendingIntent rather than several.
 */
private const val FOREGROUND_NOTIFICATION_REQUEST_CODE = 1219

/**
 * isTvDevice decides whether the launcher banner is decoded and whether the connected notification
 * gets the TV icon and recommendation category.
 */
class AndroidNotificationFactory(
    private val application: Application,
    private val notificationManager: NotificationManager,
    private val notificationBuilder: NotificationBuilder,
    private val isTvDevice: Boolean
) : NotificationFactory {

    /**
     * Decoded once in init, and only on TV; it stays null on other devices, where it is never
     * read.
     */
    private var bitmapIconLarge: Bitmap? = null

    /**
     * Tracks registration per factory instance, so building several connected notifications
     * registers the receiver only once.
     */
    private var isDisconnectReceiverRegistered = false

    init {
        if (isTvDevice) {
            bitmapIconLarge = BitmapFactory.decodeResource(
                application.resources,
                R.drawable.tv_ic_launcher_banner
            )
        }
    }

    /**
     * Base setup is an ongoing, alert-once notification that does not auto-cancel and opens the
     * app when tapped; dismissable notifications override ongoing and auto-cancel after this call.
     */
    private fun getBaseNotificationBuilder(): NotificationCompat.Builder {
        return notificationBuilder.getBuilder()
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentIntent(openAppAction())
            .setSmallIcon(R.drawable.ic_ipv_notification)
    }

    /**
     * The receiver is registered on the first call only and stays registered on the application
     * context, so later connected notifications reuse it.
     */
    private fun disconnectVpnAction(): PendingIntent {

        // The fixed request code and identical intent make each call return the same
        // PendingIntent, and the explicit package limits the broadcast to this app.
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            23423,
            Intent("com.solrenex.ipvanish.ACTION_DISCONNECT_VPN")
                .setPackage(application.packageName),
            FLAG_IMMUTABLE
        )

        if (!isDisconnectReceiverRegistered) {
            // Registered as not exported, so only broadcasts from this app, such as the one the
            // pending intent sends, reach RunDisconnectWorkerReceiver.
            ContextCompat.registerReceiver(
                application,
                RunDisconnectWorkerReceiver(),
                IntentFilter("com.solrenex.ipvanish.ACTION_DISCONNECT_VPN"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            isDisconnectReceiverRegistered = true
        }

        return pendingIntent
    }

    private fun openAppAction(): PendingIntent {
        return PendingIntent.getActivity(
            application,
            FOREGROUND_NOTIFICATION_REQUEST_CODE,
            splashActivityIntent(),
            FLAG_IMMUTABLE
        )
    }

    /**
     * NEW_TASK is required to start an activity from a notification context, and CLEAR_TASK drops
     * any existing task so a tap always restarts at the splash screen.
     */
    private fun splashActivityIntent(): Intent {
        return Intent(application, SplashActivity::class.java)
            .apply { flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK }
    }

    /**
     * Uses two custom layouts: the collapsed one holds only a title, and the expanded one holds a
     * title, location text, flag image and a disconnect button wired to disconnectVpnAction.
     */
    override fun createConnectedNotification(
        location: String?,
        flag: Bitmap?
    ): NotificationTemplate {
        val notificationLayout =
            RemoteViews(application.packageName, R.layout.view_notification_expanded)
        val notificationResultCollapsedView =
            RemoteViews(application.packageName, R.layout.view_notification_collapsed)

        notificationLayout.setTextViewText(
            R.id.expanded_notification_title,
            application.getString(R.string.notification_vpn_connected_title_simple)
        )

        notificationLayout.setOnClickPendingIntent(
            R.id.expanded_notification_dissconect_action,
            disconnectVpnAction()
        )
        
        // With a location, the collapsed title is the formatted connected title containing it and
        // the expanded info shows it; without one, the collapsed view falls back to the simple
        // title and the expanded info keeps its layout default.
        if (location != null) {
            notificationLayout.setTextViewText(R.id.expanded_notification_info, location)
            notificationResultCollapsedView.setTextViewText(
                R.id.collapsed_notification_title,
                application.getString(
                    R.string.notification_vpn_connected_title,
                    location
                )
            )
        } else {
            notificationResultCollapsedView.setTextViewText(
                R.id.collapsed_notification_title,
                application.getString(
                    R.string.notification_vpn_connected_title_simple
                )
            )
        }

        // A null flag leaves the expanded image view as the layout defines it.
        if (flag != null) {
            notificationLayout.setImageViewBitmap(R.id.expanded_notification_image, flag)
        }
        
        // The chronometer counts up from the notification's time to show how long the connection
        // has lasted, VISIBILITY_SECRET keeps it off the lock screen, and DecoratedCustomViewStyle
        // wraps the custom views in the system header.
        val builder = getBaseNotificationBuilder()
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setUsesChronometer(true)
            .setShowWhen(true)
            .setVisibility(VISIBILITY_SECRET)
            .setColor(ContextCompat.getColor(application, R.color.notification_icon_color))
            .setCustomContentView(notificationResultCollapsedView)
            .setCustomBigContentView(notificationLayout)
            .setStyle(
                DecoratedCustomViewStyle()
            )

        // On TV the notification is shown as a recommendation with the launcher banner.
        if (SDK_INT >= Build.VERSION_CODES.O && isTvDevice) {
            // Replaces the small icon set by the base builder, and the large icon is the banner
            // decoded in init.
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.setLargeIcon(bitmapIconLarge)
            builder.setCategory(Notification.CATEGORY_RECOMMENDATION)
        }

        val notification = builder.build()
        return DefaultNotification(
            DEFAULT_FOREGROUND_NOTIFICATION_ID,
            notification
        )
    }

    /**
     * Only a title and no text; it shares the foreground id, so the connected notification later
     * replaces it.
     */
    override fun createConnectingNotification(): NotificationTemplate {

        val notification = getBaseNotificationBuilder()
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(application.getString(R.string.notification_vpn_connecting))
            .build()

        return DefaultNotification(DEFAULT_FOREGROUND_NOTIFICATION_ID, notification)
    }

    /**
     * Shown while autostart waits for a network; it keeps the base ongoing settings and the shared
     * foreground id.
     */
    override fun createEmptyNotification(): NotificationTemplate {
        val notification = getBaseNotificationBuilder()
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(
                application.getString(R.string.autostartup_notification_title_starting_vpn)
            )
            .setContentText(
                application.getString(R.string.autostartup_notification_description_waiting_for_available_network)
            )
            .build()

        return DefaultNotification(DEFAULT_FOREGROUND_NOTIFICATION_ID, notification)
    }

    /**
     * Not ongoing and auto-cancels on tap so the user can dismiss it; its own id keeps it visible
     * when the foreground notification is replaced.
     */
    override fun createRevokedVpnNotification(): NotificationTemplate {
        val notification = getBaseNotificationBuilder()
            .setOngoing(false)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setVisibility(VISIBILITY_SECRET)
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(
                application.getString(R.string.notification_vpn_permission_revoked)
            )
            .build()

        return DefaultNotification(VPN_REVOKED_NOTIFICATION_ID, notification)
    }

    /**
     * The description is set both as BigTextStyle text for the expanded view and as content text
     * for the collapsed view; the three failure builders differ only in their title.
     */
    override fun createVpnFailedToStartNoNetworkNotification(): NotificationTemplate {
        val notification = getBaseNotificationBuilder()
            .setOngoing(false)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setVisibility(VISIBILITY_SECRET)
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(
                application.getString(R.string.notification_vpn_failed_to_start_no_network_title)
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(
                        application.getString(R.string.notification_vpn_failed_to_start_description)
                    )
            )
            .setContentText(
                application.getString(R.string.notification_vpn_failed_to_start_description)
            )
            .build()

        return DefaultNotification(VPN_FAILED_TO_START_NOTIFICATION_ID, notification)
    }

    override fun createVpnFailedToStartNotification(): NotificationTemplate {
        val notification = getBaseNotificationBuilder()
            .setOngoing(false)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setVisibility(VISIBILITY_SECRET)
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(
                application.getString(R.string.notification_vpn_failed_to_start_title)
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(
                        application.getString(R.string.notification_vpn_failed_to_start_description)
                    )
            )
            .setContentText(
                application.getString(R.string.notification_vpn_failed_to_start_description)
            )
            .build()

        return DefaultNotification(VPN_FAILED_TO_START_NOTIFICATION_ID, notification)
    }

    override fun createVpnFailedToStartVpnIssueNotification(): NotificationTemplate {
        val notification = getBaseNotificationBuilder()
            .setOngoing(false)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setVisibility(VISIBILITY_SECRET)
            .setColor(ContextCompat.getColor(application, R.color.color_primary))
            .setContentTitle(
                application.getString(R.string.notification_vpn_failed_to_start_vpn_issue_title)
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(
                        application.getString(R.string.notification_vpn_failed_to_start_description)
                    )
            )
            .setContentText(
                application.getString(R.string.notification_vpn_failed_to_start_description)
            )
            .build()

        return DefaultNotification(VPN_FAILED_TO_START_NOTIFICATION_ID, notification)
    }

    /**
     * Returns null below API 23, or when none of this app's active notifications has the shared
     * foreground id; otherwise it wraps the posted Notification again under that id.
     */
    override fun currentForegroundNotification(): NotificationTemplate? {
        return if (SDK_INT >= M) {
            var defaultNotification: DefaultNotification? = null
            // activeNotifications needs API 23, which is why the M check guards this path.
            val notifications = notificationManager.activeNotifications

            val notification =
                notifications.find { it.id == DEFAULT_FOREGROUND_NOTIFICATION_ID }?.notification

            if (notification != null) {
                defaultNotification =
                    DefaultNotification(DEFAULT_FOREGROUND_NOTIFICATION_ID, notification)
            }

            defaultNotification
        } else {
            null
        }
    }
}
