/*
 * Extensions for RxJava 2 streams: one pairs the latest values of two Observables, starting from
 * given defaults, and the others swap an error signal for a mapped Throwable.
 */
package com.vallazo.notification.status.vpn.module.data.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

@Suppress("UNCHECKED_CAST")
internal fun <F: Any, S: Any> Observable<F>.combineLatestWith(
    other: Observable<S>,
    defaultValues: Pair<F, S>
): Observable<Pair<F, S>> {
    // Each source is prefixed with its default, so combineLatest has a value from both sides
    // before either real stream emits; defaultIfEmpty re-emits the default for a source that
    // completes empty.
    return Observable.combineLatest(
        Observable.just(defaultValues.first).concatWith(this.defaultIfEmpty(defaultValues.first)),
        Observable.just(defaultValues.second).concatWith(other.defaultIfEmpty(defaultValues.second)),
        BiFunction<F, S, Pair<F, S>> { t1: F, t2: S -> Pair(t1, t2) } as (BiFunction<F, S, Pair<F, S>>)
    )
}

/**
 * Success values pass through unchanged, and an error is replaced by whatever mapper returns for
 * it.
 */
internal fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> =
    onErrorResumeNext { throwable: Throwable -> Single.error(mapper(throwable)) }

internal fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable =
    onErrorResumeNext { throwable: Throwable -> Completable.error(mapper(throwable)) }

internal fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> =
    onErrorResumeNext { throwable: Throwable -> Maybe.error(mapper(throwable)) }

internal fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> =
    onErrorResumeNext { throwable: Throwable -> Observable.error(mapper(throwable)) }

internal fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> =
    onErrorResumeNext { throwable: Throwable -> Flowable.error(mapper(throwable)) }
