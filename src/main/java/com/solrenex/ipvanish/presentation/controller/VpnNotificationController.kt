/*
 * Mirrors VPN state in a system notification. The constructor subscribes to the relay on the main
 * thread. Connecting and Connected post a notification built by the factory, while Disconnected,
 * VpnError and UnableToListenVpnState cancel whichever foreground notification the factory
 * reports. For Connected, a plain notification goes up at once and is posted again after the
 * country flag loads through Fresco. currentResponse is used to ignore load results that arrive
 * after the state has moved on.
 */
package com.solrenex.ipvanish.presentation.controller

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract
import com.solrenex.ipvanish.presentation.notification.NotificationFactory
import com.solrenex.ipvanish.presentation.notification.NotificationTemplate
import com.solrenex.ipvanish.presentation.util.getNotificationUri
import io.reactivex.android.schedulers.AndroidSchedulers

@SuppressLint("CheckResult")
class VpnNotificationController(
    application: Application,
    private val listenToVpnStateRelay: ListenToVpnStateRelayContract.Relay,
    private val notificationFactory: NotificationFactory,
    private val notificationManager: NotificationManager
) : ApplicationController(application) {

    /**
     * Holds the last response handled. The flag callbacks compare it by identity so a late image
     * never overwrites a newer state. It is read and written only on the main thread, by the relay
     * observer and the UI-thread executor.
     */
    private var currentResponse: ListenToVpnStateRelayContract.Response? = null

    init {
        listenToVpnState()
    }

    private fun listenToVpnState() {
        listenToVpnStateRelay
            .response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::showVpnStateNotification,
                ::onVpnStateError
            )
    }

    private fun showVpnStateNotification(response: ListenToVpnStateRelayContract.Response) {
        // Set before any branch runs, so pending flag loads for an earlier Connected see a
        // different object and stop.
        currentResponse = response
        when (response) {
            ListenToVpnStateRelayContract.Response.Connecting -> {
                show(notificationFactory.createConnectingNotification())
            }
            is ListenToVpnStateRelayContract.Response.Connected -> {
                // A server in city Lyon of country France yields "Lyon, France". A null server
                // gives null here and skips the flag fetch below.
                val serverLocation = response.server?.run { "${city.name}, ${city.country.name}" }
                val iconPath = response.server?.city?.country?.code
                // Posted without a bitmap first, so the connected state shows without waiting for
                // the image load.
                show(notificationFactory.createConnectedNotification(serverLocation, null))

                // Re-post the notification once the country flag has been loaded
                iconPath?.let { code ->
                    Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(getNotificationUri(code)), null)
                        .subscribe(object : BaseBitmapDataSubscriber() {
                            override fun onNewResultImpl(bitmapReference: Bitmap?) {
                                // The check uses identity, not equality, so even an equal
                                // Connected emitted later counts as newer and wins.
                                if (currentResponse !== response) return
                                show(
                                    notificationFactory.createConnectedNotification(
                                        serverLocation,
                                        bitmapReference
                                    )
                                )
                            }

                            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                                // A failed load posts the same icon-less notification again, as
                                // long as this response is still current.
                                if (currentResponse !== response) return
                                show(
                                    notificationFactory.createConnectedNotification(
                                        serverLocation,
                                        null
                                    )
                                )
                            }
                        }, UiThreadImmediateExecutorService.getInstance())
                }
            }
            is ListenToVpnStateRelayContract.Response.UnableToListenVpnState,
            ListenToVpnStateRelayContract.Response.VpnError,
            ListenToVpnStateRelayContract.Response.Disconnected -> {
                removeNotificationIfExist()
            }
        }
    }

    /**
     * A stream error ends the subscription. Clearing currentResponse makes every pending flag
     * callback return without posting.
     */
    private fun onVpnStateError(it: Throwable) {
        currentResponse = null
        removeNotificationIfExist()
    }

    private fun removeNotificationIfExist() {
        // Nothing is cancelled when the factory reports no current foreground notification.
        notificationFactory.currentForegroundNotification()?.let(::dismiss)
    }

    private fun dismiss(template: NotificationTemplate) {
        notificationManager.cancel(template.id)
    }

    private fun show(template: NotificationTemplate) {
        // Posting under the same template id replaces any existing notification with that id
        // rather than adding another.
        notificationManager.notify(template.id, template.notification)
    }

}
