/*
 * Loads an image URL into a SimpleDraweeView, and picks the request by whether the decoded bitmap
 * is already in Fresco's memory cache.
 */
@file:JvmName("FrescoViewExtensionsKt")

package com.vallazo.presentation.util

import android.net.Uri

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

fun SimpleDraweeView.setImageCacheStrategy(url: String) {
    val uri = Uri.parse(url)

    if (Fresco.getImagePipeline().isInBitmapMemoryCache(uri)) {
        // On a cache hit, the load may use memory or disk but never the network.
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE)
                .build()

        // setOldController lets Fresco reuse the view's current controller.
        val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(controller)
                .setImageRequest(request)
                .build()

        setController(controller)
    } else {
        // On a cache miss, this is a normal load that may fetch from the network.
        setImageURI(uri)
    }
}
