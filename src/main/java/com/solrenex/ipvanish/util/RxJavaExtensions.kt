/*
 * Extension functions that give RxJava 2 types shared error mapping, retry, threading and
 * combining behaviour. Each defaultSchedulers variant subscribes on the computation pool and
 * delivers to the Android main thread, so it belongs at the end of a chain whose results reach the
 * UI. The onErrorMapThrowable variants swap an error for the mapper's result and leave values and
 * completion as they are. The zip and combine helpers package results as Pair or Triple. No state
 * is shared between calls; the only counter lives inside one retry handler.
 */
package com.solrenex.ipvanish.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

//<editor-fold desc="Completable">

fun Completable.defaultSchedulers(): Completable = subscribeOn(Schedulers.computation())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Only the error is replaced; a normal completion passes through unchanged.
 */
fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable =
    onErrorResumeNext { throwable -> Completable.error(mapper(throwable)) }

fun Completable.retryWithDelay(
    maxRetryAttempts: Long,
    delayBeforeAttempt: Long,
    timeUnit: TimeUnit
): Completable {
    // Each error is retried after the delay until the attempts are used up, then it is passed on
    return retryWhen { throwables ->
        val retryCounter = AtomicInteger()
        // The counter is created inside the retryWhen handler, so each subscription counts
        // separately. With maxRetryAttempts 2, errors one and two read 0 and 1, leave the counter
        // at 1 and 2, and start a timer whose tick resubscribes. Error three reads 2, leaves 3,
        // and is re-emitted downstream. So 0 means no retry at all.
        throwables.takeWhile { retryCounter.getAndIncrement() <= maxRetryAttempts }
            .flatMap {
                if (retryCounter.get() <= maxRetryAttempts) {
                    Flowable.timer(delayBeforeAttempt, timeUnit)
                } else {
                    Flowable.error(it)
                }
            }
    }
}

//</editor-fold>


//<editor-fold desc="Single">

fun <T> Single<T>.defaultSchedulers(): Single<T> = subscribeOn(Schedulers.computation())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> =
    onErrorResumeNext { throwable -> Single.error(mapper(throwable)) }

//</editor-fold>


//<editor-fold desc="Observables">

fun <T> Observable<T>.defaultSchedulers(): Observable<T> = subscribeOn(Schedulers.computation())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Retries without limit, because nothing counts attempts here. Each error is held back by time,
 * and its delayed emission resubscribes upstream.
 */
fun <T> Observable<T>.retryWithDelay(
    time: Long,
    timeUnit: TimeUnit
): Observable<T> = retryWhen { it.delay(time, timeUnit) }

fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> =
    onErrorResumeNext { throwable: Throwable -> Observable.error(mapper(throwable)) }

//</editor-fold>

//<editor-fold desc="Maybe">

fun <T> Maybe<T>.defaultSchedulers(): Maybe<T> = subscribeOn(Schedulers.computation())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> =
    onErrorResumeNext { throwable: Throwable -> Maybe.error(mapper(throwable)) }

//</editor-fold>

//<editor-fold desc="Flowable">

fun <T> Flowable<T>.defaultSchedulers(): Flowable<T> = subscribeOn(Schedulers.computation())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> =
    onErrorResumeNext { throwable: Throwable ->
        Flowable.error(mapper(throwable))
    }

//</editor-fold>

//<editor-fold desc="Zips">

fun <F, S> Observable<F>.combineLatestWith(
    other: Observable<S>,
    defaultValues: Pair<F, S>
): Observable<Pair<F, S>> = Observable.combineLatest(
    defaultIfEmpty(defaultValues.first),
    other.defaultIfEmpty(defaultValues.second),
    BiFunction<F, S, Pair<F, S>> { t1, t2 -> Pair(t1, t2) }
)

/**
 * The defaults work the same way as in the Flowable pair version below.
 */
fun <F, S, T> Observable<F>.combineLatestWith(
    second: Observable<S>,
    third: Observable<T>,
    defaultValues: Triple<F, S, T>
): Observable<Triple<F, S, T>> = Observable.combineLatest(
    defaultIfEmpty(defaultValues.first),
    second.defaultIfEmpty(defaultValues.second),
    third.defaultIfEmpty(defaultValues.third),
    Function3<F, S, T, Triple<F, S, T>> { t1, t2, t3 -> Triple(t1, t2, t3) }
)

/**
 * Emits once both Singles succeed; an error from either fails the result.
 */
fun <U, T> Single<T>.zipPair(other: SingleSource<U>): Single<Pair<T, U>> =
    zipWith(other, BiFunction<T, U, Pair<T, U>> { t1, t2 -> Pair(t1, t2) })

fun <F, S, T> Single<F>.zipTriple(
    second: SingleSource<S>,
    third: SingleSource<T>
): Single<Triple<F, S, T>> = Single.zip(
    this,
    second,
    third,
    Function3<F, S, T, Triple<F, S, T>> { firstValue, secondValue, thirdValue ->
        Triple(firstValue, secondValue, thirdValue)
    }
)

/**
 * A default is used only for a source that completes without emitting. A source that simply has
 * not emitted yet still holds back all output. For example, if this emits 1 and other completes
 * empty, the result emits Pair(1, defaultValues.second).
 */
fun <F, S> Flowable<F>.combineLatestWith(
    other: Flowable<S>,
    defaultValues: Pair<F, S>
): Flowable<Pair<F, S>> = Flowable.combineLatest(
    defaultIfEmpty(defaultValues.first),
    other.defaultIfEmpty(defaultValues.second),
    BiFunction<F, S, Pair<F, S>> { t1, t2 -> Pair(t1, t2) }
)

fun <F, S, T> Flowable<F>.combineLatestWith(
    second: Flowable<S>,
    third: Flowable<T>,
    defaultValues: Triple<F, S, T>
): Flowable<Triple<F, S, T>> = Flowable.combineLatest(
    defaultIfEmpty(defaultValues.first),
    second.defaultIfEmpty(defaultValues.second),
    third.defaultIfEmpty(defaultValues.third),
    Function3<F, S, T, Triple<F, S, T>> { t1, t2, t3 -> Triple(t1, t2, t3) }
)

/**
 * If either Maybe completes empty, the result completes empty and no pair is built.
 */
fun <U, T> Maybe<T>.zipPair(other: MaybeSource<U>): Maybe<Pair<T, U>> =
    zipWith(other, BiFunction<T, U, Pair<T, U>> { t1, t2 -> Pair(t1, t2) })

fun <F, S, T> Maybe<F>.zipTriple(
    second: MaybeSource<S>,
    third: MaybeSource<T>
): Maybe<Triple<F, S, T>> = Maybe.zip(
    this,
    second,
    third,
    Function3<F, S, T, Triple<F, S, T>> { firstValue, secondValue, thirdValue ->
        Triple(firstValue, secondValue, thirdValue)
    }
)

/**
 * Pairs values by position, so output stops with the shorter source and unmatched values of the
 * longer one are never emitted.
 */
fun <U, T> Observable<T>.zipPair(other: ObservableSource<U>): Observable<Pair<T, U>> =
    zipWith(other, BiFunction<T, U, Pair<T, U>> { t1, t2 -> Pair(t1, t2) })

//</editor-fold>
