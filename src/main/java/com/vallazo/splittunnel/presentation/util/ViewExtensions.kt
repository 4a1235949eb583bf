/*
 * Shows a drawable from another installed package's resources in an ImageView, falling back to a
 * local default image.
 */
package com.vallazo.splittunnel.presentation.util

import android.widget.ImageView
import timber.log.Timber

fun ImageView.loadExternalResource(resource: Int, externalPackageName: String, defaultResource: Int) {
    // A zero resource id means there is no icon, so the default is shown without querying the
    // package manager.
    if (resource == 0) {
        setImageResource(defaultResource)
    } else {
        try {
            val context = this.context
            val otherRes = context!!.applicationContext.packageManager.getResourcesForApplication(externalPackageName)
            setImageDrawable(
                otherRes.getDrawable(
                    resource,
                    null
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error loading icon")
            setImageResource(defaultResource)
        }

    }
}
