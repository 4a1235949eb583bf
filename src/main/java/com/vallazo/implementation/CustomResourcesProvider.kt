/*
 * Lets the host supply an image drawable asynchronously as an RxJava Single.
 */
package com.vallazo.implementation

import android.graphics.drawable.Drawable

import io.reactivex.Single

interface CustomResourcesProvider {
    val tvSupportRequestSuccessImageDrawable: Single<Drawable>
}
