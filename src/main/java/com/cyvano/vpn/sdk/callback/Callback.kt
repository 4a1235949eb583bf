/*
 * Wraps an Observable so callers can set handlers and options fluently, then subscribe. onNext,
 * onError, blockCurrentThread and observeOn only store settings, so they must come before
 * subscribe to take effect. subscribe either runs the observable blocking on the calling thread or
 * subscribes asynchronously. In the asynchronous case it delivers results on the stored scheduler,
 * which is the Android main thread by default, and keeps the Subscription so unsubscribe can
 * cancel it.
 */
package com.cyvano.vpn.sdk.callback

import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.concurrent.ThreadPoolExecutor

open class Callback<T>(private val observable: Observable<T>) : ICallback<T> {

    private var subscription: Subscription? = null

    /**
     * Handlers start as no-ops; a null set through onNext or onError becomes an empty Action1 at
     * subscribe time.
     */
    private var onNextCallback: ((T) -> Unit)? = {}
    private var onErrorCallback: ((Throwable) -> Unit)? = {}
    private var observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    private var isCurrentThreadBlocked = false

    override fun subscribe(
        nextCallback: ((T) -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ): ICallback<T> {
        // A null argument keeps the handler set earlier, so subscribe() with no arguments uses the
        // ones from onNext and onError.
        this.onNextCallback = nextCallback ?: this.onNextCallback
        this.onErrorCallback = errorCallback ?: this.onErrorCallback

        if (isCurrentThreadBlocked) {
            // Blocking mode ignores observeOnScheduler and stores no new subscription, so a later
            // unsubscribe does not cancel this run.
            this.observable.toBlocking()
                .subscribe(
                    this.onNextCallback?.let { fn -> Action1<T> { fn(it) } } ?: Action1<T> { },
                    this.onErrorCallback?.let { fn -> Action1<Throwable> { fn(it) } } ?: Action1<Throwable> { }
                )
        } else {
            subscription = observable.observeOn(observeOnScheduler)
                .subscribe(
                    this.onNextCallback?.let { fn -> Action1<T> { fn(it) } } ?: Action1<T> { },
                    this.onErrorCallback?.let { fn -> Action1<Throwable> { fn(it) } } ?: Action1<Throwable> { }
                )
        }

        return this
    }

    override fun onNext(callback: ((T) -> Unit)?): Callback<T> {
        this.onNextCallback = callback
        return this
    }

    override fun onError(callback: ((Throwable) -> Unit)?): Callback<T> {
        this.onErrorCallback = callback
        return this
    }

    override fun subscribe(): ICallback<T> {
        return subscribe(null, null)
    }

    override fun blockCurrentThread(): ICallback<T> {
        isCurrentThreadBlocked = true

        return this
    }

    override fun observeOn(scheduler: ThreadPoolExecutor): ICallback<T> {
        observeOnScheduler = Schedulers.from(scheduler)

        return this
    }

    override fun unsubscribe() {
        subscription?.unsubscribe()
    }

    /**
     * The observable this callback subscribes to, for callers that chain it further.
     */
    fun asObservable(): Observable<T> = observable
}
