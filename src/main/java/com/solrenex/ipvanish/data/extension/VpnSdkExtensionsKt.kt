/*
 * Bridges the SDK's ICallback into RxJava. Each subscription registers success and error handlers
 * on the callback, and disposing unsubscribes from it.
 */
@file:JvmName("VpnSdkExtensionsKt")

package com.solrenex.ipvanish.data.extension

import com.cyvano.vpn.sdk.callback.ICallback
import io.reactivex.Completable
import io.reactivex.Single

fun <T> ICallback<T>.toCompletable(): Completable {
    return Completable.create { emitter ->
        this.blockCurrentThread()
        // The success value is ignored, so only completion is signalled. tryOnError drops an error
        // that arrives after disposal instead of sending it to the global RxJava error handler.
        this.subscribe(
            { emitter.onComplete() },
            { error -> emitter.tryOnError(error) }
        )
    }
        .doOnDispose { this.unsubscribe() }
}

fun <T> ICallback<T>.toSingle(): Single<T> {
    return Single.create { emitter ->
        this.blockCurrentThread()
        this.subscribe(
            { item -> emitter.onSuccess(item) },
            { error -> emitter.tryOnError(error) }
        )
    }
        .doOnDispose { this.unsubscribe() }
}
