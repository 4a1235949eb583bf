package com.cyvano.vpn.core.util

import io.reactivex.Observable as RxObservable
import io.reactivex.Single
import rx.Observable

/**
 * Bridge to convert a RxJava 1 Observable to a RxJava 2 Single
 */
fun <T : Any> Observable<T>.toRx2OSingle(): Single<T> {
    // Subscription blocks the subscribing thread until the source terminates.
    return Single.create<T> { emitter ->
        try {
            this.toBlocking().subscribe(
                {
                    // Each item calls onSuccess, so only the first value counts and later ones are
                    // dropped.
                    emitter.onSuccess(it)
                },
                {
                    // tryOnError avoids routing to the global handler once the Single is already
                    // terminated.
                    emitter.tryOnError(it)
                },
                {
                    // A source that completes without an item fails the Single.
                    emitter.tryOnError(NoSuchElementException())
                }
            )
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

/**
 * Bridge to convert a RxJava 1 Observable to a RxJava 2 Observable
 */
fun <T : Any> Observable<T>.toRx2Observable(): RxObservable<T> {
    // Blocks the subscribing thread until the source completes or fails.
    return RxObservable.create<T> { emitter ->
        try {
            this.toBlocking().subscribe(
                {
                    emitter.onNext(it)
                },
                {
                    emitter.tryOnError(it)
                },
                {
                    emitter.onComplete()
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown from the blocking subscription itself.
            emitter.onError(e)
        }
    }
}
