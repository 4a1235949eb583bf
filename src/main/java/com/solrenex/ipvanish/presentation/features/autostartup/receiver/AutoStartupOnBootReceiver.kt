/*
 * Reacts to boot broadcasts by injecting its controller, binding itself to it and starting it.
 * goAsync keeps the broadcast pending while the controller's check runs. The controller then calls
 * createService if starting is allowed, and onControllerFinished on both paths. That call unbinds
 * the receiver, cleans up the controller and finishes the pending result.
 */
package com.solrenex.ipvanish.presentation.features.autostartup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.features.autostartup.AutoStartupOnBootContract
import com.solrenex.ipvanish.presentation.features.autostartup.service.AutoStartupService

import javax.inject.Inject

import timber.log.Timber

/**
 * Extra action strings accepted alongside the platform boot actions.
 */
private const val ACTION_QUICK_BOOT_POWER_ON = "android.intent.action.QUICKBOOT_POWERON"
private const val ACTION_HTC_QUICK_BOOT_POWER_ON = "com.htc.intent.action.QUICKBOOT_POWERON"

class AutoStartupOnBootReceiver : BroadcastReceiver(), AutoStartupOnBootContract.Broadcast {

    @Inject
    lateinit var controller: AutoStartupOnBootContract.Controller

    /**
     * Held from goAsync until onControllerFinished calls finish; it stays null if no matching boot
     * action arrived.
     */
    private var asyncResult: PendingResult? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.i("Autostart broadcast received")

        Injector.applicationComponent?.inject(this)

        if (intent?.action != null && intent.action?.let { isActionBootCompleted(it) } == true) {
            Timber.i("Boot completed")
            controller.bindBroadcast(this)

            // Taken before controller.start, so the pending result is set before any finish
            // callback can read it.
            asyncResult = goAsync() // lets keepAlive the broadcast for bit more
            controller.start(context)
        }
    }

    private fun isActionBootCompleted(action: String): Boolean {
        // LOCKED_BOOT_COMPLETED exists from API 24, so it is only matched on those versions.
        return (action == Intent.ACTION_BOOT_COMPLETED
                || Build.VERSION.SDK_INT >= 24 && action == Intent.ACTION_LOCKED_BOOT_COMPLETED)
                || action == ACTION_QUICK_BOOT_POWER_ON
                || action == ACTION_HTC_QUICK_BOOT_POWER_ON
    }

    override fun createService(context: Context?) {
        Intent(context, AutoStartupService::class.java).also { intent ->
            intent.action = "START"
            context?.let {
                // Uses startForegroundService on API 26 and above, and startService below that.
                ContextCompat.startForegroundService(it, intent)
                Timber.i("startForegroundService invoked...")
            } ?: Timber.e("Failed to invoke the start foreground service...")
        }
    }

    override fun onControllerFinished() {
        controller.unbindBroadcast()
        controller.cleanUp()
        asyncResult?.finish()
    }
}
