/*
 * Loads an image URI into a Fresco view and skips any network fetch when the decoded image is
 * already held in memory.
 */
package com.solrenex.ipvanish.presentation.util

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

fun SimpleDraweeView.setImageCacheStrategy(uri: Uri) {
    // On a memory hit, the request may only go as far as the disk cache, so the image is served
    // from cache.
    if (Fresco.getImagePipeline().isInBitmapMemoryCache(uri)) {
        val request: ImageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE)
            .build()
        // Passing the view's current controller lets the builder reuse it.
        val builder: PipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setOldController(controller)
        val controller = builder.setImageRequest(request).build()
        setController(controller)
    } else {
        // On a miss, Fresco may fetch the image from any level, including the network.
        setImageURI(uri)
    }
}
