/*
 * Extension functions for RxJava 2 types that combine several streams into Pair or Triple values,
 * retry after a delay, and set a common threading pattern: subscribe on the io pool and deliver on
 * the Android main thread. The combineLatest helpers put a default in place of any source that
 * completes empty, so the result can still emit. The zip helpers emit only once every source has
 * produced a value.
 */
package com.vallazo.notification.status.vpn.module.presentation.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * combineLatest emits nothing if any source completes without items; with defaultIfEmpty, an empty
 * other and this emitting 1 gives (1, defaultValues.second).
 */
fun <F, S> Observable<F>.combineLatestWith(
    other: Observable<S>,
    defaultValues: Pair<F, S>,
): Observable<Pair<F, S>> = Observable.combineLatest(this.defaultIfEmpty(defaultValues.first),
    other.defaultIfEmpty(defaultValues.second),
    { t1, t2 -> t1 to t2 })

fun <F, S> Flowable<F>.combineLatestWith(
    other: Flowable<S>,
    defaultValues: Pair<F, S>,
): Flowable<Pair<F, S>> = Flowable.combineLatest(
    this.defaultIfEmpty(defaultValues.first),
    other.defaultIfEmpty(defaultValues.second),
    { t1, t2 -> t1 to t2 }
)

fun <F, S, T> Observable<F>.combineLatestWith(
    second: Observable<S>,
    third: Observable<T>,
    defaultValues: Triple<F, S, T>,
): Observable<Triple<F, S, T>> {
    return Observable.combineLatest(this.defaultIfEmpty(defaultValues.first),
        second.defaultIfEmpty(defaultValues.second),
        third.defaultIfEmpty(defaultValues.third),
        { t1, t2, t3 -> Triple(t1, t2, t3) })
}


/**
 * retryWhen resubscribes each time the delayed error stream emits, so every error causes a retry
 * after time, with no retry limit.
 */
fun <T> Observable<T>.retryWithDelay(
    time: Long,
    timeUnit: TimeUnit,
): Observable<T> = retryWhen { it.delay(time, timeUnit) }

/**
 * subscribeOn picks the thread for upstream work; observeOn moves downstream delivery to the main
 * thread.
 */
fun <T> Observable<T>.defaultSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.defaultSchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.defaultSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.defaultSchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


/**
 * Emits one pair once both sources succeed; an error from either fails the result.
 */
infix fun <U, T> Single<T>.zipPair(other: SingleSource<U>): Single<Pair<T, U>> =
    zipWith(other) { t1, t2 -> t1 to t2 }

fun <F, S, T> Single<F>.zipTriple(
    second: SingleSource<S>,
    third: SingleSource<T>,
): Single<Triple<F, S, T>> = Single.zip(
    this,
    second,
    third,
) { t1, t2, t3 -> Triple(t1, t2, t3) }


infix fun <U, T> Observable<T>.zipPair(other: ObservableSource<U>): Observable<Pair<T, U>> =
    zipWith(other) { t1, t2 -> t1 to t2 }

/**
 * The result completes empty if either source completes empty.
 */
infix fun <U, T> Maybe<T>.zipPair(other: MaybeSource<U>): Maybe<Pair<T, U>> =
    zipWith(other) { t1, t2 -> t1 to t2 }

fun <F, S, T> Maybe<F>.zipTriple(
    second: MaybeSource<S>,
    third: MaybeSource<T>,
): Maybe<Triple<F, S, T>> = Maybe.zip(
    this,
    second,
    third,
) { t1, t2, t3 -> Triple(t1, t2, t3) }
