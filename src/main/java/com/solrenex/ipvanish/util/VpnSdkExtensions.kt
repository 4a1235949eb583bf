/*
 * Wraps SDK ICallback objects as RxJava Completable, Observable and Single streams. Each create
 * lambda calls blockCurrentThread and then subscribe, passing an emitter success method and
 * tryOnError. Disposing any of the streams calls unsubscribe on the callback.
 */
package com.solrenex.ipvanish.util

import com.cyvano.vpn.sdk.callback.ICallback
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

fun <T> ICallback<T>.toCompletable(): Completable =
    Completable.create(this::blockAndSubscribeCompletable).doOnDispose(this::unsubscribeCompletable)

private fun <T> ICallback<T>.blockAndSubscribeCompletable(emitter: CompletableEmitter) {
    blockCurrentThread()
    // The delivered value is discarded, and any delivery completes the stream.
    subscribe({ emitter.onComplete() }, emitter::tryOnError)
}

fun <T> ICallback<T>.unsubscribeCompletable() = unsubscribe()

fun <T : Any> ICallback<T>.toObservable(): Observable<T> =
    Observable.create<T>(this::blockAndSubscribeObservable).doOnDispose(this::unsubscribeObservable)

private fun <T : Any> ICallback<T>.blockAndSubscribeObservable(emitter: ObservableEmitter<T>) {
    blockCurrentThread()
    // Each delivery becomes onNext, and this code never calls onComplete, so the stream ends only
    // by error or disposal.
    subscribe(emitter::onNext, emitter::tryOnError)
}

fun <T> ICallback<T>.unsubscribeObservable() = unsubscribe()

fun <T : Any> ICallback<T>.toSingle(): Single<T> =
    Single.create<T>(this::blockAndSubscribeSingle).doOnDispose(this::unsubscribeSingle)

fun <T : Any> ICallback<T>.blockAndSubscribeSingle(emitter: SingleEmitter<T>) {
    blockCurrentThread()
    // tryOnError drops an error that arrives after disposal instead of sending it to
    // RxJavaPlugins.
    subscribe(emitter::onSuccess, emitter::tryOnError)
}

fun <T> ICallback<T>.unsubscribeSingle() = unsubscribe()
